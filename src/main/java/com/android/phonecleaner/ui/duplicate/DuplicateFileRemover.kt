/*
 * A screen that shows the device's used and free storage, with a pie chart of the used percentage,
 * and opens a duplicate scan for one file category at a time, along with a native ad. onCreateView
 * inflates the binding and registers back handling, and onViewCreated queues the ad 300 ms later.
 * onResume calls setValues, which asks HomeViewModel for storage figures and observes them. Each
 * free-storage emission builds the chart and binds the tab listeners. The binding is valid only
 * between onCreateView and onDestroyView, which removes pending ad callbacks before clearing it.
 */
package com.android.phonecleaner.ui.duplicate

import android.app.Activity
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.BillingUtilsIAP
import com.android.phonecleaner.ads.NativeHelper
import com.android.phonecleaner.databinding.FragmentDuplicateFileRemoverBinding
import com.android.phonecleaner.mpcharts.RoundedSlicesPieChartRenderer
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.home.HomeFragment
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.humanReadableByteCountBin2
import com.android.phonecleaner.viewModel.HomeViewModel
import com.google.android.gms.ads.nativead.NativeAd

class DuplicateFileRemover : BaseFragment() {
    private val homeViewModel: HomeViewModel by viewModels()
    private var _binding: FragmentDuplicateFileRemoverBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set the backing field to null.
     */
    private val binding get() = _binding!!
    /**
     * Picks the ad height from duplicate_native_design: 0 uses height_native_7a and 1 uses
     * height_native_7b. Any other value shows no ad. Both cases use the same ad unit id.
     */
    private var adRunnable = Runnable {
        if (AdsConstants.duplicate_native_design == 0) {
            showNativeAD(AdsConstants.height_native_7a, resources.getString(R.string.ad_mob_duplicate_Native_id))
        } else if (AdsConstants.duplicate_native_design == 1) {
            showNativeAD(AdsConstants.height_native_7b, resources.getString(R.string.ad_mob_duplicate_Native_id))
        }
    }
    /**
     * Runs the ad runnable on the main thread. Its queue is cleared in onDestroyView so a delayed
     * post never fires without a view.
     */
    private val adHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the ad handed back by NativeHelper's callback, so a later showNativeAD call can fill
     * the view from it instead of loading again.
     */
    private var nativeAdCopy: NativeAd? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDuplicateFileRemoverBinding.inflate(inflater)
        backPress()
        HomeFragment.isResultAdShown = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the ad callbacks
        adHandler.removeCallbacksAndMessages(null)
        // Cleared only after the handler callbacks are removed, so the queued ad runnable cannot
        // reach the binding once it is null.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the storage figures refresh each time the user returns to this
        // screen.
        setValues()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adHandler.postDelayed(adRunnable, 300)
    }

    /**
     * Besides binding the listeners, this builds the pie chart. It runs from the free-storage
     * observer, so each emission rebuilds the chart and replaces every listener.
     */
    private fun initClickListeners() {
        initPieChart()
        showPieChart(requireActivity())
        binding.back.setOnOneClickListener(requireContext(),"duplicate_file_remover_back_btn") {
            // Navigates only while this screen is still the current destination, so a click
            // arriving after navigation has moved on does nothing.
            if (findNavController().currentDestination?.id == R.id.duplicateFileRemover)
            {
                // popUpTo with inclusive true removes this screen from the back stack, so home is
                // not stacked on top of it.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.duplicateFileRemover, true)
                    .setEnterAnim(android.R.anim.fade_in)
                    .setExitAnim(android.R.anim.fade_out)
                    .setPopEnterAnim(android.R.anim.fade_in)
                    .setPopExitAnim(android.R.anim.fade_out)
                    .build()
                navigateToFragment(R.id.homeFragment, navOptions = navOptions)
            }
        }
        binding.scanImgTab.setOnOneClickListener(requireContext(),"duplicate_file_remover_image_btn") {
            moveToNextFragment(getString(R.string.duplicate_images))
        }
        binding.scanAudiaTab.setOnOneClickListener(requireContext(),"duplicate_file_remover_audio_btn") {
            moveToNextFragment(getString(R.string.duplicateaudio))
        }
        binding.scanVideoTab.setOnOneClickListener(requireContext(),"duplicate_file_remover_video_btn") {
            moveToNextFragment(getString(R.string.duplicatevideos))
        }
        binding.scanDocsTab.setOnOneClickListener(requireContext(),"duplicate_file_remover_docs_btn") {
            moveToNextFragment(getString(R.string.duplicatedocuments))
        }
        binding.scanOtherFilesTab.setOnOneClickListener(requireContext(),"duplicate_file_remover_other_btn") {
            moveToNextFragment(getString(R.string.duplicateotherfiles))
        }
        binding.scanContactsTab.setOnOneClickListener(requireContext(),"duplicate_file_remover_contacts_btn") {
            moveToNextFragment(getString(R.string.duplicatecontacts))
        }
    }

    /**
     * The later setHoleColor call with themeColor overrides the white one set earlier, so the hole
     * ends up in the theme color. The hole covers 70 percent of the radius, and the chart starts
     * rotated to 210 degrees.
     */
    private fun initPieChart() {
        binding.pieChartView.apply {
            setUsePercentValues(true)
            description.isEnabled = false
            isRotationEnabled = true
            dragDecelerationFrictionCoef = 0.9f
            rotationAngle = 210F
            setHighlightPerTapEnabled(true) // Highlight a slice when it is tapped.
            animateY(1400, Easing.EaseInOutQuad)
            holeRadius = 70F
            setHoleColor(Color.parseColor("#ffffff"))
            setDrawHoleEnabled(true)
            setDrawEntryLabels(false)
            legend.isEnabled = false
            // Replaces the default renderer with one that draws rounded slices. It takes the
            // chart's own animator and viewport handler.
            renderer = RoundedSlicesPieChartRenderer(
                this,
                this.animator,
                this.viewPortHandler,
                true
            )
            this.setHoleColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.themeColor
                )
            )
        }
    }

    /**
     * Passes the category label under the "title" key, and only when this screen is current, for
     * the same reason as the back button.
     */
    private fun moveToNextFragment(title: String) {
        if (findNavController().currentDestination?.id == R.id.duplicateFileRemover) {
            val bundle = Bundle()
            bundle.putString("title", title)
            navigateToFragment(R.id.duplicateSubFragment, args = bundle)
        }
    }

    private fun setValues() {
        homeViewModel.getStorage()
        // Each value is split into a number and a unit, and the unit is shrunk to 0.55 size. For a
        // pair such as ("12.5", "GB") the text is "12.5GB" and the span covers the last two
        // characters. A null result falls back to "0" and "B".
        homeViewModel.usedStorageCount.observe(viewLifecycleOwner) { UsedSpaceBytes ->
            val usedSpace =
                humanReadableByteCountBin2(UsedSpaceBytes.toLong()) ?: Pair(first = "0", second = "B")
            val completeUsedSpace = SpannableString(usedSpace.first + usedSpace.second)
            completeUsedSpace.setSpan(
                RelativeSizeSpan(0.55f),
                completeUsedSpace.length - usedSpace.second.length,
                completeUsedSpace.length,
                0
            )
            binding.usedSpaceTv.text = completeUsedSpace
        }
        homeViewModel.freeStorageCount.observe(viewLifecycleOwner) { freeSpaceBytes ->
            val freeSpace =
                humanReadableByteCountBin2(freeSpaceBytes.toLong()) ?: Pair(first = "0", second = "B")
            val completeFreeSpace = SpannableString(freeSpace.first + freeSpace.second)
            completeFreeSpace.setSpan(
                RelativeSizeSpan(0.55f),
                completeFreeSpace.length - freeSpace.second.length,
                completeFreeSpace.length,
                0
            )
            binding.freeSpaceTv.text = completeFreeSpace
            // Click listeners and the chart are set up here, after free storage arrives. This
            // means showPieChart expects storagePercent to already hold a value by then.
            initClickListeners()
        }
    }

    /**
     * Premium users get the container hidden. Otherwise the first call asks NativeHelper to load
     * and show an ad. Later calls reuse the cached ad, but only while the loading label is still
     * visible.
     */
    private fun showNativeAD(height: Int, removeAdUnitId: String) {
        Log.i("AmbLogs", "showNativeAD: ")
        val nativeLayout = binding.nativeContainer
        val placeholderImageView = binding.admobNativeContainer
        nativeLayout.visibility = View.VISIBLE
        if (!BillingUtilsIAP.isPremium()) {
            if (activity != null) {
                if (nativeAdCopy == null) {
                    activity?.let { NativeHelper(it) }?.show(
                        nativeLayout,
                        placeholderImageView,
                        height,
                        AdsConstants.show_all_native,
                        AdsConstants.show_duplicate_native,
                        removeAdUnitId,
                        nativeAdCallback = { result ->
                            nativeAdCopy = result
                        }
                    )
                } else {
                    // The loading label lives inside the native container. When it is already
                    // gone, the cached ad is not populated again.
                    val tvLoading: TextView? = nativeLayout.findViewById(R.id.loading_ad)
                    if (tvLoading != null) {
                        Log.i("NativeLogs", "onAdLoaded: textView not null ")
                        if (tvLoading.visibility == View.VISIBLE) {
                            // Gone the loading textView
                            tvLoading.visibility = View.GONE
                            activity?.let { context ->
                                NativeHelper(context).populateUnifiedNativeAdView(
                                    nativeAdCopy, placeholderImageView, height
                                )
                            }
                        }
                    } else {
                        Log.i("NativeLogs", "onAdLoaded: textView null ")
                    }
                }
            }
        } else {
            nativeLayout.visibility = View.GONE
        }
    }

    /**
     * Builds a two-slice chart of used versus unused percent and writes the center label. For
     * example, storagePercent 63 gives slices of 63 and 37.
     */
    private fun showPieChart(activity: Activity) {
        val entries: MutableList<PieEntry> = ArrayList()

        val data: MutableMap<String?, Int?> = HashMap<String?, Int?>()

        // The !! throws if storagePercent has no value yet.
        data["used"] = homeViewModel.storagePercent.value!!
        data["unused"] = 100 - homeViewModel.storagePercent.value!!

        // Adding some colors
        val colors = ArrayList<Int>()
        colors.add(ContextCompat.getColor(activity, R.color.primaryWithTrans))
        colors.add(ContextCompat.getColor(activity, R.color.main_blue_color))

        // Colors are matched to entries by position, and entry order follows the HashMap's
        // iteration order of its keys. A null value in the map would skip that slice.
        for (type in data.keys) data[type]?.let {
            entries.add(
                PieEntry(
                    it.toFloat(),
                    type
                )
            )
        }

        val dataSet = PieDataSet(entries, "type")
        dataSet.valueTextSize = 24F
        dataSet.valueTextColor = ContextCompat.getColor(activity, R.color.white)
        dataSet.setColors(colors)
        dataSet.sliceSpace = 25F

        val pieData = PieData(dataSet)
        // Slice values are not drawn, so the only number shown is the center text.
        pieData.setDrawValues(false)

        binding.pieChartView.setData(pieData)
        binding.pieChartView.invalidate()
        binding.pieChartView.setUsePercentValues(false)
        // The center label is the percent sign on the first line and the used label on the second.
        // With 63 it starts "63%", and the first-line spans cover length("63") + 1 = 3 characters.
        val s = SpannableString(
            "${homeViewModel.storagePercent.value}%\n${activity.resources.getString(R.string.used)}"
        )
        s.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    activity,
                    R.color.text_color
                )
            ), 0, "${homeViewModel.storagePercent.value}".length + 1, 0
        ) // set color
        s.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            "${homeViewModel.storagePercent.value}".length + 1,
            0
        )
        // Doubles the size of the percent part only. The next span keeps the rest of the label at
        // normal size.
        s.setSpan(
            RelativeSizeSpan(2f),
            0,
            "${homeViewModel.storagePercent.value}".length + 1,
            0
        )
        s.setSpan(
            RelativeSizeSpan(1f),
            "${homeViewModel.storagePercent.value}".length + 1,
            s.length,
            0
        )
        // Applies the same color to the whole label, covering the range of the first color span as
        // well.
        s.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    activity,
                    R.color.text_color
                )
            ), 0, s.length, 0
        ) // set color
        binding.pieChartView.centerText = s

    }

    /**
     * Routes the system back action through the same guarded pop-to-home navigation as the
     * on-screen back button, using BaseFragment's configureBackPress.
     */
    private fun backPress() {
        configureBackPress {
            if (findNavController().currentDestination?.id == R.id.duplicateFileRemover)
            {
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.duplicateFileRemover, true)
                    .setEnterAnim(android.R.anim.fade_in)
                    .setExitAnim(android.R.anim.fade_out)
                    .setPopEnterAnim(android.R.anim.fade_in)
                    .setPopExitAnim(android.R.anim.fade_out)
                    .build()
                navigateToFragment(R.id.homeFragment, navOptions = navOptions)
            }
        }
    }
}
