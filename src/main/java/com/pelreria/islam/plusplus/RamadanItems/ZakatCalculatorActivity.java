/*
 * Presents three zakat calculators, for gold, silver or cash, and cattle, as swipeable tabs under
 * a custom toolbar. onCreate hides the default action bar when there is one, and the toolbar's
 * back icon finishes the activity. It also inflates an information menu whose item opens
 * ZakatInfoActivity. It then fills the ViewPager and links the TabLayout to it.
 */
package com.pelreria.islam.plusplus.RamadanItems;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.pelreria.islam.plusplus.CalendarHelper.ViewPagerAdapter;
import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.ZakatHelper.CattleFragment;
import com.pelreria.islam.plusplus.ZakatHelper.GoldFragment;
import com.pelreria.islam.plusplus.ZakatHelper.SilverFragment;
import com.pelreria.islam.plusplus.ZakatHelper.ZakatInfoActivity;
import com.google.android.material.tabs.TabLayout;

public class ZakatCalculatorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_calculator);
        // getSupportActionBar returns null when the theme provides no action bar, so it is hidden
        // only when present.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Zakat Calculator");
        toolbar.setNavigationIcon(R.drawable.icon_back_arrow);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.inflateMenu(R.menu.information);
        // The item id is not checked, so any item in the information menu opens the info screen.
        // Returning false leaves the click unconsumed.
        toolbar.setOnMenuItemClickListener(item -> {
            startActivity(new Intent(ZakatCalculatorActivity.this, ZakatInfoActivity.class));
            return false;
        });
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The pager must have its adapter before setupWithViewPager, so the tabs are built from
        // its pages.
        setupViewPager(viewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    //zakat calculator fragments
    private void setupViewPager(ViewPager viewPager) {
        // Tab order follows insertion: gold at 0, silver or cash at 1, and cattle at 2.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new GoldFragment(),"Gold Zakat");
        adapter.addFragment(new SilverFragment(),"Silver/Cash Zakat");
        adapter.addFragment(new CattleFragment(),"Cattle Zakat");
        viewPager.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        // finish runs after the default back handling, so the activity is closed either way.
        super.onBackPressed();
        finish();
    }
}
