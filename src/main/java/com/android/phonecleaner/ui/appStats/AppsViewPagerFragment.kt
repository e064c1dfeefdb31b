/*
 * Shows one app's usage and storage details on a pager page: a bar chart of session time per day
 * or per hour, a pie chart of app, data and cache storage shares, text for screen time, last open,
 * network use and sizes, and buttons that open, inspect or uninstall the app. The page's AppsStats
 * comes in through the constructor, or after recreation is looked up again in the activity-scoped
 * viewModel by the index saved in onSaveInstanceState. organizeDataFor7days or
 * organizeDataFor24Hours folds sessions into lineChartData, which initBarChart reads to size the
 * axes and setUpBarChart turns into bars. The spinner switches between the two groupings, and
 * chart and text work runs in coroutines that touch views only on the main dispatcher.
 */
package com.android.phonecleaner.ui.appStats

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.format.Formatter
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.AppFolderRecyclerViewAdapter
import com.android.phonecleaner.databinding.PagerItemAppDetailsBinding
import com.android.phonecleaner.mpcharts.charts.XYMarkerView
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.android.phonecleaner.pojo.AppType
import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.pojo.SingleEvent
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions.postAnalytic
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.getDurationForLineChart
import com.android.phonecleaner.utils.humanReadableByteCountBin2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class AppsViewPagerFragment(private var item: AppsStats? = null, private var index: Int = 0) :
    BaseFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Activity-scoped, so it is shared with the other fragments of the same activity: it supplies
     * appsList when the page is restored and receives the selected folder, the current pager tab
     * and the item to be uninstalled.
     */
    val viewModel: ViewModel by activityViewModels()
    /**
     * Activity-scoped as well; it supplies the device-wide network byte total and receives the
     * list of apps to uninstall.
     */
    private val coreViewModel: CoreViewModel by activityViewModels()
    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is still null.
     */
    private var _binding: PagerItemAppDetailsBinding? = null
    /**
     * Computed when the fragment is constructed, from the constructor item, so a new page starts
     * on the seven-day grouping. Keys are day of month or hour of day, values are summed session
     * milliseconds, and map order is bar order.
     */
    var lineChartData: Map<Int, Int> = organizeDataFor7days()

    /**
     * Written by the background coroutine in showPieChart as shares of totalBytes; they stay 0
     * when item or diskSpace is null and become NaN when totalBytes and the byte count are both 0.
     */
    var dataBytesPercent = 0.0f
    var cacheBytesPercent = 0.0f
    var appBytesPercent = 0.0f
    /**
     * 1 marks the seven-day view and 24 the 24-hour view; it starts at 1 to match the initial
     * lineChartData and the spinner's setSelection(1), so selecting the current view again does no
     * work.
     */
    var currentSelection = 1

    /**
     * Set when the open-app button launches the app and cleared again in onResume.
     */
    var handleBackSetForService = false

    val binding get() = _binding!!

    // Rounds a duration in milliseconds to its largest unit for the limit line labels
    fun getDurationForLimitLine(duration: Long): String {
        // A negative duration throws IllegalArgumentException before any unit is split off.
        require(duration >= 0) { "Duration must be greater than zero!" }
        val hours = TimeUnit.MILLISECONDS.toHours(duration)
        val afterHours = duration - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(afterHours - TimeUnit.MINUTES.toMillis(minutes))
        // Only the next smaller unit decides rounding: 5,400,000 ms is 1 h 30 m and gives "1 h ",
        // while 5,460,000 ms is 1 h 31 m and gives "2 h ".
        if (hours != 0L) {
            return "${if (minutes > 30L) hours + 1L else hours} h "
        }
        // Reached only below one hour; 90,000 ms is 1 m 30 s and gives "1 m ", while 91,000 ms
        // gives "2 m ".
        if (minutes != 0L) {
            return "${if (seconds > 30L) minutes + 1L else minutes} m "
        }
        return if (seconds != 0L) "$seconds s" else "0 s"
    }

    /**
     * Configures the bar chart from lineChartData in a coroutine on the main dispatcher and ends
     * by queuing setUpBarChart to add the bars. Callers must make sure lineChartData is not empty,
     * because every maxOf call below throws NoSuchElementException on an empty map.
     */
    private fun initBarChart() {
        CoroutineScope(Dispatchers.Main).launch {

            // Keys are copied in map order, which is the same order setUpBarChart uses to give
            // bars x positions 0, 1, 2, so index i of this list belongs to bar i.
            val xValues: ArrayList<Int> = ArrayList<Int>().apply {
                addAll(lineChartData.keys)
            }

            with(binding.barChart) {

                setDrawBarShadow(false)
                setDrawValueAboveBar(false)
                description.isEnabled = false

                // If more than 60 entries are displayed in the chart, no values will be
                // drawn
                setMaxVisibleValueCount(60)

                // scaling can now only be done on x- and y-axis separately
                setPinchZoom(false)

                // below line is used to disable
                // double tap zoom for our chart.
                setDoubleTapToZoomEnabled(false)

                // we are disabling scaling for our chart.
                setScaleEnabled(false)

                setDrawGridBackground(false)

                legend.isEnabled = false

                val xAxis = xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawGridLines(false)

                // below line is to set granularity
                // to our x-axis labels.
                xAxis.granularity = 1f

                // below line is to enable
                // granularity to our x-axis.
                xAxis.isGranularityEnabled = true
                // One x label per entry, and granularity 1 keeps labels on whole bar positions.
                xAxis.labelCount = lineChartData.size

                val visibleXLabels = ArrayList<Int>()
                this@AppsViewPagerFragment.context?.let {
                    xAxis.textColor = it.getColor(R.color.text_color)
                }

                // The formatter receives the keys in bar order, plus a separate list that starts
                // empty.
                xAxis.valueFormatter = AccessedLabelFormatter(
                    xValues,
                    visibleXLabels
                )

                val leftAxis = axisLeft
                leftAxis.setDrawAxisLine(true)
                leftAxis.setDrawGridLines(false)
                this@AppsViewPagerFragment.context?.let {
                    leftAxis.textColor = it.getColor(R.color.text_color)
                }

                leftAxis.isEnabled = true

                // Label count depends on entry count: an even count n gets n + 1 labels, a single
                // entry gets 3, and any other odd count gets n, so seven days give 7 labels and
                // four hours give 5. The true argument forces the labels to be evenly spaced.
                if (lineChartData.size % 2 == 0) {
                    leftAxis.setLabelCount(lineChartData.size + 1, true)
                } else if (lineChartData.size == 1) {
                    leftAxis.setLabelCount(lineChartData.size + 2, true)
                } else {
                    leftAxis.setLabelCount(lineChartData.size, true)
                }

                // The top of the axis is the largest value plus 20 percent, so a 600,000 ms
                // maximum gives 720,000 and the tallest bar stays below the top limit line.
                leftAxis.axisMaximum =
                    lineChartData.entries.maxOf { it.value }.toFloat() +
                            (lineChartData.entries.maxOf { it.value }.toFloat() * 0.2).toFloat()

                // split the axis maximum and its half into hours, minutes and seconds
                val maxDuration = lineChartData.entries.maxOf { it.value }.toLong() +
                        (0.2 * lineChartData.entries.maxOf { it.value }).toLong()
                require(maxDuration >= 0) { "Duration must be greater than zero!" }
                val maxHours = TimeUnit.MILLISECONDS.toHours(maxDuration)
                val maxAfterHours = maxDuration - TimeUnit.HOURS.toMillis(maxHours)
                val maxMinutes = TimeUnit.MILLISECONDS.toMinutes(maxAfterHours)
                val maxSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(maxAfterHours - TimeUnit.MINUTES.toMillis(maxMinutes))

                // Half of the top value, split the same way: 720,000 / 2 = 360,000 ms becomes 0 h,
                // 6 m and 0 s.
                val halfDuration = (lineChartData.entries.maxOf { it.value }.toLong() +
                        (0.2 * lineChartData.entries.maxOf { it.value }).toLong()) / 2
                require(halfDuration >= 0) { "Duration must be greater than zero!" }
                val halfHours = TimeUnit.MILLISECONDS.toHours(halfDuration)
                val halfAfterHours = halfDuration - TimeUnit.HOURS.toMillis(halfHours)
                val halfMinutes = TimeUnit.MILLISECONDS.toMinutes(halfAfterHours)
                val halfSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(halfAfterHours - TimeUnit.MINUTES.toMillis(halfMinutes))

                // The unit pieces for the top and the middle of the axis, the two raw durations
                // and this fragment are passed to DurationAxisFormatter, which labels the left
                // axis.
                val barChartAxisValueFormatter = DurationAxisFormatter(
                    maxHours,
                    maxDuration,
                    this@AppsViewPagerFragment,
                    maxMinutes,
                    maxSeconds,
                    halfHours,
                    halfDuration,
                    halfMinutes,
                    halfSeconds
                )
                leftAxis.valueFormatter = barChartAxisValueFormatter

                leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                leftAxis.spaceTop = 15f
                leftAxis.axisMinimum = 0f

                // Adding limit line at half of the axis range
                val maxLimitForLineView =
                    (
                            (lineChartData.entries.maxOf { it.value }.toLong() +
                                    (0.2 * lineChartData.entries.maxOf { it.value }).toLong()) / 2
                            ).toFloat()

                val avgValuesLimit = LimitLine(maxLimitForLineView, "")

                avgValuesLimit.lineWidth = 2f
                avgValuesLimit.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                avgValuesLimit.textSize = 8f
                avgValuesLimit.lineColor = Color.parseColor("#EEEEEE")
                avgValuesLimit.textColor = Color.parseColor("#666666")

                // Second line drawn at the axis maximum, marking the top of the chart.
                val ll1 = LimitLine(
                    (lineChartData.entries.maxOf { it.value }.toFloat() +
                            (lineChartData.entries.maxOf { it.value }.toFloat() * 0.2).toFloat()),
                    ""
                )
                ll1.lineWidth = 2f

                ll1.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
                ll1.textSize = 8f
                ll1.lineColor = Color.parseColor("#EEEEEE")
                ll1.textColor = Color.parseColor("#666666")

                // initBarChart runs again on every spinner change, so existing limit lines are
                // removed first and do not pile up.
                leftAxis.removeAllLimitLines()
                leftAxis.setDrawLimitLinesBehindData(true)
                xAxis.setDrawLimitLinesBehindData(true)
                leftAxis.addLimitLine(avgValuesLimit)
                leftAxis.addLimitLine(ll1)

                val rightXAxis = axisRight
                rightXAxis.isEnabled = false

                // The marker receives the values in the same order as the bars.
                val mv = XYMarkerView(requireContext(), lineChartData.values.toList());

                // Set the chart view
                mv.chartView = this@with

                // Set the marker to the chart
                this@with.marker = mv

                // The bar paint gets a vertical gradient between the two given colours, set in
                // fixed pixel coordinates from y = 400 to y = 0; CLAMP extends the end colours
                // beyond that range.
                binding.barChart.renderer.paintRender.shader = LinearGradient(
                    0f, 400f, 0f,
                    0f,
                    Color.parseColor("#0099CC"),
                    Color.parseColor("#FF4444"),
                    Shader.TileMode.CLAMP
                )
                // on below line we are filling
                // the chart with its data.
                setUpBarChart()
            }
        }
    }

    /**
     * Sets only the pie chart's look; the data and centre text are added later through
     * showPieChart.
     */
    private fun initPieChart() {
        CoroutineScope(Dispatchers.Main).launch {
            binding.pieChartView.apply {
                // Slices show percentages, and the 80 percent hole leaves a thin ring around the
                // centre text.
                setUsePercentValues(true)
                description.isEnabled = false
                isRotationEnabled = true
                dragDecelerationFrictionCoef = 0.9f
                rotationAngle = 210F
                isHighlightPerTapEnabled = true
                holeRadius = 80F
                setHoleColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.themeColor
                    )
                )
                isDrawHoleEnabled = true
                setDrawEntryLabels(false)
                legend.isEnabled = false
                setDrawRoundedSlices(true)
            }
        }
    }

    /**
     * The folder is stored in the shared viewModel before navigating so the related-folders screen
     * can read it. The navigation happens only while the current destination is
     * appDetailsFragment; otherwise the click only stores the folder.
     */
    private fun onRelatedFolderClick(position: Int, file: File) {
        viewModel.setSelectedFolder(file)
        val navController = findNavController()
        when (navController.currentDestination?.id) {
            R.id.appDetailsFragment -> {
                navigateToFragment(R.id.relatedFoldersFragment)
            }
        }
    }

    /**
     * Groups the one-day sessions by the hour of day of their start time in the device's default
     * time zone, summing session milliseconds per hour. A missing list yields an empty map.
     */
    private fun organizeDataFor24Hours(): Map<Int, Int> {
        val openStats: List<SingleEvent> =
            item?.oneDaySessionStats?.sessionsList ?: arrayListOf()
        val cal = Calendar.getInstance()
        val samplesList = ArrayList<Sample>()
        for (i in openStats) {
            // A null start time falls back to epoch 0.
            cal.timeInMillis = i.startTime ?: 0
            val hour = cal[Calendar.HOUR_OF_DAY]
            val sample = samplesList.find { it.hour == hour }
            if (sample == null) {
                // add this data to list
                samplesList.add(Sample(0, hour, i.sessionTime ?: 0))
            } else {
                // we have this duration count in some previous data, so add this time
                sample.value = (sample.value) + i.sessionTime!!
            }
        }
        // Keys keep the order in which each hour first appears in the session list, not clock
        // order, and that order becomes the bar order.
        val entries = samplesList.associate {
            it.hour to it.value.toInt()
        }
        return entries
    }

    /**
     * Groups the seven-day sessions by day of month, summing session milliseconds per day, then
     * adds zero entries for missing days of the last seven so the chart shows a full week.
     */
    private fun organizeDataFor7days(): Map<Int, Int> {
        val openStats = item?.sevenDaysSessionStat?.sessionsList ?: arrayListOf()
        val cal = Calendar.getInstance()
        val samplesList = ArrayList<Sample>()

        for (i in openStats) {
            cal.timeInMillis = i.startTime ?: 0
            val date = cal[Calendar.DAY_OF_MONTH]
            // Only the day of month is compared, so sessions from different months that share a
            // day number would fall into the same entry.
            val sample = samplesList.find { it.date == date }
            if (sample == null) {
                // add this data to list
                samplesList.add(Sample(date, 0, i.sessionTime ?: 0))
            } else {
                // we have this duration count in some previous data, so add this time
                sample.value = (sample.value) + i.sessionTime!!
            }
        }

        val entries = samplesList.associate {
            it.date to it.value.toInt()
        }


        val finalItems = entries.toList().toMutableList()
        // Padding happens only when there is at least one session; an empty list stays empty, so
        // onViewCreated and onItemSelected hide the axis labels.
        if (entries.isNotEmpty()) {
            cal.timeInMillis = System.currentTimeMillis()
            val currentDate = cal[Calendar.DAY_OF_MONTH]

            // Each date is worked out again from the current time minus k days, so Calendar
            // handles month ends: on the 3rd, six days back is a day near the end of the previous
            // month.
            cal.add(Calendar.DAY_OF_MONTH, -6)
            val dateSeven = cal[Calendar.DAY_OF_MONTH]

            // Missing days go in at fixed positions 0 to 6. With sessions only today, on the 15th,
            // the list [15] grows to [9, 15], then [9, 10, 15], and so on to [9, 10, 11, 12, 13,
            // 14, 15].
            if (entries[dateSeven] == null) finalItems.add(0, Pair(dateSeven, 0))

            cal.timeInMillis = System.currentTimeMillis()
            cal.add(Calendar.DAY_OF_MONTH, -5)
            val dateSix = cal[Calendar.DAY_OF_MONTH]

            if (entries[dateSix] == null) finalItems.add(1, Pair(dateSix, 0))

            cal.timeInMillis = System.currentTimeMillis()
            cal.add(Calendar.DAY_OF_MONTH, -4)
            val dateFive = cal[Calendar.DAY_OF_MONTH]

            if (entries[dateFive] == null) finalItems.add(2, Pair(dateFive, 0))

            cal.timeInMillis = System.currentTimeMillis()
            cal.add(Calendar.DAY_OF_MONTH, -3)
            val dateFour = cal[Calendar.DAY_OF_MONTH]

            if (entries[dateFour] == null) finalItems.add(3, Pair(dateFour, 0))

            cal.timeInMillis = System.currentTimeMillis()
            cal.add(Calendar.DAY_OF_MONTH, -2)
            val dateThree = cal[Calendar.DAY_OF_MONTH]

            if (entries[dateThree] == null) finalItems.add(4, Pair(dateThree, 0))

            cal.timeInMillis = System.currentTimeMillis()
            cal.add(Calendar.DAY_OF_MONTH, -1)
            val dateTwo = cal[Calendar.DAY_OF_MONTH]

            if (entries[dateTwo] == null) finalItems.add(5, Pair(dateTwo, 0))

            if (entries[currentDate] == null) finalItems.add(6, Pair(currentDate, 0))
        }

        // toMap keeps the list order, and each day is added only when it is absent, so there are
        // no duplicate keys.
        return finalItems.toMap()

    }

    /**
     * Turns lineChartData into bars, one per entry, at x = 0, 1, 2 in map order, with the summed
     * milliseconds as height, then starts the animation.
     */
    private fun setUpBarChart() {
        CoroutineScope(Dispatchers.Main).launch {
            val entries: ArrayList<BarEntry> =
                ArrayList<BarEntry>()

            var increasingXValue = 0f
            for (node in lineChartData) {
                entries.add(BarEntry(increasingXValue, node.value.toFloat()))
                increasingXValue++
            }

            // When the chart already has a data set its values are replaced in place and the chart
            // is notified. onItemSelected sets the data to null first, so a spinner change always
            // takes the else branch.
            if (binding.barChart.data != null && binding.barChart.data.getDataSetCount() > 0) {
                val set =
                    binding.barChart.data.getDataSetByIndex(0) as BarDataSet
                set.values = entries
                set.notifyDataSetChanged()
                binding.barChart.data.notifyDataChanged()
                binding.barChart.notifyDataSetChanged()
            } else {
                // on below line we are creating
                // a new bar data set.
                val barDataSet =
                    BarDataSet(entries, "")

                // Every bar value is formatted as an empty string, so no numbers are drawn on the
                // bars.
                barDataSet.setValueFormatter { _, _, _, _ ->
                    ""
                }

                // below line is to create a
                // new bar data and we are passing
                // our bar data set to it.
                val dataSet = ArrayList<BarDataSet>()

                dataSet.add(barDataSet)
                val data = BarData(dataSet)

                // below line is to set data text size.
                data.setValueTextSize(10f)

                // Bar width follows entry count: more than 3 gives 0.2, a single entry gives 0.05,
                // and 2 or 3 give 0.1.
                if (entries.size > 3) {
                    data.setBarWidth(0.2f)
                } else if (entries.size < 2) {
                    data.setBarWidth(0.05f)
                } else {
                    data.setBarWidth(0.1f)
                }

                // after adding data to our x and y axis
                // we are adding data to our bar chart.
                binding.barChart.data = data

            }

            // This coroutine already runs on the main dispatcher, so the switch only makes sure
            // animateBarChart runs there.
            withContext(Dispatchers.Main) {
                animateBarChart()
            }
        }

    }

    /**
     * Works out the storage shares and centre text on the IO dispatcher, then passes the finished
     * data and text to the two-argument showPieChart on the main dispatcher.
     */
    private fun showPieChart(activity: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            val values: ArrayList<PieEntry> =
                ArrayList<PieEntry>()
            val pieValues: HashMap<String, Int> = HashMap<String, Int>()

            // Each share is bytes times 100 over totalBytes; when item or diskSpace is null the
            // let block is skipped and the fields keep their earlier values, 0 for a new page.
            item?.diskSpace?.let {
                val totalBytes = it.totalBytes
                dataBytesPercent = item?.diskSpace?.dataBytes!! * 100 / totalBytes.toFloat()
                cacheBytesPercent = item?.diskSpace?.cacheBytes!! * 100 / totalBytes.toFloat()
                appBytesPercent = item?.diskSpace?.appBytes!! * 100 / totalBytes.toFloat()
            }

            // A NaN share is left out of the pie and only logged.
            if (!appBytesPercent.isNaN()) {
                pieValues["App"] = appBytesPercent.roundToInt()
            } else {
                Log.i("CheckNan", "showPieChart: Called1 packageName =${item?.appPackage}")
            }

            if (!cacheBytesPercent.isNaN()) {
                pieValues["Cache"] = cacheBytesPercent.roundToInt()
            } else {
                Log.i("CheckNan", "showPieChart: Called2 packageName =${item?.appPackage}")
            }

            if (!dataBytesPercent.isNaN()) {
                pieValues["Data"] = dataBytesPercent.roundToInt()
            } else {
                Log.i("CheckNan", "showPieChart: Called3 packageName =${item?.appPackage}")
            }

            // Rounding can push the sum away from 100; this loop takes one point at a time from
            // the largest slice. Shares 50.5, 25.5 and 24.0 round to 51, 26 and 24, a sum of 101,
            // and 51 drops to 50.
            if (pieValues.isNotEmpty()) {
                if (pieValues.values.sum() > 100) {
                    while (pieValues.values.sum() > 100) {
                        val largest = pieValues.maxBy { (_, value) -> value }
                        pieValues[largest.key] = largest.value - 1
                    }
                }
            }

            // The opposite case: 33.3, 33.3 and 33.4 round to 33 each, a sum of 99, and one
            // largest slice gets the missing point. When values tie, the slice chosen depends on
            // HashMap order.
            if (pieValues.isNotEmpty()) {
                if (pieValues.values.sum() < 100) {
                    while (pieValues.values.sum() < 100) {
                        val largest = pieValues.maxBy { (_, value) -> value }
                        pieValues[largest.key] = largest.value + 1
                    }
                }
            }

            // Entries follow HashMap key order, not the order the keys were added, and the colours
            // below are applied to slices by position in that order.
            for (type in pieValues.keys) {
                values.add(
                    PieEntry(
                        pieValues[type]!!.toFloat(), type
                    )
                )
            }

            val pieDataSet = PieDataSet(values, "type")
            val colors: ArrayList<Int> = ArrayList<Int>()

            // API levels M through N_MR1 get a different colour order than all other levels.
            when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.M, Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 ->{
                    colors.add(ContextCompat.getColor(activity, R.color.main_blue_color))
                    colors.add(ContextCompat.getColor(activity, R.color.red_dull_color))
                    colors.add(ContextCompat.getColor(activity, R.color.yellow_color_app))
                }
                else -> {
                    colors.add(ContextCompat.getColor(activity,R.color.yellow_color_app))
                    colors.add(ContextCompat.getColor(activity,R.color.main_blue_color))
                    colors.add(ContextCompat.getColor(activity,R.color.red_dull_color))
                }
            }
            pieDataSet.valueTextSize = 24f
            pieDataSet.valueTextColor = ContextCompat.getColor(activity, R.color.white)
            pieDataSet.colors = colors

            pieDataSet.sliceSpace = 2f

            val pieData = PieData(pieDataSet)
            // No values are drawn on the slices; the labelled sizes appear in the text views set
            // in onViewCreated.
            pieData.setDrawValues(false)

            // The center total is the sum of the data, cache and app bytes (0 B when the storage query failed).
            val size = ((item?.diskSpace?.dataBytes ?: 0L).plus(item?.diskSpace?.cacheBytes ?: 0L))
                .plus(
                    item?.diskSpace?.appBytes ?: 0L
                )

            // When humanReadableByteCountBin2 returns null, the centre shows "0" with unit "B".
            val (quantity1, units1) = humanReadableByteCountBin2(size) ?: (Pair("0", "B"))
            // The quantity and unit sit on the first line and the "total" string on the second.
            val formattedString = quantity1 + units1 + "\n" + getString(R.string.total)
            val spannable = SpannableString(formattedString)
            val color = ContextCompat.getColor(activity, R.color.text_color)

            spannable.setSpan(
                ForegroundColorSpan(color),
                0,
                spannable.length,
                0
            )

            // Only the quantity characters are drawn at twice the size, so "1.5" is enlarged while
            // the unit and the second line are not; colour and bold cover the whole string.
            spannable.setSpan(
                RelativeSizeSpan(2f),
                0,
                quantity1.length,
                0
            )

            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                spannable.length,
                0
            )

            // Views may only be touched on the main thread, so the finished data is passed back
            // there.
            withContext(Dispatchers.Main) {
                showPieChart(pieData, spannable)
            }
        }
    }


    /**
     * Inflates the binding and, after recreation, reloads the page's AppsStats before
     * onViewCreated reads it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = PagerItemAppDetailsBinding.inflate(inflater, container, false)

        // After the system recreates the fragment, item and index are back at their defaults. The
        // index is read from the bundle and the item is looked up again in appsList; the !! throws
        // if the list is null. lineChartData is rebuilt because its initializer ran with a null
        // item and gave an empty map.
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt("data_model_index")
            item = viewModel.appsList.value?.get(savedInstanceState.getInt("data_model_index"))!!
            lineChartData = organizeDataFor7days()

        }

        (activity as MainActivity).postFragNameAnalytic("app_view_pager_frag")

        return binding.root
    }

    /**
     * Only clears the flag that the open-app button sets.
     */
    override fun onResume() {
        super.onResume()
        if (handleBackSetForService) {
            handleBackSetForService = false
        }
    }

    /**
     * The key must match the one read in onCreateView; only the index is saved, so appsList must
     * still hold the same item at that position.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("data_model_index", index)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bar chart is built only when there is data, because initBarChart needs a non-empty
        // map; otherwise the axis titles are hidden.
        if (lineChartData.isNotEmpty()) {
            initBarChart()
            binding.barChart.visibility = View.VISIBLE
        } else {
            binding.barChartXLabel.visibility = View.GONE
            binding.barChartYLabel.visibility = View.GONE
        }
        initPieChart()
        // Without an activity the pie data step is skipped and the chart keeps only its styling.
        activity?.let {
            showPieChart(it)
        }
        val spinnerItems = arrayOf(
            getString(R.string.last_24_hours),
            getString(R.string.last_7_days)
        )
        val arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.apps_spinner_item, spinnerItems)
        binding.spinnerDropDownMenu.adapter = arrayAdapter
        // Position 1 is the seven-day entry, matching currentSelection 1, so any callback for
        // position 1 changes nothing.
        binding.spinnerDropDownMenu.setSelection(1)
        binding.spinnerDropDownMenu.onItemSelectedListener = this

        // The folder list and its heading are shown only when the app has related data folders.
        val relatedDataFolders = item?.relatedDataFolders ?: listOf()
        if (relatedDataFolders.isNotEmpty()) {
            val adapterFolder =
                AppFolderRecyclerViewAdapter(requireContext(), relatedDataFolders)
            { position, file ->
                postAnalytic("app_view_pager_folder_click")
                onRelatedFolderClick(position, file)
            }
            binding.pagerItemAppsFolderRecyclerView.setAdapter(
                adapterFolder
            )

            binding.pagerItemAppsFolderRecyclerView.visibility = View.VISIBLE
            binding.pagerItemTvRELATEDITEMS.visibility = View.VISIBLE

        } else {
            binding.pagerItemAppsFolderRecyclerView.visibility = View.GONE
            binding.pagerItemTvRELATEDITEMS.visibility = View.GONE

        }

        binding.pagerItemAppName.text = item?.appName
        binding.pagerItemAppPackageName.text = item?.appPackage

        // here we have to show the values in text and chart both
        val timeSpendInMinutes = "${
            TimeUnit.MILLISECONDS
                .toMinutes(item?.screenTime ?: 0)
        } ${getString(R.string.min)}"
        binding.pagerItemTimeSpendText.text = timeSpendInMinutes

        val timesOpenedText = StringBuilder()
        // The sessions are listed oldest first, so the last one's start is the most recent.
        if (item?.sevenDaysSessionStat?.sessionsList?.isNotEmpty() == true) {
            val now =
                System.currentTimeMillis()
            // The time since the last session's start is formatted by getDurationForLineChart and
            // followed by the "ago" string.
            val recentStart = item?.sevenDaysSessionStat?.sessionsList?.lastOrNull()?.startTime
            timesOpenedText.append(
                now.minus(recentStart!!).getDurationForLineChart()

            )
            timesOpenedText.append(" ")
            timesOpenedText.append(getString(R.string.ago))
        } else {
            timesOpenedText.append(getString(R.string.never))
        }
        binding.pagerItemTimesOpenText.text = timesOpenedText.toString()

        // Each size falls back to 0 bytes, and to "0" with unit "B" when the helper returns null.
        val (quantity1, units1) = humanReadableByteCountBin2(
            item?.diskSpace?.dataBytes
                ?: 0
        ) ?: (Pair("0", "B"))
        val (quantity2, units2) = humanReadableByteCountBin2(
            item?.diskSpace?.appBytes
                ?: 0
        ) ?: (Pair("0", "B"))
        val (quantity3, units3) = humanReadableByteCountBin2(
            item?.diskSpace?.cacheBytes
                ?: 0
        ) ?: (Pair("0", "B"))

        binding.pieChartDataDATA.text = getString(R.string.data_string,
            " : $quantity1 $units1")

        binding.pieChartDataAPP.text = getString(R.string.app, " : $quantity2 $units2")


        binding.pieChartDataCACHE.text = getString(R.string.cache, " : $quantity3 $units3")

        // Network share is this app's totalMb times 100 over the device total from coreViewModel,
        // in Long integer division, so 50 out of 200 gives 25; a total of 0 gives 0 and avoids
        // dividing by zero.
        CoroutineScope(Dispatchers.IO).launch {
            val bytesTransferred = coreViewModel.getTotalNetWorkBytes()
            val netWorkPercentage: Long = if (bytesTransferred != 0L) {
                item?.netWorkStats?.totalMb!! * 100 / bytesTransferred
            } else {
                0
            }
            // The context is read after the background call, and the coroutine stops if the
            // fragment has been detached by then.
            val ctx = context ?: return@launch
            // formatShortFileSize treats the totalMb value as a byte count when it formats it.
            val networkText = StringBuilder().append(
                    Formatter.formatShortFileSize(ctx, item?.netWorkStats?.totalMb ?: 0)
                ).append(", ").append(netWorkPercentage).append("%").toString()

            withContext(Dispatchers.Main) {
                setDataUsedText(networkText)
            }

        }


        // getLaunchIntentForPackage returns null for a package with no launcher entry; then
        // nothing starts, but the flag and the current tab are still set.
        binding.pagerItemBtnOpenApp.setOnOneClickListener(requireContext(),
            "app_view_pager_open_app") {
            val openAppIntent =
                requireContext().packageManager.getLaunchIntentForPackage(
                    item?.appPackage ?: ""
                )
            handleBackSetForService = true
            if (openAppIntent != null) startActivity(
                openAppIntent
            )
            // Stores this page's index in the shared viewModel as the current pager tab.
            viewModel.setCurrentViewPagerTab(index)
        }

        // Opens the system app-details screen for the package and posts a hint toast telling the
        // user to tap force stop there.
        binding.pagerItemBtnForceStop.setOnOneClickListener(requireContext(),
            "app_view_pager_force_stop") {
            // Here i should go to App Info of that App from where toast will show up to tap on forceStop

            val intent =
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                )
            intent.data = Uri.parse("package:${item?.appPackage}")

            // Show the toast with a delay

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // The toast is posted 500 ms later on the main looper, so it runs after the
                    // startActivity call below even though it is posted first.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.tap_on_force_stop),
                        Toast.LENGTH_SHORT
                    ).show()
                }, 500
            )

            // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            viewModel.setCurrentViewPagerTab(index)
        }

        binding.pagerItemBtnShowAppInfo.setOnOneClickListener(requireContext(),
            "app_view_pager_show_info") {
            // Open the App Info screen of that App

            val intent =
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                )
            intent.data = Uri.parse("package:${item?.appPackage}")

            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            viewModel.setCurrentViewPagerTab(index)
        }

        // The uninstall button is hidden for the two package names below only when the app is also
        // marked SYSTEM.
        if (item?.appType == AppType.SYSTEM) {
            if (item?.appPackage == "com.android.settings") {
                binding.pagerItemBtnUninstall.visibility = View.GONE
            }
        }

        if (item?.appType == AppType.SYSTEM) {
            if (item?.appPackage == "com.android.chrome") {
                binding.pagerItemBtnUninstall.visibility = View.GONE
            }
        }

        // Those two package names never get an uninstall click listener, whatever their type;
        // every other package does.
        if (item?.appPackage != "com.android.settings" && item?.appPackage != "com.android.chrome") {
            binding.pagerItemBtnUninstall.setOnOneClickListener(requireContext(),
                "app_view_pager_uninstall") {
                // The item is stored in both viewmodels before navigating so the uninstall screen
                // can read it. The navigation happens only from appDetailsFragment.
                viewModel.itemToBeUninstalled.value = item
                coreViewModel.setAppsToBeUninstalled(mutableListOf(item!!))
                val navController = findNavController()
                when (navController.currentDestination?.id) {
                    R.id.appDetailsFragment -> {
                        navigateToFragment(R.id.fragmentUninstalling)
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


    /**
     * Position 0 is the 24-hour entry and position 1 the seven-day entry, following the
     * spinnerItems order. A choice that matches currentSelection does nothing; otherwise
     * lineChartData is rebuilt and the chart is rebuilt or cleared.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (position) {
            0 -> {
                if (currentSelection != 24) {
                    lineChartData =
                        organizeDataFor24Hours()
                    if (lineChartData.isNotEmpty()) {
                        // Clearing the chart data makes setUpBarChart build a new data set, with a
                        // bar width for the new entry count, instead of replacing values in the
                        // old one.
                        binding.barChart.data = null
                        binding.barChart.invalidate()
                        binding.barChart.clear()
                        initBarChart()
                        binding.barChart.visibility = View.VISIBLE
                        // The hours string is filled with an empty argument to serve as the x-axis
                        // title.
                        binding.barChartXLabel.text = getString(R.string.digit_hours , "")
                        binding.barChartXLabel.visibility = View.VISIBLE
                        binding.barChartYLabel.visibility = View.VISIBLE
                        currentSelection = 24

                    } else {
                        // With no sessions in the period the chart is cleared but stays visible,
                        // the axis titles are hidden, and currentSelection still changes so the
                        // same choice does not clear it again.
                        binding.barChart.data = null
                        binding.barChart.invalidate()
                        binding.barChart.clear()
                        currentSelection = 24
                        binding.barChart.visibility = View.VISIBLE
                        binding.barChartXLabel.visibility = View.GONE
                        binding.barChartYLabel.visibility = View.GONE
                    }

                }
            }
            1 -> {
                if (currentSelection != 1) {
                    lineChartData =
                        organizeDataFor7days()
                    // Same steps as the 24-hour branch, but with the seven-day grouping and the
                    // date string as the x-axis title.
                    if (lineChartData.isNotEmpty()) {
                        binding.barChart.data = null
                        binding.barChart.invalidate()
                        binding.barChart.clear()
                        initBarChart()
                        currentSelection = 1
                        binding.barChart.visibility = View.VISIBLE
                        binding.barChartXLabel.text = getString(R.string.date)
                        binding.barChartXLabel.visibility = View.VISIBLE
                        binding.barChartYLabel.visibility = View.VISIBLE
                    } else {
                        binding.barChart.data = null
                        binding.barChart.invalidate()
                        binding.barChart.clear()
                        currentSelection = 1
                        binding.barChart.visibility = View.VISIBLE
                        binding.barChartXLabel.visibility = View.GONE
                        binding.barChartYLabel.visibility = View.GONE
                    }

                }

            }

        }
    }
}
