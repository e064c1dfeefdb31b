/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a pie chart's slices; subclasses override drawDataSet. */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Canvas mBitmapCanvas = new Canvas();

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    public void drawDataSet(Canvas c, IPieDataSet dataSet) {
    }

    protected float getSliceSpace(IPieDataSet dataSet) {
        return dataSet.getSliceSpace();
    }

    /** The radius at which two spaced slices meet: the library's formula. */
    protected float calculateMinimumRadiusForSpacedSlice(MPPointF center, float radius, float angle,
            float arcStartPointX, float arcStartPointY, float startAngle, float sweepAngle) {
        final float angleMiddle = startAngle + sweepAngle / 2.f;
        float arcEndPointX = center.x + radius * (float) Math.cos((startAngle + sweepAngle) * 0.017453292f);
        float arcEndPointY = center.y + radius * (float) Math.sin((startAngle + sweepAngle) * 0.017453292f);
        float arcMidPointX = center.x + radius * (float) Math.cos(angleMiddle * 0.017453292f);
        float arcMidPointY = center.y + radius * (float) Math.sin(angleMiddle * 0.017453292f);
        double basePointsDistance = Math.sqrt(Math.pow(arcEndPointX - arcStartPointX, 2) + Math.pow(arcEndPointY - arcStartPointY, 2));
        float containedTriangleHeight = (float) (basePointsDistance / 2.0 * Math.tan((180.0 - angle) / 2.0 * 0.017453292));
        float spacedRadius = radius - containedTriangleHeight;
        spacedRadius -= (float) Math.sqrt(Math.pow(arcMidPointX - (arcEndPointX + arcStartPointX) / 2.f, 2)
                + Math.pow(arcMidPointY - (arcEndPointY + arcStartPointY) / 2.f, 2));
        return spacedRadius;
    }
}
