// Stand-in for com.google.android.material.tabs.TabLayout: only the members this app calls.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal tabs, one TextView per pager page titled with the page title. Clicking a tab
 * shows its page; the pager's page changes select the matching tab, shown bold and fully opaque.
 */
public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private ViewPager pager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override public void onPageSelected(int position) { showSelected(position); }
        @Override public void onPageScrollStateChanged(int state) {}
    };

    public TabLayout(Context context) { this(context, null); }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds the tabs from the pager's current adapter, so call it after the pager has its adapter. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) pager.removeOnPageChangeListener(pageListener);
        removeAllViews();
        tabs.clear();
        pager = viewPager;
        if (viewPager == null) return;
        viewPager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Tab tab = new Tab(i, adapter.getPageTitle(i));
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        showSelected(viewPager.getCurrentItem());
    }

    private void showSelected(int position) {
        for (Tab tab : tabs) {
            boolean selected = tab.position == position;
            tab.view.setSelected(selected);
            tab.view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.view.setAlpha(selected ? 1f : 0.6f);
        }
    }

    /** One tab: a clickable TextView showing the page title. */
    private final class Tab {
        final int position;
        final TextView view;

        Tab(int position, CharSequence text) {
            this.position = position;
            view = new TextView(getContext());
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            int padding = Math.round(12 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setOnClickListener(v -> select());
        }

        /** Shows this tab's page, which in turn selects the tab. */
        void select() {
            if (pager != null) pager.setCurrentItem(position); else showSelected(position);
        }    }
}
