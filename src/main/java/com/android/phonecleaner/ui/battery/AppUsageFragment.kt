/*
 * Shows how long each installed app was in the foreground over a 1-, 7- or 30-day window, as a
 * list sorted by time and as a pie chart of the leading apps. When the view is created, it asks
 * the view model for the app list and queries aggregate usage stats on an IO coroutine. A second
 * coroutine matches the stats to apps by package, sums totalTime, sorts the rows, and passes them
 * to the adapter and chart on the main thread. Meanwhile a main-looper runnable fills a progress
 * bar in 30 ms steps and, at 100, swaps in the data views and shows an interstitial. The filter
 * bottom sheet saves the chosen window and reloads through invokeOnSelection; binding is usable
 * only between onCreateView and onDestroyView.
 */
package com.android.phonecleaner.ui.battery

import android.annotation.SuppressLint
import android.app.usage.UsageStats
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.AppUsageAdapter
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.databinding.FragmentAppUsageBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.mpcharts.RoundedSlicesPieChartRenderer
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.android.phonecleaner.pojo.AppsStatsForBattery
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class AppUsageFragment : BaseFragment() {
    /**
     * Guards initPieChart so the chart is set up and filled once. Every path that brings in new
     * data sets it back to false so the next call redraws.
     */
    var chartSet = false
    private val batteryViewModel: BatteryViewModel by viewModels()

    private var _binding: FragmentAppUsageBinding? = null
    /**
     * Throws NullPointerException if used after onDestroyView has cleared _binding, so code that
     * runs late (handler posts, coroutines) must not reach it then.
     */
    private val binding: FragmentAppUsageBinding get() = _binding!!

    private lateinit var adapter: AppUsageAdapter
    private lateinit var preferenceDataStore: PreferenceDataStore
    /**
     * Sum of foreground milliseconds over all matched apps. It is the denominator for slice
     * percentages and the total shown in the chart centre.
     */
    private var totalTime: Long = 0
    /**
     * Package name to UsageStats for the last query; each load replaces it.
     */
    private var appstats: Map<String?, UsageStats?>? = mapOf()
    /**
     * App name to share of totalTime in percent, read by showPieChart. Because it is keyed by
     * name, two apps with the same label share one entry.
     */
    private val typeAmountMap = HashMap<String, Float?>()
    /**
     * Current window in days (1, 7 or 30). It picks the highlighted sheet row and the span of the
     * first query in onViewCreated; it starts at 1, giving 86,400,000 ms.
     */
    private var timeDuration = 1
    /**
     * Bound to the main looper, so the posted runnable may touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Next value written to the progress bar by advanceProgress.
     */
    var progress = 0
    /**
     * Becomes true once the bar completes, so onResume shows the data straight away instead of
     * replaying the animation.
     */
    var shouldShowViews = false
    /**
     * Assigned in onResume. advanceProgress and invokeOnSelection post it, so they need onResume
     * to have run first, or lateinit throws.
     */
    private lateinit var runnable: Runnable
    /**
     * The same list instance is given to the adapter at construction and through setData. It is
     * filled on an IO thread and read on the main thread.
     */
    private val myRecyclerViewData = ArrayList<AppsStatsForBattery>()

    /**
     * Splits milliseconds into hours, minutes and seconds and drops seconds when there is at least
     * one hour. Example: 3,725,000 ms is 3725 s, which is 1 hr with 125 s left, then 2 min, giving
     * "01 hr:02 min". 59,000 ms gives "00 min:59 sec".
     */
    private fun formatTime(millis: Long): String {
        var seconds = millis / 1000
        val hours = TimeUnit.SECONDS.toHours(seconds)

        if (hours > 0) {
            seconds -= TimeUnit.HOURS.toSeconds(hours)
        }
        val minutes = if (seconds > 0) TimeUnit.SECONDS.toMinutes(seconds) else 0L
        if (minutes > 0) {
            seconds -= TimeUnit.MINUTES.toSeconds(minutes)
        }

        return if (hours > 0) {
            String.format("%02d hr:%02d min", hours, minutes)
        } else {
            String.format("%02d min:%02d sec", minutes, seconds)
        }
    }

    // Steps the fake loading progress; shows the data and an interstitial once it reaches 100
    private fun advanceProgress() {
        // With no view, it resets the counter and keeps polling every 30 ms until a view exists
        // again or the handler's callbacks are removed.
        if (_binding == null) {
            progress = 0
            handler.postDelayed(runnable, 30)
            return
        }
        // The bar is written before the increment, so the check below reads the value just shown.
        // The bar shows 0 to 99 while reposting; the call that writes 100 takes the finishing
        // branch, about 101 steps or 3 s after the start.
        binding.progressBar.progress = progress
        progress++
        if (binding.progressBar.progress < 100) {
            handler.postDelayed(runnable, 30)
            binding.progressText.text = "${binding.progressBar.progress} %"
        } else {
            // Records completion so a later onResume goes straight to showView.
            shouldShowViews = true
            progress = 0
            binding.progressBar.progress = 0
            showView()
            activity?.let { activity ->
                Log.i("gycgyuf", "onResume: my ad")
                // Shows an interstitial through AmbInterstitialHelper once the data views are
                // visible.
                AmbInterstitialHelper.showAndLoadInterstitial(activity, 1) {

                }
            }
        }
    }


    /**
     * Configures the donut chart once per chartSet reset, then fills it through showPieChart. It
     * is called from showView and from both loading coroutines, whichever comes first draws, and
     * later data resets chartSet to redraw.
     */
    internal fun initPieChart() {
        if (chartSet) return
        // Returns before setting chartSet when the host is not MainActivity, so a later call can
        // still try.
        val mainActivity = activity as? MainActivity ?: return
        // Set before the configuration so repeated calls during setup return at once.
        chartSet = true
        binding.pieChartView.setUsePercentValues(true)
        binding.pieChartView.description.isEnabled = false
        binding.pieChartView.isRotationEnabled = true
        binding.pieChartView.dragDecelerationFrictionCoef = 0.9f
        binding.pieChartView.rotationAngle = 210f
        binding.pieChartView.isHighlightPerTapEnabled = false
        // Animates the slices in over 1400 ms with ease-in-out.
        binding.pieChartView.animateY(1400, Easing.EaseInOutQuad)
        // A hole of 80 percent of the radius leaves a thin ring, with room for the total in the
        // centre.
        binding.pieChartView.holeRadius = 80f
        binding.pieChartView.setHoleColor(Color.parseColor("#ffffff"))
        binding.pieChartView.isDrawHoleEnabled = true
        binding.pieChartView.legend.isEnabled = false
        binding.pieChartView.setDrawEntryLabels(true)
        binding.pieChartView.setExtraBottomOffset(30f)
        binding.pieChartView.setExtraLeftOffset(30f)
        binding.pieChartView.setExtraRightOffset(30f)
        binding.pieChartView.setExtraTopOffset(30f)
        // Each slice gets at least 10 degrees, so apps with small shares stay visible.
        binding.pieChartView.minAngleForSlices = 10f
        // Replaces the default renderer with RoundedSlicesPieChartRenderer, built from the chart's
        // own animator and viewport handler.
        binding.pieChartView.renderer = RoundedSlicesPieChartRenderer(
            binding.pieChartView,
            binding.pieChartView.animator,
            binding.pieChartView.viewPortHandler,
            false
        )
        binding.pieChartView.setEntryLabelColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.text_color
            )
        )
        // Overrides the white hole colour set earlier with the theme colour.
        binding.pieChartView.setHoleColor(ContextCompat.getColor(mainActivity, R.color.themeColor))

        showPieChart(mainActivity)
    }

    /**
     * Restarts loading for a new window: it clears the rows, the view model's app list and the
     * slice map, restarts the progress animation, and shows the progress group until showView
     * swaps the groups back.
     */
    private fun invokeOnSelection(duration: Int) {
        progress = 0
        binding.progressBar.progress = 0
        binding.progressText.text = "0%"
        myRecyclerViewData.clear()
        batteryViewModel.getAllApps().clear()
        typeAmountMap.clear()
        chartSet = false
        handler.postDelayed(runnable, 1)
        binding.progressGroup.visibility = View.VISIBLE
        binding.dataGroup.visibility = View.GONE

        batteryViewModel.getAllApps {
            val usageDuration: Long
            when (duration) {
                1 -> {
                    binding.filterSelector.text = getString(R.string._1_day_usage)
                    // One day is 86,400,000 ms. The product is Long because of the 1000L factor.
                    usageDuration = 24 * 60 * 60 * 1000L
                }

                7 -> {
                    binding.filterSelector.text = getString(R.string._1_week_usage)
                    usageDuration = 7 * 24 * 60 * 60 * 1000L
                }

                30 -> {
                    binding.filterSelector.text = getString(R.string._1_month_usage)
                    // Thirty days is 2,592,000,000 ms, which is above Int's range, so the product
                    // must stay in Long.
                    usageDuration = 30L * (24 * 60 * 60 * 1000L)
                }

                else -> {
                    // Any other value gives a zero-length window, with start and end the same
                    // instant.
                    usageDuration = 0L
                }
            }

            // The first coroutine only fetches stats. invokeOnCompletion then starts the coroutine
            // that builds rows. The handler runs even when the fetch fails, and then appstats
            // keeps its previous map.
            CoroutineScope(Dispatchers.IO).launch {
                appstats = batteryViewModel.getAggregateUsageStatistics(
                    System.currentTimeMillis() - usageDuration, System.currentTimeMillis()
                )
            }.invokeOnCompletion {
                CoroutineScope(Dispatchers.IO).launch {
                    totalTime = 0
                    // Pairs each app with the stats entry whose key equals its package. A null
                    // foreground time is stored as null in the row but counts as 0 toward
                    // totalTime.
                    batteryViewModel.getAllApps().forEach { app ->
                        appstats?.forEach { entry ->
                            if (entry.key == app.appPackage) {
                                myRecyclerViewData.add(
                                    AppsStatsForBattery(
                                        app.appIcon,
                                        app.appName,
                                        app.appPackage,
                                        app.appType,
                                        entry.value?.totalTimeInForeground
                                    )
                                )
                                totalTime += entry.value?.totalTimeInForeground ?: 0
                            }
                        }
                    }
                    // Sorting by screen time, largest first, makes the list order and the first
                    // five chart entries the heaviest users.
                    if (myRecyclerViewData.size > 1) {
                        myRecyclerViewData.sortByDescending { item -> item.screenTime }
                    }
                    // The adapter and chart touch views, so this part runs on the main thread.
                    withContext(Dispatchers.Main) {
                        adapter.setData(myRecyclerViewData, totalTime)
                        // Clears the guard so the chart redraws with this data even if showView
                        // already drew it.
                        chartSet = false
                        initPieChart()
                    }
                }
            }
        }
    }

    /**
     * Stops the progress loop so nothing is posted after leaving. It pops only while this fragment
     * is the current destination, so a repeated back press cannot pop a second screen.
     */
    private fun performBackAction() {
        handler.removeCallbacksAndMessages(null)
        findNavController().currentDestination?.let {
            if (it.id == R.id.appUsageFragment) {
                findNavController().popBackStack()
            }
        }
    }

    private fun showBottomSheet() {
        // Without a context the sheet is null, and every later call here does nothing.
        val bottomSheetFilter = context?.let {
            BottomSheetDialog(
                it, R.style.SheetDialog
            )
        }
        bottomSheetFilter?.setContentView(R.layout.filter_selector_power)
        bottomSheetFilter?.show()
        val icon1 = bottomSheetFilter?.findViewById<ImageView>(R.id.view1)
        val icon7 = bottomSheetFilter?.findViewById<ImageView>(R.id.view2)
        val icon30 = bottomSheetFilter?.findViewById<ImageView>(R.id.view3)
        val daySelector1 = bottomSheetFilter?.findViewById<TextView>(R.id.day_selector_1)
        val daySelector7 = bottomSheetFilter?.findViewById<TextView>(R.id.day_selector7)
        val daySelector30 = bottomSheetFilter?.findViewById<TextView>(R.id.day_selector30)
        (activity as? MainActivity)?.let { mainActivity ->
            when (timeDuration) {
                1 -> {
                    icon1?.visibility = View.VISIBLE
                    daySelector1?.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.blue_opacity_color)
                    )
                    daySelector1?.setTextColor(
                        ContextCompat.getColor(
                            mainActivity, R.color.main_blue_color
                        )
                    )
                }

                7 -> {
                    icon7?.visibility = View.VISIBLE
                    daySelector7?.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.blue_opacity_color)
                    )
                    daySelector7?.setTextColor(
                        ContextCompat.getColor(
                            mainActivity, R.color.main_blue_color
                        )
                    )
                }

                30 -> {
                    icon30?.visibility = View.VISIBLE
                    daySelector30?.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.blue_opacity_color)
                    )
                    daySelector30?.setTextColor(
                        ContextCompat.getColor(
                            mainActivity, R.color.main_blue_color
                        )
                    )
                }
            }
        }
        // Each row's click records the window, recolours the three rows, saves the choice, reloads
        // the data and closes the sheet.
        daySelector1?.let {
            it.setOnOneClickListener(
                requireContext(),
                "app_usage_frag_one_day_filter"
            ) {
                timeDuration = 1
                (activity as? MainActivity)?.let { mainActivity ->
                    daySelector1.setTextColor(
                        ContextCompat.getColor(mainActivity, R.color.main_blue_color)
                    )
                    daySelector7?.setTextColor(
                        ContextCompat.getColor(mainActivity, R.color.text_color)
                    )
                    daySelector30?.setTextColor(
                        ContextCompat.getColor(mainActivity, R.color.text_color)
                    )
                }

                // The save is launched without waiting, so it runs alongside the reload started
                // next.
                CoroutineScope(Dispatchers.IO).launch {
                    preferenceDataStore.editTimeDuration(1)
                }
                invokeOnSelection(1)
                bottomSheetFilter?.dismiss()
            }
        }
        daySelector7?.let {
            it.setOnOneClickListener(
                requireContext(),
                "app_usage_frag_seven_day_filter"
            ) {
                timeDuration = 7
                (activity as? MainActivity)?.let { mainActivity ->
                    daySelector7.setTextColor(
                        ContextCompat.getColor(mainActivity, R.color.main_blue_color)
                    )
                    daySelector1?.setTextColor(
                        ContextCompat.getColor(mainActivity, R.color.text_color)
                    )
                    daySelector30?.setTextColor(
                        ContextCompat.getColor(mainActivity, R.color.text_color)
                    )
                }

                CoroutineScope(Dispatchers.IO).launch {
                    preferenceDataStore.editTimeDuration(7)
                }
                invokeOnSelection(7)
                bottomSheetFilter?.dismiss()
            }
        }
        daySelector30?.let {
            it.setOnOneClickListener(
                requireContext(),
                "app_usage_frag_thirty_day_filter"
            ) {
                timeDuration = 30
                (activity as? MainActivity)?.let { mainActivity ->
                    daySelector30.setTextColor(
                        ContextCompat.getColor(mainActivity, R.color.main_blue_color)
                    )
                    daySelector1?.setTextColor(
                        ContextCompat.getColor(mainActivity, R.color.text_color)
                    )
                    daySelector7?.setTextColor(
                        ContextCompat.getColor(mainActivity, R.color.text_color)
                    )
                }

                CoroutineScope(Dispatchers.IO).launch {
                    preferenceDataStore.editTimeDuration(30)
                }
                invokeOnSelection(30)
                bottomSheetFilter?.dismiss()
            }
        }
    }

    /**
     * Builds slice entries from the first five rows, assigns a fixed palette, and sets a centre
     * text that shows the formatted total.
     */
    private fun showPieChart(activity: MainActivity) {
        val entries = ArrayList<PieEntry>()
        val set1: PieDataSet
        val data: PieData
        // Only the top five apps get a slice
        myRecyclerViewData.forEachIndexed { index, item ->
            if (item.screenTime != null && index < 5) {
                val screenTime = item.screenTime!!
                val appName = item.appName!!
                // Percent of the total. Example: 1,800,000 ms out of 7,200,000 ms gives 25f.
                typeAmountMap[appName] = (screenTime.toFloat() / totalTime) * 100
            }
        }
        // Five colours, one per possible slice, applied in entry order.
        val list1 = ArrayList<Int>()
        list1.add(ContextCompat.getColor(activity, R.color.main_blue_color))
        list1.add(ContextCompat.getColor(activity, R.color.cyan_color_app))
        list1.add(ContextCompat.getColor(activity, R.color.green_color))
        list1.add(ContextCompat.getColor(activity, R.color.yellow_color_app))
        list1.add(ContextCompat.getColor(activity, R.color.red_color))
        // Refers to the same map, not a copy. HashMap iteration order is unrelated to rank, so
        // slice order and colour assignment follow hash order.
        val totalAmount = typeAmountMap
        totalAmount.forEach { entry ->
            entry.value?.toFloat()?.let {
                entries.add(PieEntry(it, entry.key))
            }
        }
        // The legend is disabled in initPieChart, so this label is not displayed.
        set1 = PieDataSet(entries, "type.key")
        set1.valueTextSize = 12f
        // Places each entry label (the app name) outside its slice.
        set1.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        set1.setUseValueColorForLine(true)
        set1.colors = list1
        set1.sliceSpace = 0f
        data = PieData(set1)
        // Numeric values are hidden; only the app names appear beside slices.
        data.setDrawValues(false)
        binding.pieChartView.setData(data)
        binding.pieChartView.invalidate()
        binding.pieChartView.setUsePercentValues(false)
        // The spans below assume the formatted time is the tail of the string. If formatTime gives
        // "01 hr:02 min" (12 chars) and the whole text is 20 chars, the tail covers indices 8 to
        // 20, which gets text colour, bold and 1.3x size. The leading 8 chars get normal size and
        // text colour.
        val centerText = SpannableString(getString(R.string.total_time_digit, formatTime(totalTime)))
        centerText.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.text_color, resources.newTheme()
                )
            ),
            (centerText.length - formatTime(totalTime).length),
            centerText.lastIndex + 1, 0
        )
        centerText.setSpan(
            StyleSpan(Typeface.BOLD),
            (centerText.length - formatTime(totalTime).length),
            centerText.lastIndex + 1, 0
        )
        centerText.setSpan(
            RelativeSizeSpan(1.3f),
            (centerText.length - formatTime(totalTime).length),
            centerText.lastIndex + 1, 0
        )
        centerText.setSpan(
            RelativeSizeSpan(1f), 0,
            (centerText.length - formatTime(totalTime).length), 0
        )
        centerText.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.text_color,
                    resources.newTheme()
                )
            ), 0,
            (centerText.length - formatTime(totalTime).length), 0
        )
        binding.pieChartView.centerText = centerText
    }

    /**
     * Swaps the progress group for the data group, stops the progress loop and draws the chart.
     * The draw does nothing if chartSet is already true.
     */
    private fun showView() {
        Log.i("AmbLogs", "showView: ")
        binding.progressText.text = "${binding.progressBar.progress} %"
        binding.progressGroup.visibility = View.GONE
        binding.dataGroup.visibility = View.VISIBLE
        handler.removeCallbacksAndMessages(null)
        progress = 0
        binding.progressBar.progress = 0
        initPieChart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resets state because the fragment object can outlive its view, for example on the back
        // stack, and would otherwise keep the previous view's flags and rows.
        _binding = FragmentAppUsageBinding.inflate(inflater, container, false)
        progress = 0
        shouldShowViews = false
        chartSet = false
        handler.removeCallbacksAndMessages(null)
        binding.progressGroup.visibility = View.VISIBLE
        binding.dataGroup.visibility = View.GONE
        myRecyclerViewData.clear()
        totalTime = 0
        (activity as MainActivity).postFragNameAnalytic(
            "app_usage_frag"
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending progress steps when the fragment itself is destroyed, not only its view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("list_Logs", "onDestroyView: ")
        // Resets the bar and detaches the adapter before _binding is cleared, since binding throws
        // afterwards.
        binding.progressBar.progress = 0
        binding.appsRecyclerView.adapter = null
        progress = 0
        shouldShowViews = false
        chartSet = false
        myRecyclerViewData.clear()
        totalTime = 0
        // From here on, advanceProgress takes its no-view branch.
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // If the animation finished before, the data views are shown straight away; otherwise a
        // fresh runnable starts the 0 to 100 animation.
        if (shouldShowViews) {
            binding.progressBar.progress = 0
            progress = 0
            showView()
        } else {
            runnable = Runnable { advanceProgress() }
            handler.postDelayed(runnable, 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here because showBottomSheet's click handlers write the chosen window through
        // it.
        preferenceDataStore = PreferenceDataStore(requireContext())
        // The adapter shares myRecyclerViewData, so setData and list changes refer to the same
        // rows.
        adapter = AppUsageAdapter(myRecyclerViewData, requireContext(), totalTime)
        binding.appsRecyclerView.adapter = adapter
        binding.appsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Loads only when the list is empty; otherwise the rows already held are redrawn and
        // handed to the adapter.
        if (myRecyclerViewData.size == 0) {
            binding.progressGroup.visibility = View.VISIBLE
            binding.dataGroup.visibility = View.GONE
            // Computed from the in-memory window: 1 gives 86,400,000 ms and 30 gives 2,592,000,000
            // ms, with the Long factor keeping it from overflowing.
            val usageDuration: Long = timeDuration * 24 * 60 * 60 * 1000L
            batteryViewModel.getAllApps {
                myRecyclerViewData.clear()
                CoroutineScope(Dispatchers.IO).launch {
                    appstats = batteryViewModel.getAggregateUsageStatistics(
                        System.currentTimeMillis() - usageDuration, System.currentTimeMillis()
                    )
                }.invokeOnCompletion {
                    CoroutineScope(Dispatchers.IO).launch {
                        totalTime = 0
                        batteryViewModel.getAllApps().forEach { app ->
                            val stats = appstats?.get(app.appPackage)
                            if (stats != null) {
                                myRecyclerViewData.add(
                                    AppsStatsForBattery(
                                        app.appIcon,
                                        app.appName,
                                        app.appPackage,
                                        app.appType,
                                        stats.totalTimeInForeground
                                    )
                                )
                                totalTime += stats.totalTimeInForeground
                            }
                        }
                        if (myRecyclerViewData.size > 1) {
                            myRecyclerViewData.sortByDescending { item -> item.screenTime }
                        }
                        withContext(Dispatchers.Main) {
                            chartSet = false
                            // A failure while drawing, such as binding being null after the view
                            // was destroyed, is caught so the adapter below still receives the
                            // rows.
                            try {
                                initPieChart()
                            } catch (e: Exception) {
                            }
                            adapter.setData(myRecyclerViewData, totalTime)
                        }
                    }
                }
            }
        } else {
            try {
                initPieChart()
            } catch (e: Exception) {
            }
            adapter.setData(myRecyclerViewData, totalTime)
        }

        binding.noDataView.setOnOneClickListener {

        }

        binding.layoutAppPowerUsage.setOnOneClickListener(
            requireContext(),
            "app_usage_frag_app_usage_btn"
        ) {
            // Opens the system battery usage summary only when some activity resolves the intent,
            // so startActivity is not called with nothing to handle it.
            val intent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
            if (requireContext().packageManager.resolveActivity(intent, 0) != null) {
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        binding.filterSelector.setOnOneClickListener(
            requireContext(),
            "app_usage_frag_filter_selector_btn"
        ) {
            showBottomSheet()
        }

        binding.backBtn.setOnOneClickListener(
            requireContext(),
            "app_usage_frag_back_btn"
        ) {
            performBackAction()
        }
        // System back uses the same path as the on-screen back button, so the progress loop is
        // stopped either way.
        configureBackPress {
            performBackAction()
        }
    }

}
