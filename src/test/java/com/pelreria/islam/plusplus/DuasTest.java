/*
 * Robolectric tests for the supplication screens, the 99 names pager and the About credit, all
 * reached from home-screen buttons. The category test walks the nine cards, checking each card's
 * title, subtitle and image resource, then the first dua on the Duas activity it opens. A second
 * test recreates that activity with its static index cleared and expects the category to survive.
 * Text checks use arabicScript to tell Arabic-script fields from Latin ones, and swipeToNext
 * drives the ViewPager with raw touch events.
 */
package com.pelreria.islam.plusplus;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelreria.islam.plusplus.AllahNames.Aname;
import com.pelreria.islam.plusplus.Supplications.Duas;
import com.pelreria.islam.plusplus.Supplications.DuasCategories;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DuasTest {

    /** Opens a home section that is an activity. */
    private Activity open(String section) {
        // Each call launches a fresh MainActivity and taps the label on its home screen. Callers
        // must therefore pass a section HomeFragment starts as an activity, such as "Duas" or "99
        // Names".
        MainActivity main = Ui.launch().get();
        Ui.tap(Ui.root(main), section);
        return Ui.next(main);
    }

    private static TextView text(View parent, int id) {
        return parent.findViewById(id);
    }

    private static boolean arabicScript(CharSequence text) {
        // Returns true when any code point lies in U+0600 to U+06FF, the Unicode Arabic block.
        // Urdu written in Arabic script passes too, so the check separates Arabic-script text from
        // Latin text, not one language from another.
        return text.codePoints().anyMatch(c -> c >= 0x0600 && c <= 0x06FF);
    }

    @Test
    public void everyCategoryCardOpensItsOwnDuas() {
        // The three arrays are parallel: index i is the card at adapter position i, its expected
        // image resource, and the first dua title its Duas screen lists.
        String[] titles = {"Travel Duas", "Sickness Duas", "Prayer Duas", "Ramadan Duas", "Home & Family",
                "Food & Drink Duas", "Sleep & Wake-Up Duas", "Safety Duas", "Dressing Duas"};
        int[] images = {R.drawable.travel, R.drawable.sickness, R.drawable.prayer, R.drawable.ramadan, R.drawable.family,
                R.drawable.food, R.drawable.morning_evening, R.drawable.safety, R.drawable.dressing};
        String[] firstDuas = {"Dua When Boarding A Ride Or Setting Out On A Journey", "Dua When Visiting The Sick",
                "Dua When Entering The Mosque", "Dua Of Sehri", "Dua When Entering The Home", "Dua Before Eating Or Drinking",
                "Dua Before Sleeping", "Dua When You See Someone In Trouble", "Dua At The Time Of Dressing"};
        Activity categories = open("Duas");
        assertEquals(DuasCategories.class, categories.getClass());
        RecyclerView cards = categories.findViewById(R.id.categories_recyclerview);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the loop assumes all nine cards are on screen at once.
        assertEquals(9, cards.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], text(card, R.id.dua_category).getText().toString());
            // Only the "List of " prefix of the subtitle is fixed; the rest of the text is not
            // checked.
            assertTrue(titles[i], text(card, R.id.some_jsutification).getText().toString().startsWith("List of "));
            ImageView image = card.findViewById(R.id.bg_image);
            // getCreatedFromResId compares the resource id the drawable was loaded from, not its
            // pixels, so only the id mapping per card matters.
            assertEquals(titles[i], images[i], shadowOf(image.getDrawable()).getCreatedFromResId());

            Ui.tap(image);
            Activity duas = Ui.next(categories);
            assertEquals(Duas.class, duas.getClass());
            // The title is read from the platform action bar and must equal the card's title
            // exactly.
            assertEquals(titles[i], duas.getActionBar().getTitle().toString());
            RecyclerView list = duas.findViewById(R.id.duas_recylerview);
            assertTrue(titles[i], list.getAdapter().getItemCount() > 0);
            View first = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(firstDuas[i], text(first, R.id.duaname_eng).getText().toString());
            // Three fields must contain Arabic-script characters, while the English translation
            // must contain none and must not be empty. A field bound to the wrong text would fail
            // one of these checks.
            assertTrue(firstDuas[i], arabicScript(text(first, R.id.duaname_urdu).getText()));
            assertTrue(firstDuas[i], arabicScript(text(first, R.id.duatext_arabic).getText()));
            assertTrue(firstDuas[i], arabicScript(text(first, R.id.duatrans_urdu).getText()));
            assertFalse(firstDuas[i], arabicScript(text(first, R.id.duatrans_eng).getText()));
            assertTrue(firstDuas[i], text(first, R.id.duatrans_eng).length() > 0);
        }
    }

    @Test
    public void aDuasScreenRecreatedInANewProcessKeepsItsCategory() {
        Activity categories = open("Duas");
        RecyclerView cards = categories.findViewById(R.id.categories_recyclerview);
        // Position 3 is the fourth card, which is Ramadan Duas in the titles order above.
        Ui.tap(cards.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.bg_image));
        ActivityController<Duas> duas = Ui.follow(categories, Duas.class);
        // With the static zeroed, the Ramadan title and first dua below can only reappear if Duas
        // takes its category from something that survives recreation, such as saved state or its
        // intent, rather than from the static.
        Duas.index = 0; // a new process starts with the static field unset
        duas.recreate();
        assertEquals("Ramadan Duas", duas.get().getActionBar().getTitle().toString());
        RecyclerView list = duas.get().findViewById(R.id.duas_recylerview);
        // getChildAt(0) is the first laid-out row, which is adapter position 0 only while the list
        // is unscrolled, as it is right after recreation.
        assertEquals("Dua Of Sehri", text(list.getChildAt(0), R.id.duaname_eng).getText().toString());
    }

    @Test
    public void qunootAndIstikharaScreensShowTheirDuas() {
        MainActivity main = Ui.launch().get();
        Ui.tap(Ui.root(main), "Dua Qunoot");
        List<String> qunoot = Ui.texts(Ui.root(main));
        assertTrue(qunoot.contains("Dua Qunoot"));
        // Only the opening words are matched with startsWith, so wording later in the Arabic or
        // English dua does not affect this test.
        assertTrue(qunoot.stream().anyMatch(t -> t.startsWith("اللَّهُمَّ إِنَّا نَسْتَعِينُكَ")));
        assertTrue(qunoot.stream().anyMatch(t -> t.startsWith("O Allah, we seek Your help")));
        // Back returns to HomeFragment, so the Istikhara button can be found on the same activity.
        main.onBackPressed();
        Ui.idle();

        Ui.tap(Ui.root(main), "Dua Istikhara");
        List<String> istikhara = Ui.texts(Ui.root(main));
        assertTrue(istikhara.contains("Dua Istikhara"));
        assertTrue(istikhara.stream().anyMatch(t -> t.startsWith("اللَّهُمَّ إِنِّي أَسْتَخِيرُكَ")));
        assertTrue(istikhara.stream().anyMatch(t -> t.startsWith("O Allah, I seek Your guidance")));
    }

    /** Swipes the pager from right to left, as a finger moving to the next page. */
    private static void swipeToNext(View pager) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down at x=400, moves to x=100 after 50 ms and lifts at x=100 after 100
        // ms. This is a 300-pixel leftward drag, which the test relies on ViewPager settling as a
        // move to the next page.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        Ui.idle();
    }

    @Test
    public void namesPagesGoFromOneToNinetyNineEachWithItsOwnName() {
        Activity names = open("99 Names");
        assertEquals(Aname.class, names.getClass());
        ViewPager pager = names.findViewById(R.id.hicvp);
        // The first page holds five texts in this order: the number, the Arabic name, a second
        // Arabic-script line, the transliteration and the English meaning. Every later page must
        // keep this five-slot layout.
        assertEquals(Arrays.asList("1", "اَلرَّحْمٰنُ", "بہت مہربان", "AR-RAHMAAN",
                "He Who wills goodness and mercy for all His creatures"), Ui.texts(pager));
        Set<String> arabic = new HashSet<>();
        Set<String> transliterations = new HashSet<>();
        // Page n must show "n" first, so 98 swipes must reach 99 with no page skipped or shown
        // twice. HashSet.add returns false for a duplicate, so a page reusing an earlier Arabic
        // name or transliteration fails the assertion.
        for (int n = 1; n <= 99; n++) {
            if (n > 1) swipeToNext(pager);
            List<String> page = Ui.texts(pager);
            assertEquals(5, page.size());
            assertEquals(String.valueOf(n), page.get(0));
            assertTrue("name " + n + " repeats an earlier one", arabic.add(page.get(1)) && transliterations.add(page.get(3)));
        }
    }

    @Test
    public void aboutCreditIsUnderlinedAndOpensItsWebAddress() {
        MainActivity main = Ui.launch().get();
        Ui.tap(Ui.root(main), "About");
        // The credit TextView is looked up by its full text, so any wording change breaks the
        // lookup before the span checks run.
        TextView credit = Ui.withText(Ui.root(main), "Created : by Example Studio");
        assertNotNull(credit);
        Spanned text = (Spanned) credit.getText();
        // Exactly one UnderlineSpan must cover the whole text, from 0 to length. A partial span or
        // a second span fails.
        UnderlineSpan[] underlines = text.getSpans(0, text.length(), UnderlineSpan.class);
        assertEquals(1, underlines.length);
        assertEquals(0, text.getSpanStart(underlines[0]));
        assertEquals(text.length(), text.getSpanEnd(underlines[0]));

        Ui.tap(credit);
        // The tap must start an ACTION_VIEW intent whose data string is the web address.
        // Robolectric records the intent here instead of opening it.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://studio.example/", view.getDataString());
    }
}
