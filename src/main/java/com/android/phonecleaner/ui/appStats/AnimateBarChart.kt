/*
 * Runs the bar chart's X and Y animations, each lasting 1000 milliseconds.
 */
package com.android.phonecleaner.ui.appStats

fun AppsViewPagerFragment.animateBarChart() {
    binding.barChart.animateXY(1000, 1000)
}
