/*
 * Robolectric tests that start the app from its launcher, open the Tasbeeh screen and check its
 * popular and own counters, lists, dialogs, toasts and icons by tapping views found by their text
 * through the Ui helper. The private step methods at the end build each test: openTasbeeh reaches
 * the Tasbeeh activity, addOwn fills whichever add form is shown, count taps the counter image,
 * and counterTexts and popularRow read back what the screens show. The screens keep state in
 * static fields, so forgetMemory resets them before every test and inside closeApp. After that
 * reset only stored data is left, which lets a reopen check what really persists. Ui.next is
 * called only after a tap that starts another screen, so the test goes on with that screen.
 */
package com.pelreria.islam.plusplus;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelreria.islam.plusplus.Tasbeeh.Add_Tasbeeh;
import com.pelreria.islam.plusplus.Tasbeeh.FirstFragment;
import com.pelreria.islam.plusplus.Tasbeeh.PopularTasbeehAdapter;
import com.pelreria.islam.plusplus.Tasbeeh.PopularTasbeehHome;
import com.pelreria.islam.plusplus.Tasbeeh.SecondFragment;
import com.pelreria.islam.plusplus.Tasbeeh.Tasbeeh;
import com.pelreria.islam.plusplus.Tasbeeh.UserTasbeehAdapter;
import com.pelreria.islam.plusplus.Tasbeeh.UserTasbeehHome;
import com.pelreria.islam.plusplus.Tasbeeh.UserTasbeehModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TasbeehTest {

    @Before
    public void freshProcess() {
        // Runs before every test, not only in closeApp, so counts, lists and adapters set by an
        // earlier test in the same JVM cannot show up in the next one.
        forgetMemory();
        // Robolectric plays no media; it only has to know the click sound exists.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void popularZikrCountsIntoSetsAndTheCountsSurviveReopeningTheApp() {
        ActivityController<Tasbeeh> tasbeeh = openTasbeeh();
        Ui.tap(Ui.root(tasbeeh.get()), "Popular");
        for (String zikr : new String[]{"Subhan Allah", "Alhamdulillah", "Allah-o-Akbar", "Astaghfirullah", "la ilaha illallah",
                "Subhan-Allahi wa bihamdihi", "la hawla wala quwwata illa billah", "La ilaha illa Anta Subhanaka inni Kuntu Minaz Zalimeen"}) {
            assertNotNull(zikr, Ui.withText(Ui.root(tasbeeh.get()), zikr));
        }
        Ui.tap(Ui.root(tasbeeh.get()), "Subhan Allah");
        Activity counter = Ui.next(tasbeeh.get());
        assertEquals(PopularTasbeehHome.class, counter.getClass());
        assertEquals(Arrays.asList("0", "set: 0"), counterTexts(counter));
        // Reaching the target of 33 does not start a new set yet; the count stays at 33 with no
        // set finished.
        count(counter, 33);
        assertEquals(Arrays.asList("33", "set: 0"), counterTexts(counter));
        // The 34th tap is the one that rolls over: the count goes back to 0 and the set line
        // becomes 1.
        count(counter, 1);
        assertEquals(Arrays.asList("0", "set: 1"), counterTexts(counter));
        count(counter, 1);
        // A third tap after the rollover gives count 1, and the list screen underneath already
        // shows it with the "[1]" set marker, without being reopened.
        assertEquals(Arrays.asList("Subhan Allah", "1", " / ", "33", "[1]"), popularRow(tasbeeh.get(), "Subhan Allah"));

        // Statics are cleared here, so the row and counter checked after reopening can only come
        // from stored data.
        closeApp(tasbeeh);
        Activity reopened = openTasbeeh().get();
        Ui.tap(Ui.root(reopened), "Popular");
        assertEquals(Arrays.asList("Subhan Allah", "1", " / ", "33", "[1]"), popularRow(reopened, "Subhan Allah"));
        Ui.tap(Ui.root(reopened), "Subhan Allah");
        assertEquals(Arrays.asList("1", "set: 1"), counterTexts(Ui.next(reopened)));
    }

    @Test
    public void popularResetAsksFirstAndOnYesZeroesTheCounterAndTheListRow() {
        Activity tasbeeh = openTasbeeh().get();
        Ui.tap(Ui.root(tasbeeh), "Popular");
        Ui.tap(Ui.root(tasbeeh), "Alhamdulillah");
        Activity counter = Ui.next(tasbeeh);
        // 35 taps are 33 for the target, one tap that rolls over to set 1, and one more, so the
        // screen shows "1" and "set: 1".
        count(counter, 35);
        Ui.tap(counter.findViewById(R.id.reset_btn));
        assertEquals("Do you want to Reset your counting ?", shadowOf(Ui.dialog()).getMessage().toString());
        // No must leave both the count and the set untouched.
        Ui.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("1", "set: 1"), counterTexts(counter));
        Ui.tap(counter.findViewById(R.id.reset_btn));
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("0", "set: 0"), counterTexts(counter));
        // After Yes the row has no "[n]" element, because a tasbeeh with zero sets shows no set
        // marker.
        assertEquals(Arrays.asList("Alhamdulillah", "0", " / ", "33"), popularRow(tasbeeh, "Alhamdulillah"));
    }

    @Test
    public void soundAndVibrationButtonsSwitchTheirIcons() {
        Activity tasbeeh = openTasbeeh().get();
        Ui.tap(Ui.root(tasbeeh), "Popular");
        Ui.tap(Ui.root(tasbeeh), "Astaghfirullah");
        Activity counter = Ui.next(tasbeeh);
        ImageView sound = counter.findViewById(R.id.volume);
        ImageView vibration = counter.findViewById(R.id.vibration);
        // Each tap switches the icon, so two taps on each button bring back the first icons
        // checked below.
        Ui.tap(sound);
        Ui.tap(vibration);
        assertEquals(R.drawable.ic_volume_off, icon(sound));
        assertEquals(R.drawable.ic_vibration_mute, icon(vibration));
        Ui.tap(sound);
        Ui.tap(vibration);
        assertEquals(R.drawable.ic_volume_up, icon(sound));
        assertEquals(R.drawable.ic_vibration, icon(vibration));
    }

    @Test
    public void withNoOwnTasbeehTheTabIsTheAddFormWhichRefusesAnEmptyField() {
        Activity tasbeeh = openTasbeeh().get();
        for (String shown : new String[]{"My Tasbeeh", "Popular", "Submit"}) assertNotNull(shown, Ui.withText(Ui.root(tasbeeh), shown));
        // With no own tasbeeh the form fields are on the Tasbeeh activity itself; an empty target
        // is refused with a toast.
        type(tasbeeh, "Durood", "");
        Ui.tap(Ui.root(tasbeeh), "Submit");
        assertEquals("You can't enter empty spaces", ShadowToast.getTextOfLatestToast());
        // The add button is still missing, which shows that the refused submit added no list.
        assertNull(Ui.withText(Ui.root(tasbeeh), "+ Add Tasbeeh"));
        type(tasbeeh, "Durood", "10");
        Ui.tap(Ui.root(tasbeeh), "Submit");
        // A valid submit swaps the form for the list: the new row starts at 0 of its target 10,
        // and the list's add button appears.
        assertEquals(Arrays.asList("Durood", "0", " / ", "10"), Ui.texts(row(tasbeeh, "Durood")));
        assertNotNull(Ui.withText(Ui.root(tasbeeh), "+ Add Tasbeeh"));
    }

    @Test
    public void theListsAddButtonOpensAddTasbeehWhichAddsASecondRow() {
        Activity tasbeeh = openTasbeeh().get();
        addOwn(tasbeeh, "Durood", "10");
        Ui.tap(Ui.root(tasbeeh), "+ Add Tasbeeh");
        Activity add = Ui.next(tasbeeh);
        assertEquals(Add_Tasbeeh.class, add.getClass());
        // Here the name is empty instead; it gets the same toast, and Add_Tasbeeh stays open.
        type(add, "", "100");
        Ui.tap(Ui.root(add), "Submit");
        assertEquals("You can't enter empty spaces", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        type(add, "Istighfar", "100");
        Ui.tap(Ui.root(add), "Submit");
        // Only a valid submit finishes Add_Tasbeeh; the list behind it keeps the first row and
        // gains the new one.
        assertTrue(add.isFinishing());
        assertEquals(Arrays.asList("Istighfar", "0", " / ", "100"), Ui.texts(row(tasbeeh, "Istighfar")));
        assertNotNull(row(tasbeeh, "Durood"));
    }

    @Test
    public void anOwnTasbeehOpensItsCounterWhichRollsOverAfterItsTarget() {
        Activity tasbeeh = openTasbeeh().get();
        addOwn(tasbeeh, "Durood", "10");
        Ui.tap(Ui.root(tasbeeh), "Durood");
        Activity counter = Ui.next(tasbeeh);
        assertEquals(UserTasbeehHome.class, counter.getClass());
        assertNotNull(Ui.withText(Ui.root(counter), "Durood"));
        // An own counter uses its own target: 10 taps show "10", and the 11th rolls over to "0"
        // and "set: 1".
        count(counter, 10);
        assertEquals(Arrays.asList("10", "set: 0"), counterTexts(counter));
        count(counter, 1);
        assertEquals(Arrays.asList("0", "set: 1"), counterTexts(counter));
    }

    @Test
    public void deletingAnOwnTasbeehAfterYesRemovesItForGood() {
        ActivityController<Tasbeeh> tasbeeh = openTasbeeh();
        addOwn(tasbeeh.get(), "Durood", "10");
        addOwn(tasbeeh.get(), "Istighfar", "100");
        // The delete button sits inside the row. No keeps the row, and only Yes removes it.
        Ui.tap(row(tasbeeh.get(), "Durood").findViewById(R.id.delbtn));
        Ui.answer(AlertDialog.BUTTON_NEGATIVE);
        assertNotNull(row(tasbeeh.get(), "Durood"));
        Ui.tap(row(tasbeeh.get(), "Durood").findViewById(R.id.delbtn));
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        assertNull(Ui.withText(Ui.root(tasbeeh.get()), "Durood"));
        assertNotNull(row(tasbeeh.get(), "Istighfar"));

        closeApp(tasbeeh);
        tasbeeh = openTasbeeh();
        assertNull(Ui.withText(Ui.root(tasbeeh.get()), "Durood"));
        assertNotNull(row(tasbeeh.get(), "Istighfar"));

        // Deleting the last one shows the add form again, now and after reopening.
        Ui.tap(row(tasbeeh.get(), "Istighfar").findViewById(R.id.delbtn));
        // Deleting the last own tasbeeh starts a new screen, which shows the add form with its
        // Submit button.
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        Activity again = Ui.next(tasbeeh.get());
        assertNotNull(Ui.withText(Ui.root(again), "Submit"));
        closeApp(tasbeeh);
        // The form also shows after a reopen, because the emptied list was stored.
        assertNotNull(Ui.withText(Ui.root(openTasbeeh().get()), "Submit"));
    }

    /** Rollover and reset on both counters: the tap that ends a set stores it at once; Yes on reset clears count and sets. */
    @Test
    public void bothCountersStoreAFinishedSetAtOnceAndResetClearsIt() {
        Activity tasbeeh = openTasbeeh().get();
        addOwn(tasbeeh, "Durood", "10");
        Ui.tap(Ui.root(tasbeeh), "Durood");
        // 11 taps on target 10 are one full set plus the rollover, and the row shows "[1]" even
        // though the counter screen was never left.
        count(Ui.next(tasbeeh), 11);
        assertEquals(Arrays.asList("Durood", "0", " / ", "10", "[1]"), Ui.texts(row(tasbeeh, "Durood")));
        Ui.tap(Ui.root(tasbeeh), "Durood");
        Activity counter = Ui.next(tasbeeh);
        assertEquals(Arrays.asList("0", "set: 1"), counterTexts(counter));
        Ui.tap(counter.findViewById(R.id.reset_btn));
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        // Only the count is read here; the cleared set line is checked below by opening the
        // counter again.
        assertEquals("0", counterTexts(counter).get(0));
        assertEquals(Arrays.asList("Durood", "0", " / ", "10"), Ui.texts(row(tasbeeh, "Durood")));
        Ui.tap(Ui.root(tasbeeh), "Durood");
        assertEquals(Arrays.asList("0", "set: 0"), counterTexts(Ui.next(tasbeeh)));

        Ui.tap(Ui.root(tasbeeh), "Popular");
        Ui.tap(Ui.root(tasbeeh), "Allah-o-Akbar");
        // 34 taps are the 33 target plus the rollover tap, giving count 0 and one set.
        count(Ui.next(tasbeeh), 34);
        assertEquals(Arrays.asList("Allah-o-Akbar", "0", " / ", "33", "[1]"), popularRow(tasbeeh, "Allah-o-Akbar"));
        Ui.tap(Ui.root(tasbeeh), "Allah-o-Akbar");
        assertEquals(Arrays.asList("0", "set: 1"), counterTexts(Ui.next(tasbeeh)));
    }

    /** A list reuses a row's views for another tasbeeh as it scrolls; one with no sets shows none. */
    @Test
    public void aReusedRowShowsNoSetsForATasbeehWithoutThem() {
        // The adapter is used without any activity. From the texts checked below, the arguments
        // are name, target, count and sets: Durood has 0 counts and 1 set, and Istighfar has 5
        // counts and no sets.
        UserTasbeehAdapter adapter = new UserTasbeehAdapter(new ArrayList<>(Arrays.asList(
                new UserTasbeehModel("Durood", "10", 0, 1), new UserTasbeehModel("Istighfar", "100", 5, 0))));
        // The FrameLayout is only a parent for inflating the row, and 0 is the view type.
        UserTasbeehAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(Arrays.asList("Durood", "0", " / ", "10", "[1]"), Ui.texts(row.itemView));
        // The same holder is bound again to row 1, so the "[1]" left from Durood must be gone.
        adapter.onBindViewHolder(row, 1);
        assertEquals(Arrays.asList("Istighfar", "5", " / ", "100"), Ui.texts(row.itemView));
    }

    // --- steps ---

    /** Starts the app from the launcher and taps the home screen's Tasbeeh button. */
    private static ActivityController<Tasbeeh> openTasbeeh() {
        // The app starts from its launcher activity; tapping "Tasbeeh" on the home screen opens
        // the screen that is followed next.
        MainActivity main = Ui.launch().get();
        Ui.tap(Ui.root(main), "Tasbeeh");
        return Ui.follow(main, Tasbeeh.class);
    }

    /** Leaves the screen as closing the app does, then forgets what only lived in memory. */
    private static void closeApp(ActivityController<Tasbeeh> tasbeeh) {
        // The lifecycle steps run in the order Android uses when a screen is left and destroyed;
        // statics are cleared only after that.
        tasbeeh.pause().stop().destroy();
        forgetMemory();
    }

    /** What a new process starts with: the static fields the screens keep are back to their first values. */
    private static void forgetMemory() {
        // The fragments' static inputs, adapters and recycler views go back to null.
        FirstFragment.input = null;
        FirstFragment.userAdapter = null;
        FirstFragment.userRecyclerView = null;
        SecondFragment.tasbeehdata = null;
        SecondFragment.popular_adapter = null;
        SecondFragment.recyclerView = null;
        // The two adapter lists get new empty lists instead of null.
        UserTasbeehAdapter.userValues = new ArrayList<>();
        PopularTasbeehAdapter.datalist = new ArrayList<>();
        // Target values and selected indexes of both counter screens go back to 0.
        UserTasbeehHome.target_value = 0;
        UserTasbeehHome.userIndex = 0;
        PopularTasbeehHome.popular_target_value = 0;
        PopularTasbeehHome.popular_index = 0;
        // The count and set fields of both counters are set to 0 through ReflectionHelpers, by
        // field name; without this a finished set from one test would appear in the next.
        for (String field : new String[]{"u_counts", "u_set"}) ReflectionHelpers.setStaticField(UserTasbeehHome.class, field, 0);
        for (String field : new String[]{"popular_counts", "popular_set"}) ReflectionHelpers.setStaticField(PopularTasbeehHome.class, field, 0);
    }

    /** Adds an own tasbeeh from whichever form the My Tasbeeh tab offers. */
    private static void addOwn(Activity tasbeeh, String name, String target) {
        // The form starts as the Tasbeeh activity itself, for the case where the tab shows the
        // form. If the list with its add button is shown, that button opens Add_Tasbeeh and the
        // form is typed there.
        Activity form = tasbeeh;
        if (Ui.withText(Ui.root(tasbeeh), "+ Add Tasbeeh") != null) {
            Ui.tap(Ui.root(tasbeeh), "+ Add Tasbeeh");
            form = Ui.next(tasbeeh);
        }
        type(form, name, target);
        Ui.tap(Ui.root(form), "Submit");
    }

    /**
     * The name goes in et_1 and the target in et_2, which matches the name and target shown in the
     * rows afterwards.
     */
    private static void type(Activity form, String name, String target) {
        ((TextView) form.findViewById(R.id.et_1)).setText(name);
        ((TextView) form.findViewById(R.id.et_2)).setText(target);
    }

    /** The tappable row of a list that shows this text. */
    private static View row(Activity activity, String text) {
        // The returned view is the whole row, so its delete button and all its texts can be
        // reached from it.
        return Ui.tappable(Ui.root(activity), text);
    }

    /** A popular row's texts from its English name on (its number and Arabic text come first). */
    private static List<String> popularRow(Activity tasbeeh, String zikr) {
        List<String> texts = Ui.texts(row(tasbeeh, zikr));
        // For example, a row whose texts are a number, the Arabic text, then "Subhan Allah", "1",
        // " / ", "33" and "[1]" is cut to the last five. A name that is not found gives an index
        // of -1, and subList then throws.
        return texts.subList(texts.indexOf(zikr), texts.size());
    }

    private static void count(Activity counter, int taps) {
        // Each tap on the p_iv image adds one count, so a loop of n taps is n counts.
        for (int i = 0; i < taps; i++) Ui.tap(counter.findViewById(R.id.p_iv));
    }

    /** The count and the set line of a counter screen. */
    private static List<String> counterTexts(Activity counter) {
        // The first element is the count and the second is the set line, for example "0" and "set:
        // 1".
        return Arrays.asList(((TextView) counter.findViewById(R.id.p_counts)).getText().toString(),
                ((TextView) counter.findViewById(R.id.p_set_counter)).getText().toString());
    }

    private static int icon(ImageView view) {
        // The drawable is compared by the resource id it was created from, which is what the
        // assertions match against R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
