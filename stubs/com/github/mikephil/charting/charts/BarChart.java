/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A bar chart view that keeps its data, axes, marker and settings. */
public class BarChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * A renderer that draws nothing, where the library's BarChart uses a BarChartRenderer.
     */
    private final DataRenderer renderer = new DataRenderer(new ChartAnimator(), new ViewPortHandler()) { };
    private BarData data;
    private MarkerView marker;
    private boolean drawBarShadow, drawValueAboveBar = true, pinchZoom, doubleTapToZoom = true, scaleEnabled = true;
    private boolean drawGridBackground;
    private int maxVisibleValueCount = 100;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getData() { return data; }
    /**
     * Only stores the data; the library's setData also calls notifyDataSetChanged.
     */
    public void setData(BarData data) { this.data = data; }
    /** Drops the data (the library also clears its highlights). */
    public void clear() { data = null; invalidate(); }
    /**
     * Empty here, while the library recomputes axis ranges and offsets from the data.
     */
    public void notifyDataSetChanged() { }
    /** The animation ends at once. */
    public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public DataRenderer getRenderer() { return renderer; }
    public MarkerView getMarker() { return marker; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
}
