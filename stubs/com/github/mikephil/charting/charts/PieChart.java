/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A pie chart view that keeps its data, settings and centre text. */
public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    /**
     * Never sized here, so it stays empty: getRadius gives 0 and the centre is (0, 0), while the
     * library fits the box to the view when it computes offsets.
     */
    private final RectF circleBox = new RectF();
    private PieData data;
    /**
     * Null until setRenderer, unlike the library, which gives each PieChart a PieChartRenderer
     * when it is built.
     */
    private DataRenderer renderer;
    private CharSequence centerText = "";
    private boolean usePercentValues, rotationEnabled = true, highlightPerTapEnabled = true, drawHole = true;
    private boolean drawEntryLabels = true, drawRoundedSlices, drawSlicesUnderHole;
    private float dragDecelerationFrictionCoef = 0.9f, rotationAngle = 270f, holeRadius = 50f, minAngleForSlices;
    private float extraTop, extraBottom, extraLeft, extraRight;
    private int holeColor, entryLabelColor;

    private int transparentCircleColor;
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) { this.data = data; }
    public PieData getData() { return data; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return usePercentValues; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public float getRotationAngle() { return rotationAngle; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    /** The animation ends at once: phases stay 1. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) { }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public float getHoleRadius() { return holeRadius; }
    public void setHoleColor(int color) { holeColor = color; }
    public int getHoleColor() { return holeColor; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public boolean isDrawSlicesUnderHoleEnabled() { return drawSlicesUnderHole; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public void setDrawRoundedSlices(boolean enabled) { drawRoundedSlices = enabled; }
    public boolean isDrawRoundedSlicesEnabled() { return drawRoundedSlices; }
    public void setExtraTopOffset(float offset) { extraTop = offset; }
    public void setExtraBottomOffset(float offset) { extraBottom = offset; }
    public void setExtraLeftOffset(float offset) { extraLeft = offset; }
    public void setExtraRightOffset(float offset) { extraRight = offset; }
    public void setMinAngleForSlices(float angle) { minAngleForSlices = angle; }
    public float getMinAngleForSlices() { return minAngleForSlices; }
    public void setRenderer(DataRenderer renderer) { this.renderer = renderer; }
    public DataRenderer getRenderer() { return renderer; }
    public ChartAnimator getAnimator() { return animator; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public int getTransparentCircleColor() { return transparentCircleColor; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public CharSequence getCenterText() { return centerText; }
    public RectF getCircleBox() { return circleBox; }
    public MPPointF getCenterCircleBox() { return MPPointF.getInstance(circleBox.centerX(), circleBox.centerY()); }
    public float getRadius() { return Math.min(circleBox.width(), circleBox.height()) / 2f; }
    /**
     * Always false here, while the library answers true for an index that is highlighted.
     */
    public boolean needsHighlight(int index) { return false; }

    /** Each slice's angle: its share of the data set's total, of 360 degrees. */
    public float[] getDrawAngles() {
        // Worked out on each call from the one data set, ignoring setMinAngleForSlices, while the
        // library fills the angles when the data changes and widens slices below that minimum;
        // values 1 and 3 give 90 and 270.
        if (data == null) return new float[0];
        int n = data.getDataSet().getEntryCount();
        float total = 0f;
        for (int i = 0; i < n; i++) total += Math.abs(data.getDataSet().getEntryForIndex(i).getY());
        float[] angles = new float[n];
        for (int i = 0; i < n; i++) {
            angles[i] = total == 0f ? 0f : Math.abs(data.getDataSet().getEntryForIndex(i).getY()) / total * 360f;
        }
        return angles;
    }
}
