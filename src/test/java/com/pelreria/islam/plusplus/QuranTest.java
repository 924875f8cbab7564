/*
 * Robolectric tests for the Quran surah list, its search filter, the verse screen and bookmarks.
 * The @Before method resets the app's static fields so each test starts as a new process would,
 * and restart() reuses that reset to prove bookmarks come back after the app is restarted. Search
 * filtering runs on a background looper, so every search waits on settleFilter before reading
 * rows. Tests open a surah by searching until one row is left, then tapping it; bookmarks are made
 * by tapping a verse row's bookmark label.
 */
package com.pelreria.islam.plusplus;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.adapter.SurahAdapter;
import com.pelreria.islam.plusplus.fragment.AyahWordFragment;
import com.pelreria.islam.plusplus.model.Surah;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuranTest {

    /**
     * The current home controller, kept so restart() can destroy the running activity before
     * starting a new one.
     */
    private ActivityController<MainActivity> main;

    /** The app's in-memory state as a new process has it (tests share one JVM). */
    @Before
    public void newProcess() {
        // restart() calls this too. Clearing these statics is what makes bookmarks seen after a
        // restart prove they were read back, rather than left over in memory.
        Bookmark.bookmarkeddata = null;
        SurahAdapter.surahArrayList = null;
        AyahWordFragment.scrollPosition = 0;
    }

    private MainActivity start() {
        main = Ui.launch();
        return main.get();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Types into the search field and waits for the filter, which runs on its own thread. */
    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_surah)).setText(text);
        settleFilter();
    }

    private static void settleFilter() {
        // Android's Filter performs filtering on its own HandlerThread and posts results to the
        // main thread. Each live background looper is idled first, so the filtering runs, and then
        // the main looper, so the results are published. The reverse order would leave the old
        // rows shown.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) shadowOf(looper).idle();
        }
        Ui.idle();
    }

    /** From home: Quran, search, then a tap on the one row left; returns the verse screen it opens. */
    private static Activity openSurah(MainActivity home, String search) {
        Ui.tap(Ui.root(home), "Quran");
        type(home, search);
        RecyclerView surahs = list(home, R.id.surah_recyclerview);
        // Exactly one row must match, so the tap below opens the surah the search named.
        assertEquals(1, surahs.getChildCount());
        Ui.tap(surahs.getChildAt(0));
        return Ui.next(home);
    }

    private static void bookmark(Activity verses, int verse) {
        // Verse numbers start at 1 and adapter positions at 0, so verse 255 is position 254.
        Ui.tap(list(verses, R.id.ayah_recyclerview).findViewHolderForAdapterPosition(verse - 1)
                .itemView.findViewById(R.id.bookmark_tv));
    }

    private static int background(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.row_surah);
        // The row background is expected to be a plain ColorDrawable. Any other drawable fails the
        // cast.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void quranListsTheSurahsStripedAndTheSearchNarrowsThem() {
        MainActivity home = start();
        Ui.tap(Ui.root(home), "Quran");
        RecyclerView surahs = list(home, R.id.surah_recyclerview);
        // All 114 surahs are bound as child views, and row 2 shows its number, English name and
        // Arabic name.
        assertEquals(114, surahs.getChildCount());
        assertEquals(Arrays.asList("2.", "The Cow", "البقرة"), Ui.texts(surahs.getChildAt(1)));
        // Rows are striped: position 0 uses mushaf3 and position 1 uses mushaf2.
        assertEquals(ContextCompat.getColor(home, R.color.mushaf3), background(surahs, 0));
        assertEquals(ContextCompat.getColor(home, R.color.mushaf2), background(surahs, 1));

        type(home, "cow");
        assertEquals(Arrays.asList("2.", "The Cow", "البقرة"), Ui.texts(surahs));
        // "11" matches as a substring of the number, so 11 and 110 to 114 remain. Clearing the
        // query brings back all 114 rows.
        type(home, "11");
        assertEquals(Arrays.asList("11.", "110.", "111.", "112.", "113.", "114."), numbers(surahs));
        type(home, "");
        assertEquals(114, surahs.getChildCount());
    }

    private static List<String> numbers(RecyclerView surahs) {
        // The first text of each row is its number label, such as "2.".
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < surahs.getChildCount(); i++) {
            numbers.add(Ui.texts(surahs.getChildAt(i)).get(0));
        }
        return numbers;
    }

    @Test
    public void tappingASurahOpensItsVerses() {
        Activity verses = openSurah(start(), "cow");
        assertEquals(AyahWordActivity.class, verses.getClass());
        assertEquals("The Cow", verses.getActionBar().getTitle());
        RecyclerView ayahs = list(verses, R.id.ayah_recyclerview);
        // The Cow has 286 verses. Each row shows the verse number, a "Bookmark" label, the Arabic
        // text and the translation.
        assertEquals(286, ayahs.getChildCount());
        assertEquals(Arrays.asList("1", "Bookmark", "الٓمٓ", "Alif, Lam, Meem"), Ui.texts(ayahs.getChildAt(0)));
    }

    @Test
    public void aBookmarkedVerseIsListedAndContinueReopensItsSurahAtThatVerse() {
        MainActivity home = start();
        Activity verses = openSurah(home, "cow");
        // Bookmarking verse 255 must show a "Bookmarked" toast. The bookmark is listed later,
        // after returning home.
        bookmark(verses, 255);
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());

        home.onBackPressed();
        Ui.idle();
        Activity bookmarks = openBookmarks(home);
        RecyclerView rows = list(bookmarks, R.id.bookmark_recyclerview);
        assertEquals(1, rows.getChildCount());
        List<String> row = Ui.texts(rows.getChildAt(0));
        RecyclerView ayahs = list(verses, R.id.ayah_recyclerview);
        List<String> verse = Ui.texts(ayahs.getChildAt(254));
        // The bookmark row repeats the verse's Arabic text and translation, read from the same
        // verse row at position 254, followed by the Continue and Remove actions.
        assertEquals(Arrays.asList("Surah name: The Cow", "Surah no: 2", "Ayat no: 255", verse.get(2), verse.get(3),
                "Continue", "Remove"), row);

        Ui.tap(rows, "Continue");
        Activity reopened = Ui.next(bookmarks);
        assertEquals("The Cow", reopened.getActionBar().getTitle());
        RecyclerView reopenedAyahs = list(reopened, R.id.ayah_recyclerview);
        // Continue reopens the surah scrolled so that verse 255's row is at the top.
        assertEquals(reopenedAyahs.getChildAt(254).getTop(), reopenedAyahs.getScrollY());

        reopened.onBackPressed();
        bookmarks.onBackPressed();
        // Opening the same surah from the list after using Continue must start at scroll 0, not at
        // the bookmarked verse.
        assertEquals(0, list(openSurah(home, "cow"), R.id.ayah_recyclerview).getScrollY()); // from the list: verse 1
    }

    @Test
    public void removedBookmarksStayRemovedAndTheRestSurviveARestart() {
        MainActivity home = start();
        Activity verses = openSurah(home, "cow");
        bookmark(verses, 1);
        bookmark(verses, 2);
        // A restart between bookmarking and listing means both bookmarks must be read back after
        // the in-memory state is cleared.
        home = restart();
        Activity bookmarks = openBookmarks(home);
        assertEquals(Arrays.asList("Ayat no: 1", "Ayat no: 2"), ayat(bookmarks));

        // Removing a bookmark leaves only verse 2. That stays true when the list is reopened and
        // again after a further restart.
        Ui.tap(list(bookmarks, R.id.bookmark_recyclerview), "Remove");
        assertEquals(Arrays.asList("Ayat no: 2"), ayat(bookmarks));
        bookmarks.onBackPressed();
        assertEquals(Arrays.asList("Ayat no: 2"), ayat(openBookmarks(home)));
        assertEquals(Arrays.asList("Ayat no: 2"), ayat(openBookmarks(restart())));
    }

    /** Stops the app and drops what it keeps in memory, then starts it again from the launcher. */
    private MainActivity restart() {
        // The old activity is destroyed before the statics are cleared and a new one is started,
        // in the order a process death and relaunch would follow.
        main.pause().stop().destroy();
        newProcess();
        return start();
    }

    private static Activity openBookmarks(MainActivity home) {
        Ui.tap(Ui.root(home), "Bookmarks");
        return Ui.next(home);
    }

    private static List<String> ayat(Activity bookmarks) {
        RecyclerView rows = list(bookmarks, R.id.bookmark_recyclerview);
        List<String> ayat = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only the verse number label is read from each row, so the assertions stay
            // independent of the other texts.
            ayat.add(((TextView) rows.getChildAt(i).findViewById(R.id.verse_id_textView)).getText().toString());
        }
        return ayat;
    }

    @Test
    public void searchMatchesNameNumberOrArabicAndAnEmptyQueryShowsAll() {
        // Gson parses this lenient JSON, with unquoted keys and single quotes, into three surahs
        // with ids 1, 2 and 12.
        ArrayList<Surah> surahs = new Gson().fromJson("[{id: 1, name: 'الفاتحة', translation: 'The Opener'},"
                + " {id: 2, name: 'البقرة', translation: 'The Cow'}, {id: 12, name: 'يوسف', translation: 'Joseph'}]",
                new TypeToken<ArrayList<Surah>>() {}.getType());
        SurahAdapter adapter = new SurahAdapter(surahs, RuntimeEnvironment.getApplication());
        // The query is trimmed and matched without case, so " COW " finds The Cow. "2" matches
        // both id 2 and id 12 as a substring. Arabic names match too, and a query with no match
        // gives an empty list.
        assertEquals(Arrays.asList(2L), search(adapter, " COW "));
        assertEquals(Arrays.asList(2L, 12L), search(adapter, "2"));
        assertEquals(Arrays.asList(12L), search(adapter, "يوسف"));
        assertEquals(Arrays.asList(), search(adapter, "light"));
        assertEquals(Arrays.asList(1L, 2L, 12L), search(adapter, ""));
        // A narrowing query comes first, so the null query must restore the full list rather than
        // leave the previous result.
        search(adapter, "cow");
        assertEquals(Arrays.asList(1L, 2L, 12L), search(adapter, null));
    }

    private static List<Long> search(SurahAdapter adapter, String query) {
        // The filter is asynchronous. settleFilter must run before the adapter's items are read,
        // or the previous result would be returned.
        adapter.getFilter().filter(query);
        settleFilter();
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) ids.add(((Surah) adapter.getItem(i)).getId());
        return ids;
    }
}
