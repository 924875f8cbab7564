/*
 * Robolectric tests for the Ramadan tools reached from the home activity: the city calendar, the
 * fasting confusions page, the fasting tracker, the Sadqa records and the Zakat calculator. The
 * tool() helper goes through the Ramadan tab, and small helpers fill fields, pick dates and read
 * which drawable resource an ImageView shows. The tracker and Sadqa tests clear the static fields
 * those screens keep, so later reads must come from storage. The Zakat tests trace threshold and
 * rate arithmetic for gold and silver, and check that invalid input leaves the last result in
 * place.
 */
package com.pelreria.islam.plusplus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.pelreria.islam.plusplus.FastingTrackerHelper.RamadanAdapter;
import com.pelreria.islam.plusplus.RamadanItems.CalendarDetailActivity;
import com.pelreria.islam.plusplus.RamadanItems.FastingConfsionActivity;
import com.pelreria.islam.plusplus.RamadanItems.FastingTrackerActivity;
import com.pelreria.islam.plusplus.RamadanItems.RamzanCalendarActivity;
import com.pelreria.islam.plusplus.RamadanItems.SadqaActivity;
import com.pelreria.islam.plusplus.RamadanItems.ZakatCalculatorActivity;
import com.pelreria.islam.plusplus.SadqaHelper.AddSadqaActivity;
import com.pelreria.islam.plusplus.SadqaHelper.SadqaAdapter;
import com.pelreria.islam.plusplus.ZakatHelper.ZakatInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RamadanToolsTest {

    /**
     * The expected city lists, in display order, for the Pakistan and India tabs.
     */
    private static final List<String> PAKISTAN = Arrays.asList("Karachi", "Lahore", "Islamabad", "Rawalpindi", "Peshawar",
            "Quetta", "Multan", "Faisalabad", "Sialkot", "Hyderabad", "Sargodha", "Gujranwala");
    private static final List<String> INDIA = Arrays.asList("Mumbai", "Nagpur", "Bangalore", "Dehli", "Ahmedabad", "Chennai",
            "Kolkata", "New Delhi", "Chandigarh", "Allahabad", "Jaipur", "Srinagar");

    private final Context app = RuntimeEnvironment.getApplication();

    /** Home, the Ramadan tab, then the tool with this name. */
    private <T extends Activity> ActivityController<T> tool(String name, Class<T> type) {
        // The Ramadan tab is opened first, because the tool labels are on that tab.
        MainActivity main = Ui.launch().get();
        Ui.tap(Ui.root(main), "Ramadan");
        Ui.tap(Ui.root(main), name);
        return Ui.follow(main, type);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String title(Activity screen, int toolbarId) {
        return ((Toolbar) screen.findViewById(toolbarId)).getTitle().toString();
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        // Asking for such a position ends in a NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the item of the list that shows this text (the item, not its label, takes the tap). */
    private static void tapItem(RecyclerView list, String text) {
        // The tap goes to the first child whose texts include the wanted text. The test fails if
        // no child shows it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.texts(list.getChildAt(i)).contains(text)) {
                Ui.tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no item shows " + text);
    }

    private static void pickDate(int year, int month, int day) {
        // The month is zero-based, as with the Calendar constants the callers pass. The positive
        // button sends the date to the screen's listener.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
    }

    private static int image(View card, int id) {
        ImageView view = card.findViewById(id);
        // 0 means the ImageView has no drawable. Otherwise the shadow gives the resource id the
        // drawable was loaded from, so it can be compared with R.drawable ids.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // ---- Ramadan Calendar ----

    @Test
    public void theCalendarShowsBothCountriesAndKarachisTimetable() {
        RamzanCalendarActivity calendar = tool("Ramadan Calendar", RamzanCalendarActivity.class).get();
        View root = Ui.root(calendar);
        assertNotNull(Ui.withText(root, "Pakistan"));
        assertNotNull(Ui.withText(root, "India"));
        RecyclerView pakistan = list(calendar, R.id.pakRecyclerview);
        assertEquals(PAKISTAN, Ui.texts(pakistan));
        // Rows 0 and 1 share a top edge, row 1 sits to the right of row 0, and row 2 is lower. The
        // cities therefore form a grid at least two columns wide.
        assertEquals(row(pakistan, 0).getTop(), row(pakistan, 1).getTop());
        assertTrue(row(pakistan, 1).getLeft() > row(pakistan, 0).getLeft());
        assertTrue(row(pakistan, 2).getTop() > row(pakistan, 0).getTop());

        Ui.tap(root, "India");
        assertEquals(INDIA, Ui.texts(list(calendar, R.id.indiaRecyclerview)));
        Ui.tap(root, "Pakistan");
        tapItem(pakistan, "Karachi");
        CalendarDetailActivity karachi = Ui.follow(calendar, CalendarDetailActivity.class).get();
        assertEquals("Karachi", title(karachi, R.id.toolbar_gradient));
        RecyclerView days = list(karachi, R.id.calendarDetail_recyclerView);
        // Karachi's timetable has 30 rows, and each row shows the day number, the Gregorian date,
        // the sehar time and the iftar time.
        assertEquals(30, days.getChildCount());
        assertEquals(Arrays.asList("1", "18 Feb 2026", "5:48 AM", "6:28 PM"), Ui.texts(row(days, 0)));
        assertEquals(Arrays.asList("30", "19 Mar 2026", "5:21 AM", "6:43 PM"), Ui.texts(row(days, 29)));
    }

    @Test
    public void everyCityListsEachDayOfRamadan1447WithSeharAndIftar() throws Exception {
        RamzanCalendarActivity calendar = tool("Ramadan Calendar", RamzanCalendarActivity.class).get();
        // Each row's date text is parsed in English "d MMM yyyy" form and converted to the Umm
        // al-Qura calendar. Row i must then be day i+1 of Ramadhan in the expected Hijri year.
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
        for (String country : new String[]{"Pakistan", "India"}) {
            Ui.tap(Ui.root(calendar), country);
            RecyclerView cities = list(calendar, country.equals("Pakistan") ? R.id.pakRecyclerview : R.id.indiaRecyclerview);
            for (String city : country.equals("Pakistan") ? PAKISTAN : INDIA) {
                tapItem(cities, city);
                CalendarDetailActivity detail = Ui.follow(calendar, CalendarDetailActivity.class).get();
                RecyclerView days = list(detail, R.id.calendarDetail_recyclerView);
                assertEquals(city, 30, days.getChildCount());
                for (int i = 0; i < 30; i++) {
                    View day = row(days, i);
                    String where = city + " day " + (i + 1);
                    assertEquals(where, String.valueOf(i + 1), Ui.text(day, R.id.RAMADAN));
                    UmmalquraCalendar hijri = new UmmalquraCalendar();
                    hijri.setTime(format.parse(Ui.text(day, R.id.DATE)));
                    assertEquals(where, 1447, hijri.get(Calendar.YEAR));
                    assertEquals(where, UmmalquraCalendar.RAMADHAN, hijri.get(Calendar.MONTH));
                    assertEquals(where, i + 1, hijri.get(Calendar.DAY_OF_MONTH));
                    // These checks only bound the times: sehar between 4:00 and 5:59 AM, and iftar
                    // between 5:00 and 6:59 PM.
                    assertTrue(where, Ui.text(day, R.id.SEHR).matches("[45]:\\d\\d AM"));
                    assertTrue(where, Ui.text(day, R.id.IFTAR).matches("[56]:\\d\\d PM"));
                }
            }
        }
    }

    // ---- Fasting Confusions ----

    @Test
    public void fastingConfusionsShowTheQuestionsAndAnswers() {
        FastingConfsionActivity confusions = tool("Fasting Confusions", FastingConfsionActivity.class).get();
        assertEquals("Fasting Confusions", confusions.getSupportActionBar().getTitle().toString());
        List<String> shown = Ui.texts(Ui.root(confusions));
        // Each question and answer string resource must appear, exactly, among the texts shown on
        // the screen.
        for (int id : new int[]{R.string.fc_q_forget, R.string.fc_a_forget, R.string.fc_q_travel, R.string.fc_a_travel,
                R.string.fc_q_blood, R.string.fc_a_blood}) {
            assertTrue(confusions.getString(id), shown.contains(confusions.getString(id)));
        }
    }

    // ---- Fasting Tracker ----

    private ActivityController<FastingTrackerActivity> openTracker() {
        MainActivity main = Ui.launch().get();
        Ui.tap(Ui.root(main), "Fasting Tracker");
        return Ui.follow(main, FastingTrackerActivity.class);
    }

    @Test
    public void theTrackerMarksDaysFastedOrMissedAndKeepsThem() {
        ActivityController<FastingTrackerActivity> screen = openTracker();
        FastingTrackerActivity tracker = screen.get();
        RecyclerView cards = list(tracker, R.id.picker);
        // Thirty cards, from Ramadan 1 to Ramadan 30, each with its weekday. The counter starts at
        // 0 days fasted.
        assertEquals(30, cards.getChildCount());
        assertEquals(Arrays.asList("Ramadan 1", "Wednesday"), Ui.texts(row(cards, 0)));
        assertEquals(Arrays.asList("Ramadan 30", "Thursday"), Ui.texts(row(cards, 29)));
        assertEquals("0 Days Fasted", Ui.text(tracker, R.id.fasting_counts));

        Ui.tap(row(cards, 0).findViewById(R.id.yes));
        // The counter label is singular for one day ("1 Day Fasted") and plural otherwise.
        assertEquals("1 Day Fasted", Ui.text(tracker, R.id.fasting_counts));
        Ui.tap(row(cards, 1).findViewById(R.id.yes));
        Ui.tap(row(cards, 2).findViewById(R.id.no));
        assertEquals("2 Days Fasted", Ui.text(tracker, R.id.fasting_counts));
        assertEquals("1 Day Missed", Ui.text(tracker, R.id.missing_coutns));
        // Tapping fast_yes on a marked day flips it from fasted to missed. Fasted drops from 2 to
        // 1 and missed rises from 1 to 2.
        Ui.tap(row(cards, 0).findViewById(R.id.fast_yes));
        assertEquals("1 Day Fasted", Ui.text(tracker, R.id.fasting_counts));
        assertEquals("2 Days Missed", Ui.text(tracker, R.id.missing_coutns));
        // The fast_yes image shows each day's state: fasting_no for a missed day and fasting_yes
        // for a fasted one.
        assertEquals(R.drawable.fasting_no, image(row(cards, 0), R.id.fast_yes));
        assertEquals(R.drawable.fasting_yes, image(row(cards, 1), R.id.fast_yes));

        // A new process: the data must come from storage.
        screen.pause().stop().destroy();
        FastingTrackerActivity.ramadan = null;
        FastingTrackerActivity.fasting = null;
        FastingTrackerActivity.missing = null;
        // The adapter's counters are static as well. Zeroing them means the totals shown after
        // reopening cannot come from memory.
        RamadanAdapter.fasted = 0;
        RamadanAdapter.missed = 0;
        FastingTrackerActivity again = openTracker().get();
        RecyclerView kept = list(again, R.id.picker);
        assertEquals("1 Day Fasted", Ui.text(again, R.id.fasting_counts));
        assertEquals("2 Days Missed", Ui.text(again, R.id.missing_coutns));
        assertEquals(R.drawable.fasting_no, image(row(kept, 0), R.id.fast_yes));
        assertEquals(R.drawable.fasting_yes, image(row(kept, 1), R.id.fast_yes));
        assertEquals(R.drawable.fasting_no, image(row(kept, 2), R.id.fast_yes));
        // An unmarked day has no fast_yes image but still shows both choices, yes and no.
        assertEquals(0, image(row(kept, 3), R.id.fast_yes));
        assertEquals(R.drawable.fasting_yes, image(row(kept, 3), R.id.yes));
        assertEquals(R.drawable.fasting_no, image(row(kept, 3), R.id.no));
    }

    // ---- Sadqa Record ----

    private ActivityController<SadqaActivity> openSadqa() {
        return tool("Sadqa Record", SadqaActivity.class);
    }

    /** Fills the first-record form and submits it; returns the list screen it restarts into. */
    private ActivityController<SadqaActivity> submitFirst(SadqaActivity form, String name, String amount, int day) {
        // The form is filled and submitted. A record needs a name, an amount and a date picked
        // from the date dialog.
        type(form, R.id.edtSadqa_1, name);
        type(form, R.id.edtSadqa_2, amount);
        Ui.tap(form.findViewById(R.id.edtDat2));
        pickDate(2026, Calendar.MARCH, day);
        Ui.tap(form.findViewById(R.id.buttonSubmitSadqa));
        // Submitting finishes the form and starts SadqaActivity again, which now shows the list of
        // records.
        assertTrue(form.isFinishing());
        return Ui.follow(form, SadqaActivity.class);
    }

    /** A new process: forgets the lists the app keeps in static fields. */
    private static void restartApp(ActivityController<?> open) {
        open.pause().stop().destroy();
        // Every static the Sadqa screens keep is cleared, so the next openSadqa must rebuild the
        // list from storage.
        SadqaActivity.inputSadqa = null;
        SadqaActivity.recyclerView = null;
        SadqaActivity.sadqaAdapter = null;
        SadqaAdapter.userSadqa = null;
    }

    private static void rowMenu(SadqaActivity screen, int position, int item) {
        // The row's delbtn opens a popup menu. The item is chosen by calling that popup's click
        // listener with the given menu item.
        Ui.tap(row(list(screen, R.id.sadqaRecyclerview), position).findViewById(R.id.delbtn));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        Ui.idle();
    }

    /** Taps the + of the list screen and starts the create screen it asks for. */
    private static AddSadqaActivity plus(SadqaActivity records) {
        ((Toolbar) records.findViewById(R.id.toolbar_gradient)).getMenu().performIdentifierAction(R.id.addAction, 0);
        Ui.idle();
        return Ui.follow(records, AddSadqaActivity.class).get();
    }

    /** Fills the create screen and submits it; returns the list screen it goes back to. */
    private static ActivityController<SadqaActivity> create(AddSadqaActivity create, String name, String amount, int day) {
        type(create, R.id.edtSadqa_3, name);
        type(create, R.id.edtSadqa_4, amount);
        Ui.tap(create.findViewById(R.id.edtDat1));
        pickDate(2026, Calendar.MARCH, day);
        Ui.tap(create.findViewById(R.id.buttonSubmitAdd));
        return Ui.follow(create, SadqaActivity.class);
    }

    @Test
    public void theFirstRecordIsMadeInTheFormAndPlusAddsAnother() {
        SadqaActivity form = openSadqa().get();
        // With no records, SadqaActivity shows the form titled "Add Sadqa Record". After the first
        // submit it shows the list titled "Sadqa Record".
        assertEquals("Add Sadqa Record", title(form, R.id.toolbar_gradient));
        SadqaActivity records = submitFirst(form, "Masjid", "500", 5).get();
        assertEquals("Sadqa Record", title(records, R.id.toolbar_gradient));
        // The row shows the name, the amount and the date as zero-padded year-month-day.
        assertEquals(Arrays.asList("Masjid", "500", "2026-03-05"), Ui.texts(row(list(records, R.id.sadqaRecyclerview), 0)));

        AddSadqaActivity another = plus(records);
        assertEquals("Create Sadqa Record", title(another, R.id.toolbar_gradient));
        RecyclerView rows = list(create(another, "Neighbour", "120", 7).get(), R.id.sadqaRecyclerview);
        // The created record is added as the second row, after the first one.
        assertEquals(2, rows.getChildCount());
        assertEquals(Arrays.asList("Neighbour", "120", "2026-03-07"), Ui.texts(row(rows, 1)));
    }

    @Test
    public void aRecordWithAnEmptyFieldIsRefused() {
        SadqaActivity form = openSadqa().get();
        type(form, R.id.edtSadqa_1, "Masjid");
        type(form, R.id.edtSadqa_2, "500");
        // Missing any one field (here the date, and later the amount) must produce the same toast
        // and start no activity.
        Ui.tap(form.findViewById(R.id.buttonSubmitSadqa)); // no date picked
        assertEquals("You can't enter empty spaces", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        AddSadqaActivity another = plus(submitFirst(form, "Masjid", "500", 5).get());
        type(another, R.id.edtSadqa_3, "Neighbour");
        Ui.tap(another.findViewById(R.id.edtDat1));
        pickDate(2026, Calendar.MARCH, 7);
        // The earlier toast is cleared, so the assertion below can only pass if the second submit
        // shows the toast again.
        ShadowToast.reset();
        Ui.tap(another.findViewById(R.id.buttonSubmitAdd)); // no amount
        assertEquals("You can't enter empty spaces", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(another).getNextStartedActivity());
    }

    @Test
    public void rowsAreEditedAndDeletedAndEveryChangeIsKept() {
        SadqaActivity first = submitFirst(openSadqa().get(), "Masjid", "500", 5).get();
        ActivityController<SadqaActivity> screen = create(plus(first), "Neighbour", "120", 7);

        // Edit opens a dialog holding the row's fields. Changing them and pressing btnChange must
        // replace row 0 in place.
        rowMenu(screen.get(), 0, R.id.edit_action);
        AlertDialog edit = Ui.dialog();
        ((EditText) edit.findViewById(R.id.edt_1)).setText("School");
        ((EditText) edit.findViewById(R.id.edt_2)).setText("750");
        Ui.tap(edit.findViewById(R.id.edtDate_2));
        pickDate(2026, Calendar.MARCH, 9);
        Ui.tap(edit.findViewById(R.id.btnChange));
        assertEquals(Arrays.asList("School", "750", "2026-03-09"), Ui.texts(row(list(screen.get(), R.id.sadqaRecyclerview), 0)));

        // After a restart both rows come back, with the edit kept.
        restartApp(screen);
        screen = openSadqa();
        RecyclerView rows = list(screen.get(), R.id.sadqaRecyclerview);
        assertEquals(Arrays.asList("School", "750", "2026-03-09"), Ui.texts(row(rows, 0)));
        assertEquals(Arrays.asList("Neighbour", "120", "2026-03-07"), Ui.texts(row(rows, 1)));

        // Delete asks for confirmation. Pressing the positive button removes row 0, leaving only
        // Neighbour.
        rowMenu(screen.get(), 0, R.id.delete_action);
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Neighbour", "120", "2026-03-07"), Ui.texts(list(screen.get(), R.id.sadqaRecyclerview)));

        restartApp(screen);
        screen = openSadqa();
        assertEquals(Arrays.asList("Neighbour", "120", "2026-03-07"), Ui.texts(list(screen.get(), R.id.sadqaRecyclerview)));
        rowMenu(screen.get(), 0, R.id.delete_action);
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        // Deleting the last record restarts SadqaActivity into the empty form. It stays the form
        // after a further restart.
        SadqaActivity empty = Ui.follow(screen.get(), SadqaActivity.class).get();
        assertEquals("Add Sadqa Record", title(empty, R.id.toolbar_gradient));

        restartApp(screen);
        assertEquals("Add Sadqa Record", title(openSadqa().get(), R.id.toolbar_gradient));
    }

    // ---- Zakat Calculator ----

    private static void calculate(Activity zakat, int price, int total, int button, String priceText, String totalText) {
        // Fills the given price and total fields and taps the given calculate button. The gold and
        // silver helpers pass their own field and button ids.
        type(zakat, price, priceText);
        type(zakat, total, totalText);
        Ui.tap(zakat.findViewById(button));
    }

    private static void gold(Activity zakat, String price, String total) {
        calculate(zakat, R.id.inputgoldprice, R.id.inputtotalGoldprice, R.id.btnCal, price, total);
    }

    private static void silver(Activity zakat, String price, String total) {
        calculate(zakat, R.id.inputSilverprice, R.id.inputtotalSilverprice, R.id.btnCalSilver, price, total);
    }

    @Test
    public void theZakatCalculatorWorksOutGoldAndSilverZakatAndOpensTheInformation() {
        ZakatCalculatorActivity zakat = tool("Zakat Calculator", ZakatCalculatorActivity.class).get();
        View root = Ui.root(zakat);
        assertNotNull(Ui.withText(root, "Gold Zakat"));
        // At a gold price of 100 the threshold shown is 8580. A total of 10000 is above it, so
        // zakat is 10000 × 0.025 = 250.0.
        gold(zakat, "100", "10000");
        assertEquals("Zakat due: 250.0", Ui.text(zakat, R.id.zakatresult1));
        assertEquals("Nisab: 8580.0", Ui.text(zakat, R.id.zakatresult2));
        // A total of 5000 is below 8580, so the nozakat text is shown, while the threshold is
        // still displayed.
        gold(zakat, "100", "5000");
        assertEquals(zakat.getString(R.string.nozakat), Ui.text(zakat, R.id.zakatresult1));
        assertEquals("Nisab: 8580.0", Ui.text(zakat, R.id.zakatresult2));

        Ui.tap(root, "Silver/Cash Zakat");
        // At a silver price of 10 the threshold is 6142.5. A total of 10000 gives 10000 × 0.025 =
        // 250.0.
        silver(zakat, "10", "10000");
        assertEquals("Zakat due: 250.0", Ui.text(zakat, R.id.zakatresultSilver));
        assertEquals("Nisab: 6142.5", Ui.text(zakat, R.id.zakatresultSilver2));

        Ui.tap(root, "Cattle Zakat");
        assertNotNull(Ui.withText(root, "Camels (nisab: 5)"));

        ((Toolbar) zakat.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.info_action, 0);
        ZakatInfoActivity info = Ui.follow(zakat, ZakatInfoActivity.class).get();
        assertEquals("Zakat Information", info.getSupportActionBar().getTitle().toString());
        assertNotNull(Ui.withText(Ui.root(info), info.getString(R.string.zi_a_nisab)));
    }

    @Test
    public void zakatIsDueFromTheNisabUpAndABlankOrNonNumberFieldChangesNothing() {
        ZakatCalculatorActivity zakat = tool("Zakat Calculator", ZakatCalculatorActivity.class).get();
        String none = zakat.getString(R.string.nozakat);
        // The threshold is inclusive. 8579.99 gives nozakat; exactly 8580 gives 8580 × 0.025 =
        // 214.5; and 8600 gives 215.0.
        gold(zakat, "100", "8579.99");
        assertEquals(none, Ui.text(zakat, R.id.zakatresult1));
        gold(zakat, "100", "8580");
        assertEquals("Zakat due: 214.5", Ui.text(zakat, R.id.zakatresult1));
        gold(zakat, "100", "8600");
        assertEquals("Zakat due: 215.0", Ui.text(zakat, R.id.zakatresult1));

        // A blank price, a blank total or a lone "." must neither crash nor change the result, so
        // 215.0 from the last valid input stays shown.
        gold(zakat, "100", "");
        assertEquals("Zakat due: 215.0", Ui.text(zakat, R.id.zakatresult1));
        gold(zakat, "", "100");
        assertEquals("Zakat due: 215.0", Ui.text(zakat, R.id.zakatresult1));
        gold(zakat, ".", "100");
        assertEquals("Zakat due: 215.0", Ui.text(zakat, R.id.zakatresult1));

        Ui.tap(Ui.root(zakat), "Silver/Cash Zakat");
        // For silver, 6142.49 gives nozakat and exactly 6142.5 gives 6142.5 × 0.025 = 153.5625.
        // That result survives the blank and "." entries that follow.
        silver(zakat, "10", "6142.49");
        assertEquals(none, Ui.text(zakat, R.id.zakatresultSilver));
        silver(zakat, "10", "6142.5");
        assertEquals("Zakat due: 153.5625", Ui.text(zakat, R.id.zakatresultSilver));
        silver(zakat, "10", "");
        assertEquals("Zakat due: 153.5625", Ui.text(zakat, R.id.zakatresultSilver));
        silver(zakat, "10", ".");
        assertEquals("Zakat due: 153.5625", Ui.text(zakat, R.id.zakatresultSilver));
    }
}
