package com.pelreria.islam.plusplus.Tasbeeh;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelreria.islam.plusplus.CalendarHelper.ViewPagerAdapter;
import com.pelreria.islam.plusplus.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Hosts the user's own tasbeehs and the popular ones as two tabs.
 */
public class Tasbeeh extends AppCompatActivity {
    /**
     * Preference file names: preference1 holds the user's tasbeehs (and the sadqa records),
     * preference2 the popular tasbeeh counts.
     */
    public static String preference1 = "UserTasbeehs";
    public static String preference2 = "PopularTasbeehs";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbeeh);
        ViewPager viewPager = findViewById(R.id.viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new FirstFragment(), "My Tasbeeh");
        adapter.addFragment(new SecondFragment(), "Popular");
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
}
