/*
 * Robolectric tests of the Muhasba screen opened from the home screen. Four fixed counters and any
 * user-added custom cards score ten points per count, and the toolbar shows their sum. Helpers
 * open, leave and reopen the screen; restartAndOpenMuhasba also clears Muhasba_Main's and
 * CustomAdapter's statics, so only stored data survives. Other tests fire the nightly AlarmManager
 * alarm and check that the day's total lands in myDbAdapter. That database is read back through
 * DailyChart's calendar listener, WeeklyChart's bars and the seven-slot date and points getters.
 */
package com.pelreria.islam.plusplus;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.pelreria.islam.plusplus.Muhasba.CustomAdapter;
import com.pelreria.islam.plusplus.Muhasba.DailyChart;
import com.pelreria.islam.plusplus.Muhasba.MyBroadcastReceiver;
import com.pelreria.islam.plusplus.Muhasba.Muhasba_Main;
import com.pelreria.islam.plusplus.Muhasba.WeeklyChart;
import com.pelreria.islam.plusplus.Muhasba.myDbAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MuhasbaTest {

    /**
     * These arrays are parallel: PLUS[i], MINUS[i], COUNT[i] and SCORE[i] all belong to fixed card
     * i, so one index reaches all four views of a card.
     */
    private static final int[] PLUS = {R.id.increment1, R.id.increment2, R.id.increment3, R.id.increment4};
    private static final int[] MINUS = {R.id.decrement1, R.id.decrement2, R.id.decrement3, R.id.decrement4};
    private static final int[] COUNT = {R.id.counter1, R.id.counter2, R.id.counter3, R.id.counter4};
    private static final int[] SCORE = {R.id.card1_score, R.id.card2_score, R.id.card3_score, R.id.card4_score};

    /**
     * This is the same application context the app uses, so SharedPreferences, the alarm manager
     * and myDbAdapter read here see the storage the screens write.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> app;
    /**
     * Every open helper reassigns screen, and it must be refreshed after any reopen because the
     * earlier fragment's view is gone.
     */
    private View screen;

    /** Starts the app from the launcher and opens Muhasba with the home's button. */
    private void openMuhasba() {
        app = Ui.launch();
        Ui.tap(Ui.root(app.get()), "Muhasba");
        // Muhasba replaces home in R.id.container, so its view is taken from the fragment there
        // rather than from the activity's root.
        screen = app.get().getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /** Back to home (Muhasba is paused and saves), then Muhasba again. */
    private void leaveAndReopen() {
        app.get().onBackPressed();
        Ui.idle();
        // This tap creates a new Muhasba fragment, so any counters it shows can only come from
        // what the previous one saved.
        Ui.tap(Ui.root(app.get()), "Muhasba");
        screen = app.get().getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /** Closes the app and starts it again as a new process would, with the statics the app keeps reset. */
    private void restartAndOpenMuhasba() {
        // Destroying the controller ends the activity, but statics live as long as the JVM. The
        // four assignments below clear them by hand, so whatever the next open shows must come
        // from storage.
        app.pause().stop().destroy();
        Muhasba_Main.predefined_total = 0;
        Muhasba_Main.custom_total = 0;
        Muhasba_Main.input = new ArrayList<>();
        CustomAdapter.values = new ArrayList<>();
        openMuhasba();
    }

    /** Fires the alarm that opening Muhasba armed, as the system would at 23:57. */
    private void fireNightlyAlarm() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        try {
            // getNextScheduledAlarm returns the earliest pending alarm, and send() delivers its
            // PendingIntent at once without waiting for the trigger time. A cancelled
            // PendingIntent is turned into a test failure.
            alarms.getNextScheduledAlarm().operation.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        Ui.idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String total() {
        return text(R.id.toolbars_total);
    }

    private RecyclerView cards() {
        return screen.findViewById(R.id.recycler_view2);
    }

    /** {name, count, score} of custom card i. */
    private List<String> card(int i) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so i must
        // be a card currently on screen.
        CustomAdapter.ViewHolder holder = (CustomAdapter.ViewHolder) cards().findViewHolderForAdapterPosition(i);
        return Arrays.asList(holder.tv.getText().toString(), holder.counter_value.getText().toString(),
                holder.card_score.getText().toString());
    }

    private void tapOnCard(int i, int id) {
        Ui.tap(cards().findViewHolderForAdapterPosition(i).itemView.findViewById(id));
    }

    private void addCard(String name) {
        Ui.tap(screen.findViewById(R.id.add));
        // The name goes into the dialog's edt_comment field before buttonSubmit is tapped; a blank
        // name is refused with a toast instead of adding a card.
        AlertDialog dialog = Ui.dialog();
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText(name);
        Ui.tap(dialog.findViewById(R.id.buttonSubmit));
    }

    /** Opens card i's menu and picks Edit or Delete. */
    private void menuOnCard(int i, int item) {
        tapOnCard(i, R.id.morebtn);
        // ShadowPopupMenu keeps the most recently shown popup, and calling its listener directly
        // picks the item without touching the popup's views.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        Ui.idle();
    }

    private static String today() {
        // d/M/yyyy has no zero padding, so day 5 of month 3 gives "5/3/" followed by the year.
        // Locale.US keeps ASCII digits, which the Arabic-locale test needs to match the key the
        // app stores.
        return new SimpleDateFormat("d/M/yyyy", Locale.US).format(new Date());
    }

    /** The listener DailyChart set on its calendar (Robolectric has no shadow of CalendarView). */
    private static CalendarView.OnDateChangeListener dateListener(CalendarView calendar) {
        // Reads the platform's private mDelegate and then its mOnDateChangeListener by reflection,
        // so tests can call the listener DailyChart registered as if a user had picked a day.
        Object delegate = ReflectionHelpers.getField(calendar, "mDelegate");
        return ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
    }

    private static List<String> bars(BarChart chart) {
        BarData data = chart.getData();
        List<String> bars = new ArrayList<>();
        // Only the first data set is read. Each entry becomes its x label, "=", and the value
        // truncated to int; for example, a 20.0 bar labelled "x" gives "x=20".
        for (BarEntry e : data.getDataSetByIndex(0).getYVals()) {
            bars.add(data.getXVals().get(e.getXIndex()) + "=" + (int) e.getVal());
        }
        return bars;
    }

    @Test
    public void showsTodaysHijriAndEnglishDates() {
        openMuhasba();
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        // Each Hijri part is compared with its own TextView, and the month must be the English
        // long name.
        assertEquals(String.valueOf(hijri.get(Calendar.DAY_OF_MONTH)), text(R.id.date));
        assertEquals(hijri.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH), text(R.id.mont));
        assertEquals(String.valueOf(hijri.get(Calendar.YEAR)), text(R.id.year));
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date()), text(R.id.english));
    }

    @Test
    public void fixedCountersAddAndTakeOffTenPointsAndStopAtZero() {
        openMuhasba();
        assertEquals("0", total());
        for (int i = 0; i < 4; i++) {
            // Card i gets i+1 taps, so the fourth card gets 4 taps and scores 40. Scores of 10,
            // 20, 30 and 40 make the total 100.
            for (int taps = 0; taps <= i; taps++) Ui.tap(screen.findViewById(PLUS[i]));
            assertEquals(String.valueOf(i + 1), text(COUNT[i]));
            assertEquals(String.valueOf(10 * (i + 1)), text(SCORE[i]));
        }
        assertEquals("100", total());
        for (int i = 0; i < 4; i++) {
            // One minus per card takes ten points off each: 100 - 40 = 60, and the first card is
            // left at 0.
            Ui.tap(screen.findViewById(MINUS[i]));
            assertEquals(String.valueOf(i), text(COUNT[i]));
            assertEquals(String.valueOf(10 * i), text(SCORE[i]));
        }
        assertEquals("60", total());

        Ui.tap(screen.findViewById(MINUS[0])); // already 0
        // Going below zero is refused with this toast, and neither the count nor the total
        // changes.
        assertEquals("can't add less than zero", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(COUNT[0]));
        assertEquals("60", total());
    }

    @Test
    public void customCardIsAddedCountedRenamedAndDeleted() {
        openMuhasba();
        Ui.tap(screen.findViewById(R.id.add));
        // Submitting with no name is refused with a toast and adds no card.
        Ui.tap(Ui.dialog().findViewById(R.id.buttonSubmit));
        assertEquals("You can't enter empty spaces", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cards().getChildCount());

        ((EditText) Ui.dialog().findViewById(R.id.edt_comment)).setText("Charity");
        Ui.tap(Ui.dialog().findViewById(R.id.buttonSubmit));
        assertEquals(1, cards().getChildCount());
        assertEquals(Arrays.asList("Charity", "0", "0"), card(0));

        // Three increments and one decrement leave a count of 2 and a score of 20. With every
        // fixed counter at 0, the total equals this card's score.
        tapOnCard(0, R.id.increment);
        tapOnCard(0, R.id.increment);
        tapOnCard(0, R.id.increment);
        tapOnCard(0, R.id.decrement);
        assertEquals(Arrays.asList("Charity", "2", "20"), card(0));
        assertEquals("20", total());

        // A rename goes through the popup's edit item and the et_1 field; the count and score stay
        // as they were.
        menuOnCard(0, R.id.edit_menu_btn);
        ((EditText) Ui.dialog().findViewById(R.id.et_1)).setText("Sadqa");
        Ui.tap(Ui.dialog().findViewById(R.id.buttonSubmit));
        assertEquals(Arrays.asList("Sadqa", "2", "20"), card(0));

        menuOnCard(0, R.id.del_menu_btn);
        // Delete asks for confirmation. BUTTON_POSITIVE confirms, and the card's 20 points leave
        // the total, bringing it back to 0.
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, cards().getChildCount());
        assertEquals("0", total());
    }

    @Test
    public void customCardRefusesBelowZeroAndEmptyNameAndDeletesOnlyTheChosenOneAfterYes() {
        openMuhasba();
        addCard("Charity");
        addCard("Fasting");
        tapOnCard(0, R.id.decrement);
        // Custom cards refuse going below zero with a different toast text from the fixed
        // counters' text.
        assertEquals("Can't add less than 0", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Charity", "0", "0"), card(0));
        assertEquals("0", total());

        menuOnCard(0, R.id.edit_menu_btn);
        ((EditText) Ui.dialog().findViewById(R.id.et_1)).setText("");
        // An empty rename is refused and the old name stays.
        Ui.tap(Ui.dialog().findViewById(R.id.buttonSubmit));
        assertEquals("You can't enter empty spaces", ShadowToast.getTextOfLatestToast());
        assertEquals("Charity", card(0).get(0));

        tapOnCard(0, R.id.increment);
        tapOnCard(1, R.id.increment);
        tapOnCard(1, R.id.increment);
        Ui.tap(screen.findViewById(R.id.increment1));
        // Charity 10, Fasting 20 and fixed card one 10 make 40.
        assertEquals("40", total());
        menuOnCard(0, R.id.del_menu_btn);
        // BUTTON_NEGATIVE cancels, so both cards remain.
        Ui.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, cards().getChildCount());
        menuOnCard(0, R.id.del_menu_btn);
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        // Deleting Charity removes its 10 points, 40 - 10 = 30, and Fasting moves up to position
        // 0.
        assertEquals(1, cards().getChildCount());
        assertEquals(Arrays.asList("Fasting", "2", "20"), card(0));
        assertEquals("30", total());

        restartAndOpenMuhasba(); // the deletion is stored
        // With the statics cleared, the single card and the 30 total can only come from storage.
        assertEquals(1, cards().getChildCount());
        assertEquals(Arrays.asList("Fasting", "2", "20"), card(0));
        assertEquals("30", total());
    }

    /** A card deleted from three after reopening: the other two rows stay and the stored custom total is theirs. */
    @Test
    public void deletingACardAfterReopeningKeepsTheOtherRowsAndTheirCustomTotal() {
        openMuhasba();
        addCard("Charity");
        addCard("Fasting");
        addCard("Quran");
        // Before reopening: Charity has 2 (20 points), Fasting 0, and Quran 1 (10 points).
        tapOnCard(0, R.id.increment);
        tapOnCard(0, R.id.increment);
        tapOnCard(2, R.id.increment);
        // Reopening rebuilds the cards from what was saved, so the delete below acts on reloaded
        // rows.
        leaveAndReopen();
        menuOnCard(0, R.id.del_menu_btn);
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, cards().getChildCount());
        assertEquals(Arrays.asList("Fasting", "0", "0"), card(0));
        assertEquals(Arrays.asList("Quran", "1", "10"), card(1));
        // The stored customTotal must be Quran's 10 alone, since Charity's 20 is gone and Fasting
        // has 0. The -1 default shows only if the key is missing.
        assertEquals(10, context.getSharedPreferences(Muhasba_Main.preference, Context.MODE_PRIVATE).getInt("customTotal", -1));
    }

    @Test
    public void countersCardsAndTotalSurviveLeavingTheScreenAndRestartingTheApp() {
        openMuhasba();
        // Fixed card two gives 10 and Charity gives 20, so 30 is expected after both the reopen
        // and the restart.
        Ui.tap(screen.findViewById(R.id.increment2));
        addCard("Charity");
        tapOnCard(0, R.id.increment);
        tapOnCard(0, R.id.increment);

        leaveAndReopen();
        assertEquals("1", text(R.id.counter2));
        assertEquals("10", text(R.id.card2_score));
        assertEquals(Arrays.asList("Charity", "2", "20"), card(0));
        assertEquals("30", total());

        restartAndOpenMuhasba();
        assertEquals("1", text(R.id.counter2));
        assertEquals("10", text(R.id.card2_score));
        assertEquals(1, cards().getChildCount());
        assertEquals(Arrays.asList("Charity", "2", "20"), card(0));
        assertEquals("30", total());
    }

    @Test
    public void openingMuhasbaArmsOneDailyAlarmAt2357ForTheReceiver() {
        openMuhasba();
        leaveAndReopen(); // re-arms the same alarm, adds none
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm repeats every AlarmManager.INTERVAL_DAY and its trigger must be the next 23:57
        // local time. For example, if Muhasba is opened at 23:58, the trigger must be 23:57 the
        // following day, not a minute earlier.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(23, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(57, at.get(Calendar.MINUTE));
        long fromNow = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue("the next 23:57", fromNow > 0 && fromNow <= AlarmManager.INTERVAL_DAY);
        // The saved intent must name MyBroadcastReceiver as its component, so the alarm is
        // delivered to that receiver.
        assertEquals(MyBroadcastReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void nightlyBroadcastRecordsTheSavedTotalAndResetsEverything() {
        openMuhasba();
        // Fixed cards one and three give 10 each, and Charity adds 10, so the total saved on
        // leaving is 30.
        Ui.tap(screen.findViewById(R.id.increment1));
        Ui.tap(screen.findViewById(R.id.increment3));
        addCard("Charity");
        tapOnCard(0, R.id.increment);
        app.get().onBackPressed(); // saved on leaving
        Ui.idle();

        fireNightlyAlarm();
        // The receiver's record is read back under today's d/M/yyyy key, as a string.
        assertEquals("30", new myDbAdapter(context).getPoints(today()));

        restartAndOpenMuhasba();
        // After the alarm, every fixed counter, every custom card and the total must read 0 even
        // on a fresh start, so the reset has to reach storage. The card loop also passes when no
        // cards are left.
        for (int i = 0; i < 4; i++) {
            assertEquals("0", text(COUNT[i]));
            assertEquals("0", text(SCORE[i]));
        }
        assertEquals("0", total());
        for (int i = 0; i < cards().getChildCount(); i++) {
            assertEquals("0", card(i).get(1));
            assertEquals("0", card(i).get(2));
        }
    }

    @Test
    public void dailyChartShowsTodaysTotalAndThePointsOfAPickedRecordedDate() {
        // This row exists before the screen opens and is only shown once its day is picked on the
        // calendar.
        new myDbAdapter(context).insertData("5/3/2024", "70");
        openMuhasba();
        Ui.tap(screen.findViewById(R.id.increment2));
        Ui.tap(screen.findViewById(R.id.increment2));
        Ui.tap(screen.findViewById(R.id.daily_chart));
        DailyChart daily = (DailyChart) Ui.next(app.get());
        BarChart chart = daily.findViewById(R.id.barchart);
        // The chart holds one real bar between two "-" placeholders at 0. At first it shows
        // today's key with the unsaved 20 points from the two taps.
        assertEquals(Arrays.asList("-=0", today() + "=20", "-=0"), bars(chart));

        CalendarView calendar = daily.findViewById(R.id.cal_view);
        CalendarView.OnDateChangeListener pick = dateListener(calendar);
        // Calendar months are zero-based, so the listener must add one: MARCH, which is 2, has to
        // become 3 in the d/M/yyyy key for the inserted row to be found.
        pick.onSelectedDayChange(calendar, 2024, Calendar.MARCH, 5);
        assertEquals(Arrays.asList("-=0", "5/3/2024=70", "-=0"), bars(chart));

        pick.onSelectedDayChange(calendar, 2024, Calendar.MARCH, 6);
        // A day with no row shows this toast and leaves the previously shown bar in place.
        assertEquals("Yet not recorded", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("-=0", "5/3/2024=70", "-=0"), bars(chart));
    }

    /**
     * Runs under the "ar" qualifier, and the key built for the picked day must still match the
     * record the nightly receiver stored, which today() writes with ASCII digits.
     */
    @Test
    @Config(qualifiers = "ar")
    public void dailyChartFindsTheNightlyRecordOfAPickedDayOnAnArabicDevice() {
        openMuhasba();
        Ui.tap(screen.findViewById(R.id.increment1));
        app.get().onBackPressed();
        Ui.idle();
        fireNightlyAlarm();

        Ui.tap(Ui.root(app.get()), "Muhasba");
        // The chart button is found through the activity, because screen still holds the earlier
        // fragment's view.
        Ui.tap(app.get().findViewById(R.id.daily_chart));
        DailyChart daily = (DailyChart) Ui.next(app.get());
        CalendarView calendar = daily.findViewById(R.id.cal_view);
        Calendar now = Calendar.getInstance();
        dateListener(calendar).onSelectedDayChange(calendar, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        assertEquals(Arrays.asList("-=0", today() + "=10", "-=0"), bars(daily.findViewById(R.id.barchart)));
    }

    @Test
    public void weeklyChartShowsTheSevenLatestRecordsOrSaysThereIsNothing() {
        openMuhasba();
        Ui.tap(screen.findViewById(R.id.week_chart));
        // With no records, the weekly button only shows a toast and starts no activity.
        assertEquals("Nothing to show in Chart", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app.get()).getNextStartedActivity());

        myDbAdapter db = new myDbAdapter(context);
        // Nine rows score 10 times their day. The chart must show only the seven latest, days 3 to
        // 9, oldest first.
        for (int day = 1; day <= 9; day++) db.insertData(day + "/12/2026", String.valueOf(10 * day));
        Ui.tap(screen.findViewById(R.id.week_chart));
        WeeklyChart weekly = (WeeklyChart) Ui.next(app.get());
        assertEquals(Arrays.asList("3/12/2026=30", "4/12/2026=40", "5/12/2026=50", "6/12/2026=60", "7/12/2026=70",
                "8/12/2026=80", "9/12/2026=90"), bars(weekly.findViewById(R.id.barchart)));
    }

    @Test
    public void databaseReadsTheSevenLatestRecordsOldestFirstAndTheLatestPointsOfADate() {
        myDbAdapter db = new myDbAdapter(context);
        // An empty database fills all seven slots, and getPoints, with empty strings.
        assertEquals(Arrays.asList("", "", "", "", "", "", ""), dates(db));
        assertEquals(Arrays.asList("", "", "", "", "", "", ""), points(db));
        assertEquals("", db.getPoints("1/1/2026"));

        // insertData returns a positive row id when the insert succeeds.
        assertTrue(db.insertData("1/1/2026", "10") > 0);
        assertEquals(Arrays.asList("1/1/2026", "", "", "", "", "", ""), dates(db));
        assertEquals(Arrays.asList("10", "", "", "", "", "", ""), points(db));
        assertEquals("10", db.getPoints("1/1/2026"));

        for (int day = 2; day <= 9; day++) db.insertData(day + "/1/2026", String.valueOf(10 * day));
        // Ten rows now exist. The seven latest by insertion are days 4 to 9 followed by the
        // repeated first day, and getPoints returns that date's latest value, 15 rather than 10.
        db.insertData("1/1/2026", "15"); // the same day recorded again
        assertEquals(Arrays.asList("4/1/2026", "5/1/2026", "6/1/2026", "7/1/2026", "8/1/2026", "9/1/2026", "1/1/2026"),
                dates(db));
        assertEquals(Arrays.asList("40", "50", "60", "70", "80", "90", "15"), points(db));
        assertEquals("15", db.getPoints("1/1/2026"));
        assertEquals("20", db.getPoints("2/1/2026"));
    }

    /**
     * Slots First through Seveth run from oldest to newest among the seven latest rows, matching
     * the chart's left-to-right order.
     */
    private static List<String> dates(myDbAdapter db) {
        return Arrays.asList(db.getFirstDate(), db.getSecondtDate(), db.getThirdDate(), db.getFourthDate(),
                db.getFifthDate(), db.getSixthDate(), db.getSevethDate());
    }

    /**
     * The points getters cover the same seven slots as the date getters, in the same order.
     */
    private static List<String> points(myDbAdapter db) {
        return Arrays.asList(db.getFirstDay(), db.getSecondDay(), db.getThirdDay(), db.getFourthDay(),
                db.getFifthDay(), db.getSixthDay(), db.getSevethDay());
    }
}
