/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Text of an axis label (the library's 3.0 form, which the app's formatters implement). */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
