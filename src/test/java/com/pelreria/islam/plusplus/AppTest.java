/*
 * Robolectric tests of the home screen, launched through the app's main activity. The first test
 * rebuilds the expected Hijri string from UmmalquraCalendar and the Gregorian string from
 * DateFormat, then checks that both texts and all twelve section labels are on screen. The second
 * test taps each label in turn. Activity sections must start the expected activity class. Fragment
 * sections must fill R.id.container, after which Back must restore HomeFragment. The shown helper
 * reads whichever fragment currently occupies the container.
 */
package com.pelreria.islam.plusplus;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelreria.islam.plusplus.AllahNames.Aname;
import com.pelreria.islam.plusplus.Muhasba.Muhasba_Main;
import com.pelreria.islam.plusplus.QazaSalah.QazaPrayers;
import com.pelreria.islam.plusplus.RamadanItems.FastingTrackerActivity;
import com.pelreria.islam.plusplus.SideNavigation.AboutFragment;
import com.pelreria.islam.plusplus.Supplications.Dua_Istikhara_Fragment;
import com.pelreria.islam.plusplus.Supplications.Dua_Qunoot;
import com.pelreria.islam.plusplus.Supplications.DuasCategories;
import com.pelreria.islam.plusplus.Tasbeeh.Tasbeeh;
import com.pelreria.islam.plusplus.fragment.RamadanFragment;
import com.pelreria.islam.plusplus.fragment.SurahFragment;
import com.pelreria.islam.plusplus.ui.home.HomeFragment;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void homeShowsBothDatesAndTheSectionButtons() {
        View home = Ui.root(Ui.launch().get());
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        // Must equal what HomeFragment builds: day number, English long month name and year,
        // separated by single spaces. Any change to that formatting on either side breaks the
        // match.
        String expected = hijri.get(Calendar.DAY_OF_MONTH) + " " + hijri.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
                + " " + hijri.get(Calendar.YEAR);
        assertNotNull(Ui.withText(home, expected));
        assertNotNull(Ui.withText(home, DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date())));
        for (String section : new String[]{"Quran", "Bookmarks", "Tasbeeh", "Duas", "Dua Qunoot", "Dua Istikhara",
                "99 Names", "Muhasba", "Qaza Prayers", "Ramadan", "Fasting Tracker", "About"}) {
            assertNotNull(section, Ui.withText(home, section));
        }
    }

    @Test
    public void everySectionOpensFromItsButtonAndBackReturnsHome() {
        // LinkedHashMap keeps insertion order, so the sections are tapped in the same order as
        // HomeFragment's SECTIONS array.
        Map<String, Class<?>> sections = new LinkedHashMap<>();
        sections.put("Quran", SurahFragment.class);
        sections.put("Bookmarks", Bookmark.class);
        sections.put("Tasbeeh", Tasbeeh.class);
        sections.put("Duas", DuasCategories.class);
        sections.put("Dua Qunoot", Dua_Qunoot.class);
        sections.put("Dua Istikhara", Dua_Istikhara_Fragment.class);
        sections.put("99 Names", Aname.class);
        sections.put("Muhasba", Muhasba_Main.class);
        sections.put("Qaza Prayers", QazaPrayers.class);
        sections.put("Ramadan", RamadanFragment.class);
        sections.put("Fasting Tracker", FastingTrackerActivity.class);
        sections.put("About", AboutFragment.class);
        // One MainActivity serves all twelve taps, so each fragment section has to be popped back
        // to HomeFragment before the next label is looked up on the home screen.
        MainActivity main = Ui.launch().get();
        for (Map.Entry<String, Class<?>> section : sections.entrySet()) {
            Ui.tap(Ui.root(main), section.getKey());
            // isAssignableFrom splits the map by value type. Activity subclasses are expected as
            // started activities, and everything else as a fragment in the container.
            if (Activity.class.isAssignableFrom(section.getValue())) {
                Activity opened = Ui.next(main);
                assertEquals(section.getValue(), opened.getClass());
                assertTrue(section.getKey(), opened.getWindow().getDecorView().isShown());
            } else {
                assertEquals(section.getValue(), shown(main).getClass());
                assertTrue(shown(main).getView().isShown());
                // Back pops the back-stack entry HomeFragment.show added. The pop must have run
                // before the container is checked for HomeFragment again.
                main.onBackPressed();
                Ui.idle();
                assertEquals(HomeFragment.class, shown(main).getClass());
            }
        }
        // Robolectric's getNextStartedActivity returns and removes the next recorded intent, so
        // null means none is left queued once every section has been tapped.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
