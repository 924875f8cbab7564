// Stand-in for com.github.mikephil.charting.data.BarDataSet: only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** A labelled series of bars and the colours they are drawn in (used in turn, bar by bar). */
public class BarDataSet {
    private final List<BarEntry> yVals;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.yVals = yVals == null ? new ArrayList<>() : yVals;
        this.label = label;
        colors.add(Color.rgb(100, 160, 220));
    }

    public void setColors(int[] colors) {
        this.colors.clear();
        for (int c : colors) this.colors.add(c);
    }

    /** The colour of the bar at this index. */
    public int getColor(int index) { return colors.get(index % colors.size()); }

    public List<BarEntry> getYVals() { return yVals; }
    public int getEntryCount() { return yVals.size(); }
    public String getLabel() { return label; }
}
