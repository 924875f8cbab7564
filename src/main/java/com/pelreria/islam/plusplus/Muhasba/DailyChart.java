/*
 * Activity that charts self-evaluation points as a bar chart beside a CalendarView. On opening, it
 * charts today's points, taken from Muhasba_Main.predefined_total and labelled with today's date.
 * Picking a day asks myDbAdapter.getPoints for that day's stored value and redraws the chart with
 * it, or shows a toast when nothing comes back. Each chart has three bars: zero bars labelled "-"
 * on either side of the single real value.
 */
package com.pelreria.islam.plusplus.Muhasba;

import android.os.Bundle;
import android.widget.CalendarView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.islam.plusplus.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DailyChart extends AppCompatActivity {

    CalendarView calendarView;
    myDbAdapter helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_chart);

        calendarView = findViewById(R.id.cal_view);

        helper= new myDbAdapter(this);

        // getSupportActionBar() is used directly, so the activity's theme must provide an action
        // bar.
        getSupportActionBar().setTitle("Daily Chart");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Calendar cal = Calendar.getInstance();
        // The "d/M/yyyy" pattern has no leading zeros, the same shape as the string built when a
        // day is picked.
        SimpleDateFormat date = new SimpleDateFormat("d/M/yyyy");
        String dt = date.format(cal.getTime());

        BarChart mChart = findViewById(R.id.barchart);

        ArrayList<BarEntry> yAxis = new ArrayList<>();
        // Each entry takes a value and an x index, and the label list below matches those indices.
        // The zero bars at 0 and 2 keep the real bar in the middle under the date.
        yAxis.add(new BarEntry(0f, 0));
        yAxis.add(new BarEntry(Muhasba_Main.predefined_total, 1));
        yAxis.add(new BarEntry(0f, 2));

        BarDataSet bardataset = new BarDataSet(yAxis, "Self Evaluation");


        ArrayList<String> xAxis = new ArrayList<>();
        xAxis.add("-");
        xAxis.add(dt);
        xAxis.add("-");

        BarData data = new BarData(xAxis, bardataset);

        mChart.setData(data);
        mChart.setDescription("Today's Evaluation");
        bardataset.setColors(ColorTemplate.LIBERTY_COLORS);
        // The bars grow upward over 5000 milliseconds.
        mChart.animateY(5000);
        if(calendarView !=null) {
            calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                @Override
                public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {

                    // same "d/M/yyyy" form as the stored records
                    String date = dayOfMonth+"/"+(month+1)+"/"+year;
                    // CalendarView months start at 0, hence the +1 when building the date. An
                    // empty result is treated as no record for that day, and the chart is left as
                    // it was.
                    String totalPoints = helper.getPoints(date);
                    if(totalPoints.isEmpty()) {
                        Toast.makeText(DailyChart.this,"Yet not recorded",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // The chart is looked up again inside the listener, and its data is
                        // replaced rather than added to.
                        BarChart mChart = findViewById(R.id.barchart);

                        ArrayList<BarEntry> yAxis = new ArrayList<>();
                        yAxis.add(new BarEntry(0f, 0));
                        // The stored points must be numeric text, since they are parsed as a float
                        // for the bar height.
                        yAxis.add(new BarEntry(Float.parseFloat(totalPoints), 1));
                        yAxis.add(new BarEntry(0f, 2));

                        BarDataSet bardataset = new BarDataSet(yAxis, "Self Evaluation");


                        ArrayList<String> xAxis = new ArrayList<>();
                        xAxis.add("-");
                        xAxis.add(date);
                        xAxis.add("-");

                        BarData data = new BarData(xAxis, bardataset);

                        mChart.setData(data);
                        mChart.setDescription("Daily Chart");
                        bardataset.setColors(ColorTemplate.LIBERTY_COLORS);
                        mChart.animateY(5000);
                    }

                }
            });
        }



    }
    /**
     * The up arrow in the action bar behaves like Back. Returning true marks the navigation as
     * handled.
     */
    public boolean onSupportNavigateUp(){
        super.onBackPressed();
        return true;
    }
}
