/*
 * Puts the pie data and centre text on the pie chart, allowing slices of any angle and showing raw
 * values rather than percentages.
 */
package com.android.phonecleaner.ui.appStats

import android.text.SpannableString
import com.github.mikephil.charting.data.PieData

fun AppsViewPagerFragment.showPieChart(pieData: PieData, sText: SpannableString) {
    binding.pieChartView.data = pieData
    binding.pieChartView.setMinAngleForSlices(0f)
    binding.pieChartView.invalidate()
    binding.pieChartView.setUsePercentValues(false)
    binding.pieChartView.setCenterText(sText)
}
