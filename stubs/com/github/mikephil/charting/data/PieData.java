/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/** A pie chart's data: one data set. */
public class PieData {
    private final IPieDataSet dataSet;
    private boolean drawValues = true;

    public PieData(IPieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public IPieDataSet getDataSet() { return dataSet; }
    public java.util.List<IPieDataSet> getDataSets() { return java.util.Collections.singletonList(dataSet); }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
}
