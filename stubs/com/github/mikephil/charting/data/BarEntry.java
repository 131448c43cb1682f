package com.github.mikephil.charting.data;

/*
 * Stand-in for MPAndroidChart v2.1.6 (com.github.PhilJay:MPAndroidChart, not served): the classes
 * and members the app calls, under the library's names, holding the chart data and drawing it plainly.
 */

/** One bar: its value at an x index. */
public class BarEntry extends Entry {
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
