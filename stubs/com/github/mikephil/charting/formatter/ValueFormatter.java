package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/*
 * Stand-in for MPAndroidChart v2.1.6 (com.github.PhilJay:MPAndroidChart, not served): the classes
 * and members the app calls, under the library's names, holding the chart data and drawing it plainly.
 */

/** Turns a drawn value into its text. */
public interface ValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
