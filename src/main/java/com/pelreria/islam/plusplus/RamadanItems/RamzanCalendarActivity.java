/*
 * Shows a Ramadan calendar as two swipeable tabs, Pakistan then India, under a custom gradient
 * toolbar. onCreate hides the default action bar and sets up the toolbar, whose back icon finishes
 * the activity. It then fills the ViewPager through setupViewPager and links the TabLayout to that
 * pager.
 */
package com.pelreria.islam.plusplus.RamadanItems;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.pelreria.islam.plusplus.CalendarHelper.IndiaFragment;
import com.pelreria.islam.plusplus.CalendarHelper.PakistanFragment;
import com.pelreria.islam.plusplus.CalendarHelper.ViewPagerAdapter;
import com.pelreria.islam.plusplus.R;
import com.google.android.material.tabs.TabLayout;

public class RamzanCalendarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramzan_calendar);
        // The default action bar is hidden so the layout's own toolbar takes its place.
        getSupportActionBar().hide();
        Toolbar toolbar = findViewById(R.id.toolbar_gradient);
        toolbar.setTitle("Ramadan Calendar");
        toolbar.setNavigationIcon(R.drawable.icon_back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The adapter is set before the tabs are linked, so the TabLayout builds its tabs from the
        // pager's pages.
        setupViewPager(viewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
    /**
     * Pages follow insertion order: Pakistan at index 0 and India at index 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PakistanFragment(), "Pakistan");
        adapter.addFragment(new IndiaFragment(), "India");
        viewPager.setAdapter(adapter);
    }
}
