package com.android.phonecleaner.mpcharts.charts;

import android.content.Context;

import com.android.phonecleaner.R;
import com.android.phonecleaner.databinding.CustomMarkerViewBinding;
import com.android.phonecleaner.utils.GetDurationBreakdownKt;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * The marker over a touched bar of the app-details usage chart (layout custom_marker_view): the
 * bar's time on screen. values are the bars' durations in milliseconds, in bar order (bar x = index).
 */
public class XYMarkerView extends MarkerView {
    private final List<Integer> values;
    private final CustomMarkerViewBinding binding;

    public XYMarkerView(Context context, List<Integer> values) {
        super(context, R.layout.custom_marker_view);
        this.values = values;
        this.binding = CustomMarkerViewBinding.bind(getChildAt(0));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        long duration = index >= 0 && index < values.size() ? values.get(index) : (long) e.getY();
        binding.tvContent.setText(GetDurationBreakdownKt.getDurationForLineChart(duration));
        super.refreshContent(e, highlight);
    }
}
