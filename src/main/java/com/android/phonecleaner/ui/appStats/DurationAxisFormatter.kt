/*
 * Splits a y-axis value in milliseconds into hours, minutes and seconds. When one of these matches
 * the same unit of the max or mid limit and the value lies close to that limit, it returns the
 * fragment's formatted duration for that limit, and otherwise it returns an empty label. The max
 * checks run before the mid checks, so max wins when both match. Only the axis overload works.
 */
package com.android.phonecleaner.ui.appStats

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import java.util.concurrent.TimeUnit
import kotlin.math.sign

// Labels only the axis values that line up with the max and mid limit lines.
class DurationAxisFormatter
    (
    private val maxHour: Long,
    private val maxValue: Long,
    private val fragment: AppsViewPagerFragment,
    private val maxMinutes: Long,
    private val maxSeconds: Long,
    private val midHour: Long,
    private val midValue: Long,
    private val midMinutes: Long,
    private val midSeconds: Long
) : IValueFormatter, IAxisValueFormatter {

    override fun getFormattedValue(value: Float, base: AxisBase): String {
        // Splits the value: 5,400,000 ms gives 1 hour, then 30 minutes from the remaining
        // 1,800,000 ms, then 0 seconds.
        val convertedHour = TimeUnit.MILLISECONDS.toHours(value.toLong())
        val convertedMinutes = TimeUnit.MILLISECONDS.toMinutes(
            value.toLong() - TimeUnit.HOURS.toMillis(convertedHour)
        )
        val convertedSeconds = TimeUnit.MILLISECONDS.toSeconds(
            value.toLong() - TimeUnit.HOURS.toMillis(convertedHour) - TimeUnit.MINUTES.toMillis(
                convertedMinutes
            )
        )
        // A nonzero hour means the value is at least 3,600,000, so the mod below never divides by
        // zero. The check passes when maxValue divided by value leaves a remainder under 350 ms,
        // for example 5,400,100 mod 5,400,000 = 100.
        if (convertedHour != 0L && convertedHour == maxHour) {
            val modValue = maxValue.mod(value.toLong())
            if (modValue < 350) {
                return fragment.getDurationForLimitLine(maxValue)
            }
        }
        if (convertedMinutes != 0L && convertedMinutes == maxMinutes) {
            // Passes only when the value equals maxValue or lies up to 349 ms below it, never
            // above it.
            val modValue = maxValue - value.toLong()
            if (modValue in 0 until 350) {
                return fragment.getDurationForLimitLine(maxValue)
            }
        }
        if (convertedSeconds.sign != 0 && convertedSeconds == maxSeconds) {
            val modValue = maxValue - value.toLong()
            if (modValue in 0 until 350) {
                return fragment.getDurationForLimitLine(maxValue)
            }
        }
        // The same three checks against the mid limit, reached only when no max check returned.
        if (convertedHour != 0L && convertedHour == midHour) {
            val modValue = midValue.mod(value.toLong())
            if (modValue < 350) {
                return fragment.getDurationForLimitLine(midValue)
            }
        }
        if (convertedMinutes != 0L && convertedMinutes == midMinutes) {
            val modValue = midValue - value.toLong()
            if (modValue in 0 until 350) {
                return fragment.getDurationForLimitLine(midValue)
            }
        }
        if (convertedSeconds.sign != 0 && convertedSeconds == midSeconds) {
            val modValue = midValue - value.toLong()
            if (modValue in 0 until 350) {
                return fragment.getDurationForLimitLine(midValue)
            }
        }
        return ""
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
