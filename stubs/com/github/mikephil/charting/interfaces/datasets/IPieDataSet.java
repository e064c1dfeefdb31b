/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

/** A pie chart's data set. */
public interface IPieDataSet {
    int getEntryCount();
    PieEntry getEntryForIndex(int index);
    int getColor(int index);
    float getSliceSpace();
    void setDrawValues(boolean enabled);
}
