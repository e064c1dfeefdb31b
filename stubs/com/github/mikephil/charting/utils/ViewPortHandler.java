/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.utils;

/** The chart's drawing area (nothing is drawn here, so it holds nothing). */
public class ViewPortHandler {
}
