/*
 * Robolectric tests for the Qaza prayer counter screen and the Ramadan tab that shows the same
 * counters. Each test reaches the screen from the home activity and acts as a user would: tapping
 * counters, typing into number dialogs and picking reminder times. It then checks the visible
 * counts, the grand total and the alarms recorded by the shadow AlarmManager. Several tests
 * destroy the activity and open a new one, so counts and reminder times must outlive a single
 * activity instance. The remaining tests send the reminder broadcast directly, open the info card,
 * and check the Ramadan tab's Hijri date and its links to each tool.
 */
package com.pelreria.islam.plusplus;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.pelreria.islam.plusplus.QazaSalah.NotificationReceiver;
import com.pelreria.islam.plusplus.QazaSalah.QazaInfoFragment;
import com.pelreria.islam.plusplus.QazaSalah.QazaPrayers;
import com.pelreria.islam.plusplus.RamadanItems.FastingConfsionActivity;
import com.pelreria.islam.plusplus.RamadanItems.RamzanCalendarActivity;
import com.pelreria.islam.plusplus.RamadanItems.SadqaActivity;
import com.pelreria.islam.plusplus.RamadanItems.ZakatCalculatorActivity;
import com.pelreria.islam.plusplus.fragment.RamadanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QazaTest {

    /**
     * The application context supplies the AlarmManager and NotificationManager. Their Robolectric
     * shadows record scheduled alarms and posted notifications, so the tests can read them back.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Taps "Qaza Prayers" on the home screen and starts what it asked for, keeping its controller. */
    private ActivityController<QazaPrayers> openQaza() {
        // The controller is returned rather than the activity, so a test can drive the lifecycle
        // with close() and later compare against a freshly opened instance.
        MainActivity main = Ui.launch().get();
        Ui.tap(Ui.root(main), "Qaza Prayers");
        return Ui.follow(main, QazaPrayers.class);
    }

    private static void close(ActivityController<?> screen) {
        // Pause, stop and destroy run in lifecycle order. Any teardown the screen does has then
        // happened before the next openQaza, so values seen afterwards did not come from the old
        // instance.
        screen.pause().stop().destroy();
        Ui.idle();
    }

    private static void tap(Activity screen, int id) {
        // findViewById returns null for an id the layout lacks, so a wrong id fails inside the tap
        // rather than in an assertion.
        Ui.tap(screen.findViewById(id));
    }

    /** Types into the number field of the latest dialog and presses its button. */
    private static void enter(String number, int button) {
        // The field is found by searching the dialog's whole view tree instead of by id, so this
        // works with any dialog layout that holds a number field. The first EditText in
        // depth-first order is used.
        EditText field = editText(Ui.dialog().getWindow().getDecorView());
        assertNotNull("the dialog has no field", field);
        field.setText(number);
        Ui.answer(button);
    }

    private static EditText editText(View view) {
        // Depth-first search in pre-order. The view itself is returned if it is an EditText;
        // otherwise the first match among its children, in child order, is returned. The result is
        // null when the subtree has none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void pickTime(int hour, int minute) {
        // The cast assumes the most recent dialog is the time picker opened by the preceding tap.
        // Any other dialog throws ClassCastException. Setting the time and clicking the positive
        // button delivers the hour and minute to the screen's listener, as a user's choice would.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
    }

    /** The next time the clock shows hour:minute: today, or tomorrow if that is past. */
    private static long next(int hour, int minute) {
        // Mirrors the rule the alarms are expected to follow. For example, at 10:00 a request for
        // 18:05 gives today at 18:05, and a request for 6:00 gives tomorrow at 06:00. Seconds and
        // milliseconds are zeroed so the result can equal the trigger time exactly.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // A time equal to the current instant is not before it and stays today. Midnight, however,
        // is earlier than any later moment of the day, so it always moves to tomorrow.
        if (at.before(Calendar.getInstance())) at.add(Calendar.DATE, 1);
        return at.getTimeInMillis();
    }

    private ScheduledAlarm alarmWithCode(List<ScheduledAlarm> alarms, int requestCode) {
        // Finds the alarm whose PendingIntent was made with this request code. It fails when none
        // or more than one matches, so it also proves that picking a prayer's time again replaced
        // that prayer's alarm instead of adding a second one.
        ScheduledAlarm match = null;
        for (ScheduledAlarm alarm : alarms) {
            if (shadowOf(alarm.operation).getRequestCode() == requestCode) {
                assertNull("two alarms with request code " + requestCode, match);
                match = alarm;
            }
        }
        assertNotNull("no alarm with request code " + requestCode, match);
        return match;
    }

    @Test
    public void countsAreTypedSteppedAndKeptAcrossReopening() {
        ActivityController<QazaPrayers> screen = openQaza();
        QazaPrayers qaza = screen.get();
        assertEquals("0", Ui.text(qaza, R.id.fjrEdt));
        assertEquals("Grand Total: 0", Ui.text(qaza, R.id.txtTotal));

        // Tapping the count field opens a dialog with a number field. Typing 12 and confirming
        // sets fajr to 12, and the total follows.
        tap(qaza, R.id.fjrEdt);
        enter("12", AlertDialog.BUTTON_POSITIVE);
        assertEquals("12", Ui.text(qaza, R.id.fjrEdt));
        assertEquals("Grand Total: 12", Ui.text(qaza, R.id.txtTotal));

        // Plus and minus move a count by one. After zuhr +1 and fajr −1 the total is still 11 + 1
        // = 12.
        tap(qaza, R.id.zuhrIncrement);
        tap(qaza, R.id.fjrDecrement);
        assertEquals("11", Ui.text(qaza, R.id.fjrEdt));
        assertEquals("1", Ui.text(qaza, R.id.zuhrEdt));
        assertEquals("Grand Total: 12", Ui.text(qaza, R.id.txtTotal));

        // A new activity must show 11, 1 and a total of 12, so the counts persist beyond the
        // closed instance.
        close(screen);
        QazaPrayers again = openQaza().get();
        assertEquals("11", Ui.text(again, R.id.fjrEdt));
        assertEquals("1", Ui.text(again, R.id.zuhrEdt));
        assertEquals("Grand Total: 12", Ui.text(again, R.id.txtTotal));
    }

    @Test
    public void countersNeverGoBelowZeroTotalIsTheSumAndBlankOrCancelledEntriesChangeNothing() {
        QazaPrayers qaza = openQaza().get();
        // Floor at 0: minus on a zero count changes neither the count nor the total.
        tap(qaza, R.id.ishaDecrement);
        assertEquals("0", Ui.text(qaza, R.id.ishaEdt));
        assertEquals("Grand Total: 0", Ui.text(qaza, R.id.txtTotal));

        // The total follows every counter, whichever way it was changed.
        tap(qaza, R.id.asrEdt);
        enter("3", AlertDialog.BUTTON_POSITIVE);
        tap(qaza, R.id.witrIncrement);
        tap(qaza, R.id.witrIncrement);
        tap(qaza, R.id.maghIncrement);
        tap(qaza, R.id.maghDecrement);
        assertEquals("Grand Total: 5", Ui.text(qaza, R.id.txtTotal));

        // A blank entry is refused with a message; Cancel keeps the count too.
        tap(qaza, R.id.asrEdt);
        enter("", AlertDialog.BUTTON_POSITIVE);
        // The toast text is compared exactly, character for character.
        assertEquals("Cannot Enter Null Vlaue", ShadowToast.getTextOfLatestToast());
        tap(qaza, R.id.asrEdt);
        // Typing 40 and then pressing Cancel must leave asr at 3 and the total at 5.
        enter("40", AlertDialog.BUTTON_NEGATIVE);
        assertEquals("3", Ui.text(qaza, R.id.asrEdt));
        assertEquals("Grand Total: 5", Ui.text(qaza, R.id.txtTotal));
    }

    @Test
    public void eachPrayerGetsOneExactReminderAndItsTimeIsKept() {
        ActivityController<QazaPrayers> screen = openQaza();
        QazaPrayers qaza = screen.get();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        tap(qaza, R.id.fjrAlarm);
        pickTime(18, 5);
        // The time label shows hour and minute without zero padding, so 18:05 appears as "18:5".
        assertEquals("18:5", Ui.text(qaza, R.id.timeFjr));
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        ScheduledAlarm fajr = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(next(18, 5), fajr.getTriggerAtMs());
        assertEquals(0, fajr.getWindowLengthMs()); // exact
        // Fajr's PendingIntent carries request code 1. Below, zuhr uses 2 and maghrib uses 4, so
        // each prayer's alarm is identified by its request code.
        assertEquals(1, shadowOf(fajr.operation).getRequestCode());
        assertTrue(shadowOf(fajr.operation).isBroadcast());
        // The alarm's PendingIntent must be a broadcast aimed at NotificationReceiver. Firing the
        // alarm therefore reaches the same receiver that the broadcast test checks.
        assertEquals(NotificationReceiver.class.getName(), shadowOf(fajr.operation).getSavedIntent().getComponent().getClassName());

        // Another prayer adds its own alarm; picking fajr again replaces only fajr's.
        tap(qaza, R.id.zuhrAlarm);
        pickTime(7, 30);
        tap(qaza, R.id.fjrAlarm);
        pickTime(6, 0);
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // Three picks leave only two alarms: fajr (now 6:00) and zuhr (7:30). The second fajr pick
        // must have replaced its earlier 18:05 alarm.
        assertEquals(2, scheduled.size());
        assertEquals(next(6, 0), alarmWithCode(scheduled, 1).getTriggerAtMs());
        assertEquals(next(7, 30), alarmWithCode(scheduled, 2).getTriggerAtMs());
        // Midnight has always passed: the reminder is for tomorrow, not at once.
        tap(qaza, R.id.maghAlarm);
        pickTime(0, 0);
        assertEquals(next(0, 0), alarmWithCode(shadowOf(alarms).getScheduledAlarms(), 4).getTriggerAtMs());

        close(screen);
        QazaPrayers again = openQaza().get();
        // After reopening, the labels show the last time picked for each prayer, in the same
        // unpadded form.
        assertEquals("6:0", Ui.text(again, R.id.timeFjr));
        assertEquals("7:30", Ui.text(again, R.id.timeZhr));
        assertEquals("00:00", Ui.text(again, R.id.timeAsr));
    }

    @Test
    public void theReminderBroadcastPostsTheNotification() {
        // The broadcast is sent directly, without any alarm, so the receiver is tested on its own.
        // The idle that follows runs the main looper so the receiver actually handles it.
        app.sendBroadcast(new Intent(app, NotificationReceiver.class));
        Ui.idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification reminder = posted.get(0);
        assertEquals("Assalam o Alaikum!", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Today Your Qaza Namaz Is Missing ,Perform Namaz", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // From Android 8 onward a notification on a channel that was never created is not shown.
        // The receiver must therefore have created the channel it posts to.
        assertNotNull("posted on a channel that does not exist", manager.getNotificationChannel(reminder.getChannelId()));
    }

    @Test
    public void theInfoCardExplainsQazaOverTheCountersAndBackReturns() {
        QazaPrayers qaza = openQaza().get();
        tap(qaza, R.id.btn_info);
        // The info card is a QazaInfoFragment placed in the container over the counters. It must
        // be visible, and its first text must begin with the question.
        Fragment info = qaza.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(info instanceof QazaInfoFragment);
        assertTrue(info.getView().isShown());
        assertTrue(Ui.texts(info.getView()).get(0).startsWith("What is a Qaza prayer?"));

        // Back must pop only the fragment: the container empties, the activity keeps running, and
        // the counters are visible again.
        qaza.onBackPressed();
        Ui.idle();
        assertNull(qaza.getSupportFragmentManager().findFragmentById(R.id.container));
        assertFalse(qaza.isFinishing());
        assertTrue(qaza.findViewById(R.id.fjrEdt).isShown());
    }

    @Test
    public void theRamadanTabShowsTitleDatesAndOpensEachTool() {
        MainActivity main = Ui.launch().get();
        Ui.tap(Ui.root(main), "Ramadan");
        View tab = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();

        assertEquals("Qaza Prayers", ((Toolbar) tab.findViewById(R.id.toolbarQuran)).getTitle().toString());
        // The expected Hijri day, month name and year are computed at run time with the same Umm
        // al-Qura calendar library, in English. The assertion therefore holds on whatever day the
        // test runs.
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        assertEquals(String.valueOf(hijri.get(Calendar.DAY_OF_MONTH)), Ui.text(tab, R.id.date));
        assertEquals(hijri.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH), Ui.text(tab, R.id.mont));
        assertEquals(String.valueOf(hijri.get(Calendar.YEAR)), Ui.text(tab, R.id.year));
        // The Gregorian date is expected in the default locale's MEDIUM format for the current
        // day.
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date()), Ui.text(tab, R.id.english));

        // The two arrays are parallel: the i-th label must open the i-th activity class. The label
        // also serves as the failure message.
        String[] tools = {"Ramadan Calendar", "Fasting Confusions", "Sadqa Record", "Zakat Calculator"};
        Class<?>[] screens = {RamzanCalendarActivity.class, FastingConfsionActivity.class, SadqaActivity.class, ZakatCalculatorActivity.class};
        for (int i = 0; i < tools.length; i++) {
            Ui.tap(tab, tools[i]);
            assertEquals(tools[i], screens[i], Ui.next(main).getClass());
        }
    }

    @Test
    public void theRamadanTabSharesTheQazaCountersShowsTheInfoAndSetsWakingReminders() {
        ActivityController<QazaPrayers> screen = openQaza();
        // One fajr increment is made on the Qaza screen. The Ramadan tab must then show fajr 1 and
        // total 1, so both screens read the same counts.
        tap(screen.get(), R.id.fjrIncrement);
        close(screen);

        MainActivity main = Ui.launch().get();
        Ui.tap(Ui.root(main), "Ramadan");
        View tab = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals("1", Ui.text(tab, R.id.fjrEdt));
        assertEquals("Grand Total: 1", Ui.text(tab, R.id.txtTotal));
        // Incrementing zuhr on the tab raises the total to 2, the same way the Qaza screen does.
        Ui.tap(tab.findViewById(R.id.zuhrIncrement));
        assertEquals("Grand Total: 2", Ui.text(tab, R.id.txtTotal));

        Ui.tap(tab.findViewById(R.id.btn_info));
        Fragment info = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(info instanceof QazaInfoFragment);
        assertTrue(info.getView().isShown());
        // Back from the info card must restore the RamadanFragment, still holding zuhr 1 and total
        // 2 from before the card was opened.
        main.onBackPressed();
        Ui.idle();
        Fragment back = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(back instanceof RamadanFragment);
        assertEquals("1", Ui.text(back.getView(), R.id.zuhrEdt));
        assertEquals("Grand Total: 2", Ui.text(back.getView(), R.id.txtTotal));

        // The tab's reminder wakes the device, and a time already past is for tomorrow.
        Ui.tap(back.getView().findViewById(R.id.fjrAlarm));
        pickTime(0, 0);
        ScheduledAlarm fajr = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The tab schedules an RTC_WAKEUP alarm. With a pick of 0:00, the alarm falls on the next
        // midnight instead of firing at once.
        assertEquals(AlarmManager.RTC_WAKEUP, fajr.getType());
        assertEquals(next(0, 0), fajr.getTriggerAtMs());

        main.onBackPressed(); // home
        Ui.idle();
        // The Qaza screen must show the zuhr increment made on the tab. The counts are therefore
        // shared in both directions.
        QazaPrayers qaza = openQaza().get();
        assertEquals("1", Ui.text(qaza, R.id.fjrEdt));
        assertEquals("1", Ui.text(qaza, R.id.zuhrEdt));
        assertEquals("Grand Total: 2", Ui.text(qaza, R.id.txtTotal));
    }
}
