/*
 * Turns chart x positions into labels from xLabels, recording each looked-up label in the shared
 * accessedLabels list and returning it only if an earlier call already recorded it. Positions
 * outside xLabels give an empty label, and the per-entry overload throws NotImplementedError.
 */
package com.android.phonecleaner.ui.appStats

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

class AccessedLabelFormatter
    (
    private val xLabels: ArrayList<Int>,
    private val accessedLabels: MutableList<Int>,
) : IValueFormatter, IAxisValueFormatter {

    override fun getFormattedValue(value: Float, base: AxisBase): String {
        return try {
            val xLabelValue = (xLabels[value.toInt()])
            // Example: with xLabels [9, 12] and an empty list, position 1.0 first returns "" and
            // records 12, and later calls return "12".
            val toReturn = if (accessedLabels.contains(xLabelValue)) {
                xLabelValue.toString()
            } else {
                ""
            }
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
