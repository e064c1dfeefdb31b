/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/** The slices of a pie chart and how they look. */
public class PieDataSet implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float valueTextSize = 17f, sliceSpace;
    private int valueTextColor;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private boolean useValueColorForLine;
    private boolean drawValues = true;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public String getLabel() { return label; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public PieEntry getEntryForIndex(int index) { return entries.get(index); }
    /**
     * With no colors set this gives 0; the library starts with one default color.
     */
    @Override public int getColor(int index) { return colors.isEmpty() ? 0 : colors.get(index % colors.size()); }
    public void setColors(List<Integer> colors) { this.colors = colors; }
    public List<Integer> getColors() { return colors; }
    /**
     * Kept as given in dp; the library stores the size in pixels.
     */
    public void setValueTextSize(float size) { valueTextSize = size; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public int getValueTextColor() { return valueTextColor; }
    public void setXValuePosition(ValuePosition position) { xValuePosition = position; }
    public ValuePosition getXValuePosition() { return xValuePosition; }
    public void setUseValueColorForLine(boolean enabled) { useValueColorForLine = enabled; }
    /**
     * Keeps dp as given; the library clamps to 0 through 20 dp and stores pixels.
     */
    public void setSliceSpace(float spaceDp) { sliceSpace = spaceDp; }
    @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    @Override public float getSliceSpace() { return sliceSpace; }
}
