/*
 * Reads up to seven recent Muhasba records from myDbAdapter, oldest first, and draws their points
 * as a bar chart labelled by date. Slots with no record come back as "" and are skipped, so the
 * chart has one bar per record found.
 */
package com.pelreria.islam.plusplus.Muhasba;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.islam.plusplus.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

/**
 * One bar per stored record, the seven most recent ones, labelled by their dates.
 */
public class WeeklyChart extends AppCompatActivity {

    myDbAdapter helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_chart);
        helper = new myDbAdapter(this);

        getSupportActionBar().setTitle("Weekly Chart");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Every getter runs its own query, and dates[i] and points[i] come from the same slot i of
        // the seven most recent records, so the two arrays line up.
        String[] dates = {helper.getFirstDate(), helper.getSecondtDate(), helper.getThirdDate(), helper.getFourthDate(),
                helper.getFifthDate(), helper.getSixthDate(), helper.getSevethDate()};
        String[] points = {helper.getFirstDay(), helper.getSecondDay(), helper.getThirdDay(), helper.getFourthDay(),
                helper.getFifthDay(), helper.getSixthDay(), helper.getSevethDay()};

        ArrayList<BarEntry> yAxis = new ArrayList<>();
        ArrayList<String> xAxis = new ArrayList<>();
        for (int i = 0; i < dates.length; i++) {
            // Skipping empty slots keeps bars and labels packed together. With records only in
            // slots 4 to 6, the bars get x indices 0, 1 and 2, taken from xAxis.size() before each
            // label is added.
            if (!dates[i].isEmpty()) {
                // Float.parseFloat throws NumberFormatException if a stored points string is not a
                // number.
                yAxis.add(new BarEntry(Float.parseFloat(points[i]), xAxis.size()));
                xAxis.add(dates[i]);
            }
        }
        BarDataSet bardataset = new BarDataSet(yAxis, "Self Evaluation");
        BarData data = new BarData(xAxis, bardataset);

        BarChart mChart = findViewById(R.id.barchart);
        mChart.setData(data);
        mChart.setDescription("Weekly Evaluation");
        bardataset.setColors(ColorTemplate.LIBERTY_COLORS);
        mChart.animateY(5000);
    }

    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }
}
