package com.github.mikephil.charting.utils;

/*
 * Stand-in for MPAndroidChart v2.1.6 (com.github.PhilJay:MPAndroidChart, not served): the classes
 * and members the app calls, under the library's names, holding the chart data and drawing it plainly.
 */

/** The chart's drawing area. */
public class ViewPortHandler {
}
