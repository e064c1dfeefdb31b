package com.android.phonecleaner.mpcharts.charts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.android.phonecleaner.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The app-details bar chart (pager_item_app_details): a bar chart whose bars have rounded tops of
 * the layout's radius attribute (R.styleable.RoundedBarChart).
 */
public class RoundedBarChart extends BarChart {
    private final float radius;

    public RoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedBarChart);
        radius = a.getDimension(R.styleable.RoundedBarChart_radius, 0f);
        a.recycle();
    }

    public float getRadius() {
        return radius;
    }
}
