/*
 * Shows a screen whose action bar has a fixed title and an up arrow. It fills a horizontal
 * infinite-cycle view pager with pages from a HorizontalPagerAdapter built with this activity.
 */
package com.pelreria.islam.plusplus.AllahNames;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.islam.plusplus.R;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

public class Aname extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aname);
        getSupportActionBar().setTitle("99 Names of Allah (S.W.T)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        HorizontalInfiniteCycleViewPager mViewPager =
                findViewById(R.id.hicvp);
        mViewPager.setAdapter(new HorizontalPagerAdapter(this));
    }
}
