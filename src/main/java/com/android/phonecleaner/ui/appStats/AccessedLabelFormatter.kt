package com.android.phonecleaner.ui.appStats

import com.android.phonecleaner.mpcharts.components.AxisBase
import com.android.phonecleaner.mpcharts.data.Entry
import com.android.phonecleaner.mpcharts.formatter.IAxisValueFormatter
import com.android.phonecleaner.mpcharts.formatter.IValueFormatter
import com.android.phonecleaner.mpcharts.utils.ViewPortHandler

class AccessedLabelFormatter
    (
    private val xLabels: ArrayList<Int>,
    private val accessedLabels: MutableList<Int>,
) : IValueFormatter, IAxisValueFormatter {

    override fun getFormattedValue(value: Float, base: AxisBase): String {
        return try {
            val xLabelValue = (xLabels[value.toInt()])
            // A label appears only once its value has been seen before: with xLabels [5, 7], value
            // 0f first returns "", the next call returns "5".
            val toReturn = if (accessedLabels.contains(xLabelValue)) {
                xLabelValue.toString()
            } else {
                ""
            }
            // Added on every call, so the list keeps growing with each redraw.
            accessedLabels.add(xLabelValue)
            toReturn
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            ""
        }
    }

    override fun getFormattedValue(
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        handler: ViewPortHandler,
    ): String {
        throw NotImplementedError()
    }
}
