/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** An axis: its labels, range, lines and limit lines. */
public class AxisBase {
    private boolean enabled = true, drawGridLines = true, drawAxisLine = true, granularityEnabled;
    private boolean drawLimitLinesBehindData, forceLabels;
    private int textColor, labelCount = 6;
    private float granularity = 1f, axisMaximum, axisMinimum;
    private IAxisValueFormatter valueFormatter;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public float getGranularity() { return granularity; }
    /**
     * Only stores the step; the library also enables granularity.
     */
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    public int getLabelCount() { return labelCount; }
    /**
     * Kept as given; the library clamps the count to 2 through 25.
     */
    public void setLabelCount(int count) { labelCount = count; }
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }
    /**
     * Null until one is set, whereas the library creates a default formatter.
     */
    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public void addLimitLine(LimitLine line) { limitLines.add(line); }
    public void removeAllLimitLines() { limitLines.clear(); }
    public List<LimitLine> getLimitLines() { return limitLines; }
    public void setDrawLimitLinesBehindData(boolean enabled) { drawLimitLinesBehindData = enabled; }
}
