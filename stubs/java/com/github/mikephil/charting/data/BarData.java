// Stand-in for com.github.mikephil.charting.data.BarData: only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The x labels of a bar chart and its one data set. */
public class BarData {
    private final List<String> xVals;
    private final BarDataSet dataSet;

    public BarData(List<String> xVals, BarDataSet dataSet) {
        this.xVals = xVals == null ? new ArrayList<>() : xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() { return xVals; }
    public BarDataSet getDataSet() { return dataSet; }
    public BarDataSet getDataSetByIndex(int index) { return index == 0 ? dataSet : null; }
}
