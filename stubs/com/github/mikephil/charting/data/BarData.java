/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** A bar chart's data: its data sets, bar width and value text size. */
public class BarData {
    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;
    private float valueTextSize;

    public BarData(List<BarDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public int getDataSetCount() { return dataSets.size(); }
    public BarDataSet getDataSetByIndex(int index) { return dataSets.get(index); }
    public void setBarWidth(float width) { barWidth = width; }
    public float getBarWidth() { return barWidth; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public void notifyDataChanged() { }
}
