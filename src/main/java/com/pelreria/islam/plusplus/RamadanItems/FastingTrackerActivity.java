/*
 * Shows the Ramadan days as a horizontally scrolling row of cards, with counts of fasted and
 * missed days above them. onCreate builds a default day list from the parallel arrays in
 * RamadanDataHolder. loadData then reads the saved counters and any saved Gson list from the
 * "FastingTracker" preferences, and the saved list replaces the default before the adapter
 * receives it. The counters are static fields of RamadanAdapter, and the views and list here are
 * public statics. After layout, the row scrolls forward past the days already marked.
 */
package com.pelreria.islam.plusplus.RamadanItems;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.islam.plusplus.FastingTrackerHelper.RamadanAdapter;
import com.pelreria.islam.plusplus.FastingTrackerHelper.RamadanDataHolder;
import com.pelreria.islam.plusplus.FastingTrackerHelper.RamadanModel;
import com.pelreria.islam.plusplus.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FastingTrackerActivity extends AppCompatActivity {
    /**
     * This is the preferences file name that loadData reads both counts and the JSON list from.
     */
    public static String preference = "FastingTracker";
    public static TextView fasting;
    public static TextView missing;
    public static ArrayList<RamadanModel> ramadan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fasting_tracker);
        getSupportActionBar().setTitle("Fasting Tracker");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fasting = findViewById(R.id.fasting_counts);
        missing = findViewById(R.id.missing_coutns);
        DiscreteScrollView scrollView = findViewById(R.id.picker);
        ramadan = new ArrayList<>();
        // The arrays are indexed together. The length of ramadan_days sets the number of cards, so
        // days, images_no and images_yes must be at least as long.
        for (int i = 0; i < RamadanDataHolder.ramadan_days.length; i++) {
            ramadan.add(new RamadanModel(RamadanDataHolder.days[i], RamadanDataHolder.ramadan_days[i], RamadanDataHolder.images_no[i], RamadanDataHolder.images_yes[i]));
        }
        // loadData must run after fasting and missing are found, because it sets their text. It
        // must also run before the adapter is created, because it may replace the ramadan list.
        loadData();
        scrollView.setAdapter(new RamadanAdapter(ramadan));
        scrollView.getCurrentItem();
        scrollView.setSlideOnFling(true);
        scrollView.setOverScrollEnabled(true);
        scrollView.setItemTransitionTimeMillis(200);

        scrollView.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.03f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.BOTTOM)
                .build());

        // post runs after layout, so the smooth scroll has item positions to work with. Starting
        // from item 0, 10 fasted and 2 missed give position 12, the first unmarked card. When all
        // 30 are marked, subtracting one keeps the target at 29, the last card.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                if (RamadanAdapter.missed+RamadanAdapter.fasted==30){
                    scrollView.smoothScrollToPosition(((scrollView.getCurrentItem() + RamadanAdapter.missed+RamadanAdapter.fasted) -1));
                }else {
                    scrollView.smoothScrollToPosition((scrollView.getCurrentItem() + RamadanAdapter.missed+RamadanAdapter.fasted));
                }
            }
        });
    }

    private void loadData() {
        SharedPreferences sharedPreferences = getSharedPreferences(preference, MODE_PRIVATE);
        RamadanAdapter.fasted = sharedPreferences.getInt("fastedCounts", 0);
        RamadanAdapter.missed = sharedPreferences.getInt("missedCounts", 0);
        // The singular label is used only for exactly 1. Zero and every other count take the
        // plural.
        if (RamadanAdapter.fasted == 1) {
            fasting.setText(String.valueOf(RamadanAdapter.fasted + " Day Fasted"));
        } else {
            fasting.setText(String.valueOf(RamadanAdapter.fasted + " Days Fasted"));
        }
        if (RamadanAdapter.missed == 1) {
            missing.setText(String.valueOf(RamadanAdapter.missed + " Day Missed"));
        } else {
            missing.setText(String.valueOf(RamadanAdapter.missed + " Days Missed"));
        }
        Gson gson = new Gson();
        String json = sharedPreferences.getString("fastingData", null);
        // With no saved JSON, the list is rebuilt exactly as in onCreate. Otherwise the stored
        // list replaces it, and its length follows what was saved rather than the holder arrays.
        if (json == null) {
            ramadan = new ArrayList<>();
            for (int i = 0; i < RamadanDataHolder.ramadan_days.length; i++) {
                ramadan.add(new RamadanModel(RamadanDataHolder.days[i], RamadanDataHolder.ramadan_days[i], RamadanDataHolder.images_no[i], RamadanDataHolder.images_yes[i]));
            }
        } else {
            Type type = new TypeToken<ArrayList<RamadanModel>>() {
            }.getType();
            ramadan = gson.fromJson(json, type);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation in the action bar acts the same as the back button.
        super.onBackPressed();
        return true;
    }
}
