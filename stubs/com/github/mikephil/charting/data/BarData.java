package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/*
 * Stand-in for MPAndroidChart v2.1.6 (com.github.PhilJay:MPAndroidChart, not served): the classes
 * and members the app calls, under the library's names, holding the chart data and drawing it plainly.
 */

/** The x labels and the bar series of a bar chart, drawn in groups (one bar per series a label). */
public class BarData {
    private final List<String> xVals;
    private final List<BarDataSet> dataSets;
    private boolean drawValues = true;
    private float groupSpace = 0.8f;
    private ValueFormatter valueFormatter;

    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public int getXValCount() {
        return xVals.size();
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** Space between bar groups, as a share of one bar's width. */
    public void setGroupSpace(float percent) {
        groupSpace = percent;
    }

    public float getGroupSpace() {
        return groupSpace;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
