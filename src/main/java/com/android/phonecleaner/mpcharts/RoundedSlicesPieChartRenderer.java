/*
 * Extends the pie-chart renderer so that a ring-shaped slice can be drawn with half-circle caps at
 * its start and end. drawDataSet walks the entries in order and builds one closed Path per visible
 * slice, adding an outer arc and, for a ring, an inner arc run backwards. The path is painted onto
 * the inherited bitmap canvas. A running start angle, scaled by the animator's phases, links each
 * slice to the next. The rounded flag set at construction decides whether the caps get a nonzero
 * radius.
 */
package com.android.phonecleaner.mpcharts;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoundedSlicesPieChartRenderer extends PieChartRenderer {
    /**
     * It is unboxed in drawDataSet, so it must be non-null or drawing throws NullPointerException.
     */
    private Boolean rounded;

    public RoundedSlicesPieChartRenderer(PieChart pieChart, ChartAnimator animator, ViewPortHandler viewPortHandler, Boolean rounded) {
        super(pieChart, animator, viewPortHandler);
        this.rounded = rounded;
        // The same flag is forwarded to the chart at construction, so the chart and this renderer
        // agree on rounding.
        pieChart.setDrawRoundedSlices(rounded);
    }

    @Override
    public void drawDataSet(Canvas c, IPieDataSet dataSet) {
        float sliceSpaceAngleOuter;
        float angleStart;
        float innerRadius;
        float phase;
        boolean accountForSliceSpacing;
        float angleIncrement;
        PieChart pieChart = this.mChart;
        float rotationAngle = pieChart.getRotationAngle();
        float phaseX = this.mAnimator.getPhaseX();
        float phaseY = this.mAnimator.getPhaseY();
        RectF circleBox = pieChart.getCircleBox();
        int entryCount = dataSet.getEntryCount();
        float[] drawAngles = pieChart.getDrawAngles();
        MPPointF center = pieChart.getCenterCircleBox();
        float radius = pieChart.getRadius();
        boolean drawInnerArc = pieChart.isDrawHoleEnabled() && !pieChart.isDrawSlicesUnderHoleEnabled();
        // The hole radius is a percentage of the chart radius; for example, a 50 percent hole on a
        // radius of 200 gives 100. It stays 0 when no inner arc is drawn.
        float holeRadius = drawInnerArc ? (pieChart.getHoleRadius() / 100.0f) * radius : 0.0f;
        // Radius of the half circles that round off both ends of each slice
        float radiusToGetRoundedCorners = 0.0f;
        // Each cap is half of the ring's thickness: with a radius of 200 and a 50 percent hole,
        // (200 - 100) / 2 = 50. The value comes from getHoleRadius even when drawInnerArc is
        // false.
        if (rounded) {
            radiusToGetRoundedCorners = (radius -
                    (pieChart.getHoleRadius() * radius / 100.0f)) / 2.0f;
        }
        RectF roundedEdgeCircleBox = new RectF();
        int visibleAngleCount = 0;
        // Counts the slices whose value exceeds FLOAT_EPSILON, because only those are drawn and
        // need spacing.
        for (int j = 0; j < entryCount; j++) {
            if (Math.abs(dataSet.getEntryForIndex(j).getY()) > Utils.FLOAT_EPSILON) {
                visibleAngleCount++;
            }
        }
        // A lone visible slice has no neighbour to separate from, so it gets no spacing.
        float sliceSpace = visibleAngleCount <= 1 ? 0.0f : getSliceSpace(dataSet);
        Path path = new Path();
        RectF innerRect = new RectF();
        float angle = 0.0f;
        for (int index = 0; index < entryCount; index++) {
            float sliceAngle = drawAngles[index];
            float abs = Math.abs(dataSet.getEntryForIndex(index).getY());
            float epsilon = Utils.FLOAT_EPSILON;
            if (abs > epsilon) {
                // A highlighted slice in a chart without an inner arc is not drawn here; only the
                // running angle moves past it.
                if (pieChart.needsHighlight(index) && !drawInnerArc) {
                    angleIncrement = sliceAngle * phaseX;
                } else {
                    // Spacing is applied only to slices of 180 degrees or less.
                    boolean sliceSpacing = sliceSpace > 0.0f && sliceAngle <= 180.0f;
                    this.mRenderPaint.setColor(dataSet.getColor(index));
                    if (visibleAngleCount == 1) {
                        sliceSpaceAngleOuter = 0.0f;
                    } else {
                        // Converts the spacing length into degrees at the outer radius, where
                        // 0.017453292 turns degrees into radians. For example, a spacing of 5 at
                        // radius 200 gives 5 / 3.4907, about 1.43 degrees.
                        sliceSpaceAngleOuter = sliceSpace / (radius * 0.017453292f);
                    }
                    // Half of the spacing angle is placed at the start of the slice. With angle
                    // 90, spacing 1.43, phaseY 1 and rotation 270, this gives 90.72 + 270 = 360.72
                    // degrees.
                    float startAngleOuter = ((sliceSpaceAngleOuter / 2.0f) + angle) * phaseY + rotationAngle;
                    angleStart = angle;
                    innerRadius = holeRadius;
                    phase = phaseY;
                    accountForSliceSpacing = sliceSpacing;
                    float drawAngle = sliceAngle;
                    float sweepAngle = (drawAngle - sliceSpaceAngleOuter) * phaseY;
                    // A slice narrower than its spacing would get a negative sweep, so the sweep
                    // is clamped to 0.
                    float sweepAngleOuter = sweepAngle < 0.0f ? 0.0f : sweepAngle;
                    path.reset();
                    double startRadians = startAngleOuter * 0.017453292f;
                    // This is the point on the outer circle where the slice starts, which the
                    // spaced-slice radius calculation takes as input.
                    float arcStartPointX = (float) Math.cos(startRadians) * radius + center.x;
                    float arcStartPointY = (float) Math.sin(startRadians) * radius + center.y;
                    // Any sweep that is not a whole 360 degrees is drawn as an arc. A full turn
                    // becomes a closed circle instead, because an arcTo of 360 degrees would
                    // collapse.
                    if (sweepAngleOuter < 360.0f || sweepAngleOuter % 360.0f > epsilon) {
                        if (drawInnerArc) {
                            // Rounded cap at the start of the slice
                            float roundedRadius = radius - radiusToGetRoundedCorners;
                            float roundedCenterX = (float) Math.cos(startRadians) * roundedRadius + center.x;
                            float roundedCenterY = roundedRadius * (float) Math.sin(startRadians) + center.y;
                            roundedEdgeCircleBox.set(roundedCenterX - radiusToGetRoundedCorners, roundedCenterY - radiusToGetRoundedCorners, roundedCenterX + radiusToGetRoundedCorners, roundedCenterY + radiusToGetRoundedCorners);
                            // The cap circle sits on the ring's midline at the start angle.
                            // Sweeping 180 degrees from startAngle - 180 traces the half circle
                            // that rounds the leading edge.
                            path.arcTo(roundedEdgeCircleBox, startAngleOuter - 180.0f, 180.0f);
                        }
                        // arcTo joins the outer arc to the cap's end with a straight line before
                        // sweeping.
                        path.arcTo(circleBox, startAngleOuter, sweepAngleOuter);
                    } else {
                        path.addCircle(center.x, center.y, radius, Path.Direction.CW);
                    }
                    innerRect.set(center.x - innerRadius, center.y - innerRadius, center.x + innerRadius, center.y + innerRadius);
                    // Without a ring, the slice closes as a wedge: either to the centre, or, when
                    // spacing applies, to a point on its bisector.
                    if (!drawInnerArc || (innerRadius <= 0.0f && !accountForSliceSpacing)) {
                        if (sweepAngleOuter % 360.0f > epsilon) {
                            if (accountForSliceSpacing) {
                                // Uses the inherited helper for the radius at which the spaced
                                // slice edges still keep their gap. The point is placed along the
                                // slice's mid angle.
                                float calculateMinimumRadiusForSpacedSlice = calculateMinimumRadiusForSpacedSlice(center, radius, drawAngle * phase, arcStartPointX, arcStartPointY, startAngleOuter, sweepAngleOuter);
                                float x = center.x;
                                double radians = (double) (((sweepAngleOuter / 2.0f) + startAngleOuter) * 0.017453292f);
                                path.lineTo((((float) Math.cos(radians)) * calculateMinimumRadiusForSpacedSlice) + x, (((float) Math.sin(radians)) * calculateMinimumRadiusForSpacedSlice) + center.y);
                            } else {
                                path.lineTo(center.x, center.y);
                            }
                        }
                    } else {
                        // With spacing, the inner edge must reach at least the spaced-slice
                        // radius. Otherwise the hole radius is used, and any negative result is
                        // flipped to positive.
                        float minimumRadius = accountForSliceSpacing ? calculateMinimumRadiusForSpacedSlice(center, radius, drawAngle * phase, arcStartPointX, arcStartPointY, startAngleOuter, sweepAngleOuter) : innerRadius;
                        if (minimumRadius < 0.0f) {
                            minimumRadius = -minimumRadius;
                        }
                        float max = Math.max(innerRadius, minimumRadius);
                        // The inner spacing angle is measured at the larger radius. It is 0 for a
                        // single slice or a zero radius, which also avoids dividing by zero; for
                        // example, a spacing of 5 at radius 100 gives about 2.86 degrees.
                        float sliceSpaceAngleInner = (visibleAngleCount == 1 || max == 0.0f) ? 0.0f : sliceSpace / (max * 0.017453292f);
                        float startAngleInner = ((sliceSpaceAngleInner / 2.0f) + angleStart) * phase + rotationAngle;
                        float sweepAngleInner = (drawAngle - sliceSpaceAngleInner) * phase;
                        if (sweepAngleInner < 0.0f) {
                            sweepAngleInner = 0.0f;
                        }
                        // The inner arc ends here, and the return path starts from this point.
                        float endAngleInner = startAngleInner + sweepAngleInner;
                        if (sweepAngleOuter < 360.0f || sweepAngleOuter % 360.0f > epsilon) {
                            // Rounded cap at the end of the slice, then back along the inner arc
                            float roundedRadius = radius - radiusToGetRoundedCorners;
                            double endRadians = 0.017453292f * endAngleInner;
                            float endCenterX = (float) Math.cos(endRadians) * roundedRadius + center.x;
                            float endCenterY = roundedRadius * (float) Math.sin(endRadians) + center.y;
                            roundedEdgeCircleBox.set(endCenterX - radiusToGetRoundedCorners, endCenterY - radiusToGetRoundedCorners, endCenterX + radiusToGetRoundedCorners, endCenterY + radiusToGetRoundedCorners);
                            // The end cap is centred on the ring midline at the inner end angle,
                            // not the outer one. It sweeps 180 degrees outward to round the
                            // trailing edge.
                            path.arcTo(roundedEdgeCircleBox, endAngleInner, 180.0f);
                            // A negative sweep runs the inner arc back toward the start, so the
                            // outline stays one continuous loop.
                            path.arcTo(innerRect, endAngleInner, -sweepAngleInner);
                        } else {
                            // For a full-turn slice, the hole is a circle drawn counter-clockwise.
                            // Under the Path default winding fill, this opposite direction leaves
                            // the hole unpainted.
                            path.addCircle(center.x, center.y, max, Path.Direction.CCW);
                        }
                    }
                    path.close();
                    // The slice is painted into the renderer's bitmap buffer rather than directly
                    // onto the canvas passed in.
                    this.mBitmapCanvas.drawPath(path, this.mRenderPaint);
                    // The next slice starts after this one's full draw angle, scaled by phaseX
                    // while the chart animates.
                    angleIncrement = drawAngle * phaseX;
                }
            } else {
                angleIncrement = sliceAngle * phaseX;
            }
            angle += angleIncrement;
        }
        // The centre point came from the MPPointF pool and is returned to it here, so it must not
        // be used after this line.
        MPPointF.recycleInstance(center);
    }
}
