/*
 * Builds the home screen: today's Hijri date, taken from the first entry
 * RamadanFragment.getIslamicDate returns, and today's Gregorian date in the default medium format,
 * followed by one button per SECTIONS label. A tap passes the label to open. For six labels it
 * starts a separate activity; for the other six it hands a new fragment to show, which swaps it
 * into the host activity's container. The SECTIONS strings and the case strings in open must match
 * exactly, because the switch has no default and an unmatched label would simply do nothing.
 */
package com.pelreria.islam.plusplus.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelreria.islam.plusplus.AllahNames.Aname;
import com.pelreria.islam.plusplus.Bookmark;
import com.pelreria.islam.plusplus.Muhasba.Muhasba_Main;
import com.pelreria.islam.plusplus.QazaSalah.QazaPrayers;
import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.RamadanItems.FastingTrackerActivity;
import com.pelreria.islam.plusplus.SideNavigation.AboutFragment;
import com.pelreria.islam.plusplus.Supplications.Dua_Istikhara_Fragment;
import com.pelreria.islam.plusplus.Supplications.Dua_Qunoot;
import com.pelreria.islam.plusplus.Supplications.DuasCategories;
import com.pelreria.islam.plusplus.Tasbeeh.Tasbeeh;
import com.pelreria.islam.plusplus.fragment.RamadanFragment;
import com.pelreria.islam.plusplus.fragment.SurahFragment;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * The home screen: today's Hijri and Gregorian dates and one button per section.
 */
public class HomeFragment extends Fragment {

    /**
     * The array order is the on-screen button order, top to bottom, and AppTest checks the same
     * twelve labels.
     */
    static final String[] SECTIONS = {"Quran", "Bookmarks", "Tasbeeh", "Duas", "Dua Qunoot", "Dua Istikhara",
            "99 Names", "Muhasba", "Qaza Prayers", "Ramadan", "Fasting Tracker", "About"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Only the first element is used. Its day, month and year are joined with single spaces,
        // the exact string AppTest rebuilds from UmmalquraCalendar.
        IslamicCalenderClass hijri = RamadanFragment.getIslamicDate(getContext()).get(0);
        ((TextView) view.findViewById(R.id.hijri_date)).setText(hijri.getDay() + " " + hijri.getMonth() + " " + hijri.getYear());
        ((TextView) view.findViewById(R.id.english)).setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Calendar.getInstance().getTime()));
        LinearLayout sections = view.findViewById(R.id.sections);
        // Each listener captures its own loop label, so a tap opens that button's section and not
        // the last one added.
        for (final String section : SECTIONS) {
            Button button = new Button(getContext());
            button.setText(section);
            button.setOnClickListener(v -> open(section));
            sections.addView(button);
        }
        return view;
    }

    /**
     * Activity sections go through startActivity and leave this fragment in the container
     * underneath; fragment sections go through show, which replaces it.
     */
    private void open(String section) {
        switch (section) {
            case "Quran": show(new SurahFragment()); break;
            case "Bookmarks": startActivity(new Intent(getActivity(), Bookmark.class)); break;
            case "Tasbeeh": startActivity(new Intent(getActivity(), Tasbeeh.class)); break;
            case "Duas": startActivity(new Intent(getActivity(), DuasCategories.class)); break;
            case "Dua Qunoot": show(new Dua_Qunoot()); break;
            case "Dua Istikhara": show(new Dua_Istikhara_Fragment()); break;
            case "99 Names": startActivity(new Intent(getActivity(), Aname.class)); break;
            case "Muhasba": show(new Muhasba_Main()); break;
            case "Qaza Prayers": startActivity(new Intent(getActivity(), QazaPrayers.class)); break;
            case "Ramadan": show(new RamadanFragment()); break;
            case "Fasting Tracker": startActivity(new Intent(getActivity(), FastingTrackerActivity.class)); break;
            case "About": show(new AboutFragment()); break;
        }
    }

    // Replaces the home in the activity's container; the back stack brings the home back on Back.
    private void show(Fragment fragment) {
        // commit() schedules the transaction rather than running it at once, so the new fragment
        // is in the container only after the main thread has processed it.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
