/*
 * Drives a media-scan screen: while photos, videos, audios and duplicate images are scanned, a
 * main-looper Handler steps a progress bar, then the screen swaps to a summary with a pie chart,
 * counts, sizes, folder entries and thumbnail previews, plus a delayed native ad. Scan state lives
 * in the activity-scoped MediaViewModel (prog, mediaAnalyzing, progressIncrementDelay,
 * randomFinalProgress), so a recreated view resumes where the last one stopped. The global media
 * fetch adds 7 to mediaAnalyzing when it completes, and the duplicate-scan observer adds 1 each
 * time scanning turns false. stepProgressBar reads that counter at fixed checkpoints to choose a
 * fast (30 ms) or slow (1000 ms) step and holds at randomFinalProgress until it reaches 7. At 100
 * it sets shouldShowViews and calls showAdAndNavigate, which may show an interstitial once before
 * showViews reveals the results.
 */
package com.android.phonecleaner.ui.media

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.ads.BillingUtilsIAP
import com.android.phonecleaner.ads.NativeHelper
import com.android.phonecleaner.databinding.FragmentMediaBinding
import com.android.phonecleaner.ui.activity.MainActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.android.phonecleaner.ui.cpuCooler.ProgressAnimationUtils
import com.android.phonecleaner.ui.duplicate.DuplicateImagesViewModel
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.home.HomeFragment
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.android.phonecleaner.utils.humanReadableByteCountBin2
import com.android.phonecleaner.viewModel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.github.mikephil.charting.utils.Utils
import com.google.android.gms.ads.nativead.NativeAd
import java.io.File
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

/**
 * Calls configureBackPress, navigateToFragment and isFragmentRemovedFromBackStack, which are not
 * declared in this class and come from BaseFragment.
 */
class MediaFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws while it is
     * null, so every view access from handlers, observers and coroutines depends on the view still
     * existing.
     */
    private var _binding: FragmentMediaBinding? = null
    private val binding get() = _binding!!

    /**
     * Replaced on each runProgressBar call and cleared in onDestroyView, so posted progress ticks
     * stop with the view.
     */
    private var progressBarHandler: Handler? = null

    /**
     * Set true by stepProgressBar once progress reaches 100, so a later onResume shows the results
     * instead of restarting the tick loop; it is an instance field and is not stored in the view
     * model.
     */
    var shouldShowViews = false

    /**
     * Set true only when onViewCreated starts a fresh scan (prog == 0), and set back to false the
     * first time showAdAndNavigate reads it, so the interstitial is requested at most once for
     * each fresh scan.
     */
    private var showInterAdOnScanComplete = false

    /**
     * Records whether showData has filled the current view; later checks refresh only the
     * similar-photos block. onDestroyView resets it so a new view gets filled again.
     */
    private var uiUpdated = false

    /**
     * Both scan view models are activity-scoped, so counters, lists and progress outlive this
     * fragment's view and instance.
     */
    private val mediaViewModel: MediaViewModel by activityViewModels()
    private val duplicateImagesViewModel: DuplicateImagesViewModel by activityViewModels()
    /**
     * Fragment-scoped, so a new fragment instance gets a new HomeViewModel and showStorageValues
     * asks it for storage again.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Replaced in onViewCreated with the native-ad runnable; the empty default only keeps the
     * field non-null.
     */
    private var adRunnable: Runnable = Runnable { }
    /**
     * Posts adRunnable 300 ms after onViewCreated; onDestroyView removes anything still queued.
     */
    private val adHandler = Handler(Looper.getMainLooper())

    companion object {
        // The companion helpers take the fragment as an explicit argument and write straight to
        // its binding, so they may be called only while the fragment has a view; the LiveData
        // observers that call them are bound to viewLifecycleOwner.
        @JvmStatic
        fun showScanningPath(fragment: MediaFragment, text: String?) {
            fragment.binding.scanningPathTv.text = text
        }

        @JvmStatic
        fun updateImagesCount(fragment: MediaFragment, value: Int?) {
            fragment.binding.imagesScannedCounterTv.text = value.toString()
        }

        @JvmStatic
        fun updateVideosCount(fragment: MediaFragment, value: Int?) {
            fragment.binding.videosScannedCounterTv.text = value.toString()
        }

        @JvmStatic
        fun updateAudiosCount(fragment: MediaFragment, value: Int?) {
            fragment.binding.audiosScannedCounterTv.text = value.toString()
        }

        @JvmStatic
        fun updateFoldersCount(fragment: MediaFragment, value: Int?) {
            fragment.binding.foldersScannedCounterTv.text = value.toString()
        }

        @JvmStatic
        fun updateDuplicateScannedCount(fragment: MediaFragment, value: Int?) {
            fragment.binding.duplicateScannedCounterTv.text = value.toString()
        }

        @JvmStatic
        fun setScanningPathText(fragment: MediaFragment, path: String?) {
            fragment.binding.scanningPathTv.text = path
        }

        // A total of exactly 0.0 leaves the existing text unchanged. Any other value is cut to a
        // Long (fraction dropped) and formatted; if the formatter returns null, ("0", "B") is
        // used. Example: a pair ("3.5", "GB") becomes "3.5 GB", and the RelativeSizeSpan covers
        // indexes 4 to 6, so only the unit is drawn at half size.
        @JvmStatic
        fun updateTotalUsedSpace(fragment: MediaFragment, totalSize: Double?) {

            if (totalSize != 0.0) {
                val value = humanReadableByteCountBin2(totalSize!!.toLong()) ?: Pair("0", "B")
                val usedSpaceByMediaSpannableString =
                    SpannableString(value.first + " " + value.second)
                usedSpaceByMediaSpannableString.setSpan(
                    RelativeSizeSpan(0.5f),
                    usedSpaceByMediaSpannableString.length - value.second.length,
                    usedSpaceByMediaSpannableString.length,
                    0
                )
                fragment.binding.totalUsedSpaceTv.text = usedSpaceByMediaSpannableString
            }

        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun stepProgressBar(fragment: MediaFragment, progressRunnable: Ref.ObjectRef<Runnable>) {

            if (fragment.binding.progressBarMediaScan.progress < 100) {

                // Saves the value read before this tick's increment, so runProgressBar on a
                // recreated view restarts from the last value seen here.
                fragment.mediaViewModel.prog = fragment.binding.progressBarMediaScan.progress

                // Multiplying by 100 and dividing by 100 leaves the integer unchanged: 42 gives
                // 4200, then 42, and the text "42%".
                fragment.binding.progressTv.text =
                    "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"

                // Kotlin's when takes the first matching branch, so if randomFinalProgress equals
                // one of the fixed checkpoints, that checkpoint's branch runs and the holding
                // branch further down is not reached for that value.
                when (fragment.binding.progressBarMediaScan.progress) {

                    10 -> {

                        if (fragment.mediaViewModel.mediaAnalyzing >= 1) {
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 30
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"

                        } else {
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 1000
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"
                        }

                        // Every branch posts the next tick itself; if a path did not post, the
                        // loop would stop at that value for good.
                        fragment.progressBarHandler?.postDelayed(
                            progressRunnable.element!!,
                            fragment.mediaViewModel.progressIncrementDelay.toLong()
                        )

                    }
                    21 -> {

                        if (fragment.mediaViewModel.mediaAnalyzing >= 2) {
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 30
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"

                        } else {
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 1000
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"
                        }
                        fragment.progressBarHandler?.postDelayed(
                            progressRunnable.element!!,
                            fragment.mediaViewModel.progressIncrementDelay.toLong()
                        )

                    }
                    36 -> {

                        if (fragment.mediaViewModel.mediaAnalyzing >= 3) {
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 30
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"

                        } else {
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 1000
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"
                        }
                        fragment.progressBarHandler?.postDelayed(
                            progressRunnable.element!!,
                            fragment.mediaViewModel.progressIncrementDelay.toLong()
                        )

                    }
                    47 -> {

                        if (fragment.mediaViewModel.mediaAnalyzing >= 4) {
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 30
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"


                        } else {
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 1000
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"
                        }
                        fragment.progressBarHandler?.postDelayed(
                            progressRunnable.element!!,
                            fragment.mediaViewModel.progressIncrementDelay.toLong()
                        )

                    }
                    53 -> {

                        if (fragment.mediaViewModel.mediaAnalyzing >= 5) {
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 30
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"


                        } else {

                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 1000
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"
                        }
                        fragment.progressBarHandler?.postDelayed(
                            progressRunnable.element!!,
                            fragment.mediaViewModel.progressIncrementDelay.toLong()
                        )

                    }
                    72 -> {

                        if (fragment.mediaViewModel.mediaAnalyzing >= 6) {
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 30
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"


                        } else {
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 1000
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"
                        }
                        fragment.progressBarHandler?.postDelayed(
                            progressRunnable.element!!,
                            fragment.mediaViewModel.progressIncrementDelay.toLong()
                        )

                    }

                    // A checkpoint whose value is read from the view model rather than fixed; the
                    // bar can only move past it once mediaAnalyzing has reached 7.
                    fragment.mediaViewModel.randomFinalProgress -> {

                        if (fragment.mediaViewModel.mediaAnalyzing >= 7) {
                            Log.d("RANDOM_TAG", "if {}")

                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                1,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 30
                            fragment.binding.progressTv.text =
                                "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"
                        } else {
                            // When the count is below 7, the increment below is 0 and the delay is
                            // 1000 ms, so the bar stays on this value and the condition is checked
                            // again once a second.
                            Log.d("RANDOM_TAG", "else {}")

                            // Holds the progress here until the scans have finished
                            ProgressAnimationUtils.incrementProgress(
                                fragment.binding.progressBarMediaScan,
                                0,
                                fragment.binding.progressBarMediaScan
                            )
                            fragment.mediaViewModel.progressIncrementDelay = 1000

                            if ((fragment.duplicateImagesViewModel.scanning.value == false) &&
                                (fragment.mediaViewModel.mediaAnalyzing >= 7)
                            ) {

                                fragment.mediaViewModel.mediaAnalyzing += 1

                                val activity = fragment.activity
                                activity?.let {
                                    if (it is MainActivity) {
                                        fragment.checkMediaAnalyzerValue(it)
                                    }
                                }

                            }

                        }
                        fragment.progressBarHandler?.postDelayed(
                            progressRunnable.element!!,
                            fragment.mediaViewModel.progressIncrementDelay.toLong()
                        )

                    }
                    else -> {

                        fragment.binding.progressTv.text =
                            "${fragment.binding.progressBarMediaScan.progress * 100 / 100}%"
                        ProgressAnimationUtils.incrementProgress(
                            fragment.binding.progressBarMediaScan,
                            1,
                            fragment.binding.progressBarMediaScan
                        )
                        fragment.progressBarHandler?.postDelayed(
                            progressRunnable.element!!,
                            fragment.mediaViewModel.progressIncrementDelay.toLong()
                        )

                    }
                }
            } else {

                // Reaching 100 ends the loop because nothing is posted again. The flag lets
                // onResume finish the transition when the fragment is not resumed and visible at
                // this moment.
                fragment.shouldShowViews = true
                if (!fragment.isRemoving && !fragment.isDetached && fragment.isAdded && fragment.isVisible && fragment.isResumed) {
                    fragment.showAdAndNavigate()
                }
            }

        }
    }

    /**
     * Called from the media-fetch callback, the duplicate-scan observer and the holding branch of
     * stepProgressBar. Nothing happens below 7. The first call at 7 or more fills the whole screen
     * through showData. uiUpdated only becomes true if the binding still exists, so a call made
     * after the view was torn down leaves it false and the next call tries showData again. Later
     * calls refresh just the similar-photos block, which keeps changing while the duplicate scan
     * runs.
     */
    private fun checkMediaAnalyzerValue(it: MainActivity) {

        if (mediaViewModel.mediaAnalyzing >= 7) {
            if (!uiUpdated) {
                showData(it)
                uiUpdated = _binding != null
            } else {
                showSimilarPhotosPlaceHolder(it)
            }
        }
    }

    /**
     * The fetch of global media data runs only while started.value is false. Revisiting the screen
     * therefore does not start a second fetch, though the duplicate scan is started on every call.
     */
    private fun fetchAllMediaData(it: MainActivity) {
        // Registers the counting observer on scanning before the duplicate scan starts. LiveData
        // also delivers its current value to a new observer, so a scanning value that is already
        // false adds 1 right away.
        setSimilarImageObserver(it)
        duplicateImagesViewModel.startScanningDuplicateImages()
        if (mediaViewModel.started.value == false) {
            mediaViewModel.fetchAllGlobalMediaData { _, _ ->
                mediaViewModel.mediaAnalyzing += 7
                checkMediaAnalyzerValue(it)
            }
        }
    }


    /**
     * Wires the system back action and the on-screen back button to the same onBackPress. Each
     * navigation button first checks that the controller is still on mediaFragment.
     */
    private fun initClickListeners() {
        configureBackPress {
            onBackPress()
        }

        binding.largePhotosParentLayout.setOnOneClickListener(requireContext(), "media_frag_large_images_btn") {
            // Navigation runs only when the value read from findNavController().currentDestination?.id
            // equals R.id.mediaFragment. A null result skips it.
            if (findNavController().currentDestination?.id == R.id.mediaFragment) {
                navigateToFragment(R.id.largeImagesFragment, null)
            }
        }

        // The destination check means a click that arrives after the controller has already moved
        // to another destination does not navigate from there.
        binding.largeVideosParentLayout.setOnOneClickListener(requireContext(), "media_frag_large_videos_btn") {
            if (findNavController().currentDestination?.id == R.id.mediaFragment) {
                navigateToFragment(R.id.largeVideosFragment, null)
            }
        }

        binding.showAllFoldersBtn.setOnOneClickListener(requireContext(), "media_frag_show_all_folders_btn") {
            if (findNavController().currentDestination?.id == R.id.mediaFragment) {
                navigateToFragment(R.id.allMediaFragment, null)
            }
        }

        binding.oldPhotosParentLayout.setOnOneClickListener(requireContext(), "media_frag_old_photos_btn") {
            if (findNavController().currentDestination?.id == R.id.mediaFragment) {
                navigateToFragment(R.id.oldPhotosFragment, null)
            }
        }

        binding.similarFilesParentLayout.setOnOneClickListener(requireContext(), "media_frag_similar_photos_btn") {
            if (findNavController().currentDestination?.id == R.id.mediaFragment) {
                // The sub-screen receives the duplicate-images title string and a "fromMedia"
                // marker under the keys "title" and "fromMedia".
                val bundle = Bundle().apply {
                    putString("title", getString(R.string.duplicate_images))
                    putString("fromMedia", "fromMedia")

                }
                navigateToFragment(R.id.duplicateSubFragment, bundle = bundle)
            }
        }

        binding.firstMediaFolderLayout.setOnOneClickListener(requireContext(), "media_frag_first_media_folder_btn") {
            if (findNavController().currentDestination?.id == R.id.mediaFragment) {
                // Uses the first key in tempMap's iteration order; elementAt throws if there is no
                // such key. showAllFoldersPlaceHolder hides the folder rows for indexes tempMap
                // does not have. Wrapping the key in File and calling toString passes the path
                // string in File's form.
                val b = bundleOf()
                b.putString("folderUri", File(mediaViewModel.tempMap.keys.elementAt(0)).toString())
                navigateToFragment(R.id.singleMediaFolderFragment, bundle = b)
            }
        }

        binding.secondMediaFolderLayout.setOnOneClickListener(requireContext(), "media_frag_second_media_folder_btn") {
            if (findNavController().currentDestination?.id == R.id.mediaFragment) {
                val b = bundleOf()
                // Same as the first folder row, but with the second key in tempMap's iteration
                // order.
                b.putString("folderUri", File(mediaViewModel.tempMap.keys.elementAt(1)).toString())
                navigateToFragment(R.id.singleMediaFolderFragment, bundle = b)
            }
        }

        binding.thirdMediaFolderLayout.setOnOneClickListener(requireContext(), "media_frag_third_media_folder_btn") {
            if (findNavController().currentDestination?.id == R.id.mediaFragment) {
                val b = bundleOf()
                // Same as the first folder row, but with the third key, which matches the third
                // row that showAllFoldersPlaceHolder fills.
                b.putString("folderUri", File(mediaViewModel.tempMap.keys.elementAt(2)).toString())
                navigateToFragment(R.id.singleMediaFolderFragment, bundle = b)
            }
        }

        binding.backBtn.setOnOneClickListener(requireContext(), "media_frag_back_btn") {
            onBackPress()
        }

        // Swallows clicks while the scan progress is shown
        binding.progressBarLayout.setOnOneClickListener { }
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * registered again on each onViewCreated. The media scan path and the duplicate scan path
     * write to the same TextView, so whichever emits last is the one shown.
     */
    private fun initObserver() {

        mediaViewModel.imagesCounter.observe(viewLifecycleOwner, { updateImagesCount(this, it) })

        mediaViewModel.videosCounter.observe(viewLifecycleOwner, { updateVideosCount(this, it) })

        mediaViewModel.audiosCounter.observe(viewLifecycleOwner, { updateAudiosCount(this, it) })

        mediaViewModel.foldersCounter.observe(viewLifecycleOwner, { updateFoldersCount(this, it) })


        mediaViewModel.currentScanningPath.observe(viewLifecycleOwner, { setScanningPathText(this, it) })

        duplicateImagesViewModel.currentDuplicateScanningPath.observe(
            viewLifecycleOwner,
            { showScanningPath(this, it) }
        )

        duplicateImagesViewModel.scanningCount.observe(viewLifecycleOwner, { updateDuplicateScannedCount(this, it) })
    }

    //---------------------------function for pie chart
    private fun initPieChart(it: MainActivity) {
        // Percent mode is switched on here but showPieChart turns it off after setting the data;
        // the entries already hold percentages that add up to 100.
        binding.pieChartView.setUsePercentValues(true)
        binding.pieChartView.description.isEnabled = false
        binding.pieChartView.setRotationEnabled(true)
        binding.pieChartView.setDragDecelerationFrictionCoef(0.9f)
        binding.pieChartView.setRotationAngle(0f)
        binding.pieChartView.setHighlightPerTapEnabled(false)
        // Animates the chart's Y phase in over 1.4 seconds
        binding.pieChartView.animateY(1400, Easing.EaseInOutQuad)
        binding.pieChartView.setHoleRadius(50f)
        binding.pieChartView.setDrawHoleEnabled(true)
        binding.pieChartView.legend.isEnabled = false
        binding.pieChartView.setDrawEntryLabels(false)
        binding.pieChartView.setHoleColor(ContextCompat.getColor(it, R.color.themeColor))
        binding.pieChartView.setTransparentCircleColor(ContextCompat.getColor(it, R.color.light_grey_color))
        binding.pieChartView.setEntryLabelColor(ContextCompat.getColor(requireActivity(), R.color.text_color))
        showPieChart(it)
    }

    @SuppressLint("SetTextI18n")
    private fun showPieChart(it: MainActivity) {
        val values: ArrayList<PieEntry> = arrayListOf()
        val colors = java.util.ArrayList<Int>()

        val dataMap = hashMapOf(
            "Photos" to 0,
            "Videos" to 0,
            "Audios" to 0
        )



        // If a list is non-empty but the three sizes add up to 0, the division gives NaN and
        // toInt() turns NaN into 0, so that category is shown as 0.
        val totalCount =
            mediaViewModel.allPhotosListStorageSize + mediaViewModel.allVideosListStorageSize + mediaViewModel.allAudiosListStorageSize

        if (mediaViewModel.allPhotosList.size > 0) {
            dataMap["Photos"] =
                ((mediaViewModel.allPhotosListStorageSize.toDouble() * 100) / totalCount).toInt()
        } else {
            dataMap["Photos"] = 0
        }
        if (mediaViewModel.allVideosList.size > 0) {
            dataMap["Videos"] =
                ((mediaViewModel.allVideosListStorageSize.toDouble() * 100) / totalCount).toInt()
        } else {
            dataMap["Videos"] = 0
        }
        if (mediaViewModel.allAudiosList.size > 0) {
            dataMap["Audios"] =
                ((mediaViewModel.allAudiosListStorageSize.toDouble() * 100) / totalCount).toInt()
        } else {
            dataMap["Audios"] = 0
        }


        // The map passed in is changed in place, and newData refers to that same map.
        val newData = normalizePieValues(dataMap)





        // API 23, 24 and 25 get the colour order yellow, red, blue; every other level gets blue,
        // yellow, red. PieDataSet assigns colours to entries by position, so which category gets
        // which colour also depends on the entry order below.
        when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.M -> {
                Log.d("PieCHART_COLORS_FIX", "From .M ")
                colors.add(ContextCompat.getColor(it, R.color.yellow_color_app))
                colors.add(ContextCompat.getColor(it, R.color.red_dull_color))
                colors.add(ContextCompat.getColor(it, R.color.main_blue_color))
            }
            Build.VERSION_CODES.N -> {
                Log.d("PieCHART_COLORS_FIX", "From 24 ")
                colors.add(ContextCompat.getColor(it, R.color.yellow_color_app))
                colors.add(ContextCompat.getColor(it, R.color.red_dull_color))
                colors.add(ContextCompat.getColor(it, R.color.main_blue_color))
            }
            Build.VERSION_CODES.N_MR1 -> {
                colors.add(ContextCompat.getColor(it, R.color.yellow_color_app))
                colors.add(ContextCompat.getColor(it, R.color.red_dull_color))
                colors.add(ContextCompat.getColor(it, R.color.main_blue_color))
            }
            else -> {
                Log.d("PieCHART_COLORS_FIX", "From else ")
                colors.add(ContextCompat.getColor(it, R.color.main_blue_color))
                colors.add(ContextCompat.getColor(it, R.color.yellow_color_app))
                colors.add(ContextCompat.getColor(it, R.color.red_dull_color))
            }
        }



        // Entries follow the HashMap's iteration order, not the order the keys were written in,
        // and that order decides which colour each slice receives.
        for (type in newData) {
            values.add(
                PieEntry(
                    type.value.toFloat(),
                    type.key
                )
            )
        }

        val pieDataSet = PieDataSet(values, "")
        // Slice value labels are turned off just below, so this text size has no visible effect
        // unless drawing values is enabled again.
        pieDataSet.setValueTextSize(Utils.convertDpToPixel(12f))
        pieDataSet.setColors(colors)
        pieDataSet.setSliceSpace(Utils.convertDpToPixel(0f))
        val pieData = PieData(pieDataSet)
        for (set in pieData.dataSets) {
            set.setDrawValues(false)
        }

        binding.pieChartView.setData(pieData)
        binding.pieChartView.invalidate()
        binding.pieChartView.setUsePercentValues(false)

        // The chart centre shows the "media" string at 1.5 times the normal size in the app's text
        // colour.
        val s = SpannableString(getString(R.string.media))
        s.setSpan(RelativeSizeSpan(1.5f), 0, s.length, 0)
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.text_color)), 0, s.length, 0)
        binding.pieChartView.setCenterText(s)
    }


    /**
     * Brings the values to a total of exactly 100 by changing the largest entry by 1 on each pass;
     * when several entries tie for largest, maxByOrNull takes the first one in iteration order.
     * Example: {34, 33, 34} sums to 101, so one 34 becomes 33. When every value is 0 (no media at
     * all), one entry is raised 100 times and the chart shows a single full slice. An empty map is
     * returned as it is.
     */
    private fun normalizePieValues(map: MutableMap<String, Int>): MutableMap<String, Int> {
        // If the total sum is greater than 100, reduce the maximum value
        if (map.isNotEmpty() && map.values.sum() > 100) {
            while (map.values.sum() > 100) {
                val maxEntry = map.maxByOrNull { it.value }!!
                map[maxEntry.key] = maxEntry.value - 1
            }
        }

        // If the total sum is less than 100, increase the maximum value
        if (map.isNotEmpty() && map.values.sum() < 100) {
            while (map.values.sum() < 100) {
                val maxEntry = map.maxByOrNull { it.value }!!
                map[maxEntry.key] = maxEntry.value + 1
            }
        }

        return map
    }



    /**
     * When the helper reports true for homeFragment, the screen navigates to home directly;
     * otherwise it pops this screen off the stack.
     */
    private fun onBackPress() {
        if (isFragmentRemovedFromBackStack(
                findNavController(),
                R.id.homeFragment
            )
        ) {
            navigateToFragment(R.id.homeFragment)

        } else {
            findNavController().popBackStack()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun runProgressBar() {
        // A new handler is created on every call, after the previous one's callbacks are removed.
        // onDestroyView clears whichever handler is current.
        progressBarHandler?.removeCallbacksAndMessages(null)
        progressBarHandler = Handler(Looper.getMainLooper())
        binding.progressBarMediaScan.progress = mediaViewModel.prog
        // The holder is filled right after the runnable is built, so stepProgressBar can re-post
        // it through progressRunnable.element.
        val progressRunnable = Ref.ObjectRef<Runnable>()
        val r = Runnable { stepProgressBar(this, progressRunnable) }
        progressRunnable.element = r

        progressBarHandler?.postDelayed(
            r,
            mediaViewModel.progressIncrementDelay.toLong()
        )

    }



    /**
     * Called only once progress has reached 100. The first call after a fresh scan requests an
     * interstitial and shows the results from its completion callback; any other call shows them
     * directly. The callback checks the lifecycle again because it can run after the fragment has
     * been removed or hidden, and unlike the callers it does not require isResumed.
     */
    private fun showAdAndNavigate() {

        if (showInterAdOnScanComplete) {
            Log.i("AmbLogs", "showInterAdOnScanComplete: = true ")
            showInterAdOnScanComplete = false
            AmbInterstitialHelper.showAndLoadInterstitial(
                requireActivity() as MainActivity, AdsConstants.show_media_done_interstitial
            ) {
                Extensions.postADAnalytic(it)
                if (!isRemoving && !isDetached && isAdded && isVisible) {
                    showViews()
                }
            }
        } else {
            Log.i("AmbLogs", "showAdAndNavigate:showViews called  ")
            showViews()
        }

    }






    /**
     * Fills up to three folder rows from the first three keys of tempMap, in iteration order, and
     * hides the rows for missing indexes; the "show all" button appears only when there are more
     * than three keys. Each size is the sum of File.length() over the folder's direct entries,
     * with no recursion into subfolders. listFiles() returns null when the path is not a readable
     * directory; the empty-array fallback then gives a size of 0.
     */
    private fun showAllFoldersPlaceHolder() {
        if (mediaViewModel.tempMap.size > 3) {
            binding.showAllFoldersBtn.visibility = View.VISIBLE
        } else {
            binding.showAllFoldersBtn.visibility = View.GONE
        }


        if (mediaViewModel.tempMap.isNotEmpty()) {
            binding.firstFolderTv.text =
                File(mediaViewModel.tempMap.keys.elementAt(0)).name

            var firstFolderTotalSize: Long = 0
            for (file in File(mediaViewModel.tempMap.keys.elementAt(0)).listFiles()
                ?: arrayOfNulls<File>(0)) {
                firstFolderTotalSize += file!!.length()
            }
            binding.firstFolderTotalSizeTv.text = humanReadableByteCountBin(firstFolderTotalSize)

            if (mediaViewModel.tempMap.size > 1) {
                binding.secondFolderTv.text =
                    File(mediaViewModel.tempMap.keys.elementAt(1)).name

                var secondFolderTotalSize: Long = 0
                for (file in File(mediaViewModel.tempMap.keys.elementAt(1)).listFiles()
                    ?: arrayOfNulls<File>(0)) {
                    secondFolderTotalSize += file!!.length()
                }
                binding.secondFolderTotalSizeTv.text =
                    humanReadableByteCountBin(secondFolderTotalSize)

                if (mediaViewModel.tempMap.size > 2) {
                    binding.thirdFolderTv.text =
                        File(mediaViewModel.tempMap.keys.elementAt(2)).name

                    var thirdFolderTotalSize: Long = 0
                    for (file in File(mediaViewModel.tempMap.keys.elementAt(2)).listFiles()
                        ?: arrayOfNulls<File>(0)) {
                        thirdFolderTotalSize += file!!.length()
                    }
                    binding.thirdFolderTotalSizeTv.text =
                        humanReadableByteCountBin(thirdFolderTotalSize)
                } else {
                    binding.thirdMediaFolderLayout.visibility = View.GONE
                }
            } else {
                binding.secondMediaFolderLayout.visibility = View.GONE
                binding.thirdMediaFolderLayout.visibility = View.GONE
            }
        } else {
            // With no folders at all, the section title is hidden along with all three rows.
            binding.firstMediaFolderLayout.visibility = View.GONE
            binding.secondMediaFolderLayout.visibility = View.GONE
            binding.thirdMediaFolderLayout.visibility = View.GONE
            binding.foldersTitleTv.visibility = View.GONE

        }
    }


    /**
     * Each category's count and size are written only when its list is non-empty; an empty
     * category keeps the text the layout was inflated with. Size and unit go to separate
     * TextViews, and ("0", "B") is used when the formatter returns null.
     */
    @SuppressLint("SetTextI18n")
    private fun showCountValues() {


        if (!mediaViewModel.allPhotosList.isEmpty()) {
            binding.imagesCountTv.text = "" + mediaViewModel.allPhotosList.size
            val value = humanReadableByteCountBin2(mediaViewModel.allPhotosListStorageSize) ?: Pair("0", "B")
            binding.imagesSizeTv.text = value.first
            binding.imagesSizeUnitTv.text = value.second
        }
        if (!mediaViewModel.allVideosList.isEmpty()) {
            binding.videosCountTv.text = "" + mediaViewModel.allVideosList.size
            val value = humanReadableByteCountBin2(mediaViewModel.allVideosListStorageSize) ?: Pair("0", "B")
            binding.videosSizeTv.text = value.first
            binding.videosSizeUnitTv.text = value.second

        }
        if (!mediaViewModel.allAudiosList.isEmpty()) {
            binding.audiosCountTv.text = "" + mediaViewModel.allAudiosList.size
            val value = humanReadableByteCountBin2(mediaViewModel.allAudiosListStorageSize) ?: Pair("0", "B")
            binding.audiosSizeTv.text = value.first
            binding.audiosSizeUnitTv.text = value.second
        }
    }

    /**
     * Fills the preview slots in the order 3, 1, 2 from list items 0, 1 and 2, and loads only as
     * many items as the list has. When the list is empty, the shared photos title is hidden only
     * if the duplicate list is known and empty; showSimilarPhotosPlaceHolder does the mirror
     * check, so the title disappears only when both photo sections are empty.
     */
    private fun showOldPhotosPlaceholder(it: FragmentActivity) {
        if (!mediaViewModel.oldPhotosList.isEmpty()) {
            Glide.with(it)
                .load(mediaViewModel.oldPhotosList[0].file)
                .into(binding.oldPhotoPlaceholder3)
            binding.oldPhotosParentLayout.visibility = View.VISIBLE
            if (mediaViewModel.oldPhotosList.size >= 2) Glide.with(it)
                .load(mediaViewModel.oldPhotosList[1].file)
                .into(binding.oldPhotoPlaceholder1)
            if (mediaViewModel.oldPhotosList.size >= 3) Glide.with(it)
                .load(mediaViewModel.oldPhotosList[2].file)
                .into(binding.oldPhotoPlaceholder2)
            binding.oldPhotosTotalSizeTv.text =
                humanReadableByteCountBin(mediaViewModel.oldPhotosTotalStorageSize)
        } else {


            binding.oldPhotosParentLayout.visibility = View.GONE
            if (duplicateImagesViewModel.imageList.value != null) {
                if ((duplicateImagesViewModel.imageList.value?.size == 0)) {
                    binding.photosTitleTv.visibility = View.GONE
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSimilarPhotosPlaceHolder(it: MainActivity) {
        if (duplicateImagesViewModel.imageList.value.isNullOrEmpty()
        ) {
            binding.similarFilesParentLayout.visibility = View.GONE
            if (mediaViewModel.oldPhotosList.size == 0) {
                binding.photosTitleTv.visibility = View.GONE
            }
        } else {

            val uniqueFiles = duplicateImagesViewModel.imageList.value
                ?.filter { fileInfo ->
                    fileInfo.path != null
                }
                ?.distinctBy { fileInfo ->
                    fileInfo.size
                }

            if (uniqueFiles != null && uniqueFiles.isNotEmpty()) {
                binding.similarFilesParentLayout.visibility = View.VISIBLE



                Glide.with(it)
                    .load(uniqueFiles.first().path)
                    .placeholder(R.drawable.image_placeholder)
                    .into(binding.similarPhotoPlaceholder3)

                // Second and third thumbnails go to slots 1 and 2, the same slot order used for
                // old photos.
                if (uniqueFiles.size >= 2) {
                    Glide.with(it)
                        .load(uniqueFiles[1].path)
                        .placeholder(R.drawable.image_placeholder)
                        .into(binding.similarPhotoPlaceholder1)
                }
                if (uniqueFiles.size >= 3) {
                    Glide.with(it)
                        .load(uniqueFiles[2].path)
                        .placeholder(R.drawable.image_placeholder)
                        .into(binding.similarPhotoPlaceholder2)

                }
            }

            binding.similarPhotosTotalSizeTv.text =
                humanReadableByteCountBin(duplicateImagesViewModel.wholeSizes)

        }

    }

    /**
     * The visibility is decided twice, with the same result both times; thumbnails go to the
     * first, second and third slots in list order, up to three, and the text shows the view
     * model's total size of large photos.
     */
    private fun showLargePhotosPlaceholder(it: FragmentActivity) {
        if (mediaViewModel.largePhotosList.isEmpty()) {
            binding.largePhotosParentLayout.visibility = View.GONE
        } else {
            binding.largePhotosParentLayout.visibility = View.VISIBLE
        }
        if (!mediaViewModel.largePhotosList.isEmpty()) {
            Glide.with(it)
                .load(mediaViewModel.largePhotosList[0].file)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.largePhotoFirstPlaceholder)
            binding.largePhotosParentLayout.visibility = View.VISIBLE
            if (mediaViewModel.largePhotosList.size >= 2) Glide.with(it)
                .load(mediaViewModel.largePhotosList[1].file)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.largePhotoSecondPlaceholder)
            if (mediaViewModel.largePhotosList.size >= 3) Glide.with(it)
                .load(mediaViewModel.largePhotosList[2].file)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.largePhotoThirdPlaceholder)
            binding.largePhotosTotalSizeTv.text =
                humanReadableByteCountBin(mediaViewModel.largePhotosTotalStorageSize)
        } else {
            binding.largePhotosParentLayout.visibility = View.GONE
        }
    }

    /**
     * Same pattern as the large-photos block, with the video placeholder icon shown while each
     * thumbnail loads and the whole section hidden when the list is empty.
     */
    private fun showLargeVideosPlaceholder(it: FragmentActivity) {

        if (!mediaViewModel.largeVideosList.isEmpty()) {
            Glide.with(it)
                .load(mediaViewModel.largeVideosList[0].file)
                .placeholder(R.drawable.video_placeholder_icon)
                .into(binding.largeVideoFirstPlaceholder)
            binding.largeVideosParentLayout.visibility = View.VISIBLE
            if (mediaViewModel.largeVideosList.size >= 2) Glide.with(it)
                .load(mediaViewModel.largeVideosList[1].file)
                .placeholder(R.drawable.video_placeholder_icon)
                .into(binding.largeVideoSecondPlaceholder)
            if (mediaViewModel.largeVideosList.size >= 3) Glide.with(it)
                .load(mediaViewModel.largeVideosList[2].file)
                .placeholder(R.drawable.video_placeholder_icon)
                .into(binding.largeVideoThirdPlaceholder)
            binding.largeVideosTotalSizeTv.text =
                humanReadableByteCountBin(mediaViewModel.largeVideosTotalStorageSize)
        } else {
            binding.largeVideosParentLayout.visibility = View.GONE
        }
    }

    /**
     * Asks HomeViewModel for storage figures and shows usedStorageCount through
     * updateTotalUsedSpace as it arrives. The media total is the sum of the three category sizes;
     * 0 leaves the text unchanged. Example: if the formatter returns ("120", "MB"), the text is
     * "120 MB" with the last two characters at half size.
     */
    private fun showStorageValues() {

        homeViewModel.getStorage()

        homeViewModel.usedStorageCount.observe(viewLifecycleOwner, { updateTotalUsedSpace(this, it) })

        val totalCount =
            mediaViewModel.allPhotosListStorageSize +
                    mediaViewModel.allVideosListStorageSize +
                    mediaViewModel.allAudiosListStorageSize

        if (totalCount != 0L) {
            val value = humanReadableByteCountBin2(totalCount) ?: Pair("0", "B")
            val usedSpaceByMediaSpannableString =
                SpannableString(value.first + " " + value.second)

            usedSpaceByMediaSpannableString.setSpan(
                RelativeSizeSpan(0.5f),
                usedSpaceByMediaSpannableString.length - value.second.length,
                usedSpaceByMediaSpannableString.length,
                0
            )
            binding.usedSpaceByMediaTv.text = usedSpaceByMediaSpannableString

        }
    }

    /**
     * Only switches to the no-media layout when the combined size is 0 or less; it never switches
     * back, so the data layout stays as it was when there is media.
     */
    private fun showTotalUsedMediaSpace() {
        val totalCount = (mediaViewModel.allPhotosListStorageSize +
                mediaViewModel.allVideosListStorageSize +
                mediaViewModel.allAudiosListStorageSize)

        if (totalCount <= 0) {
            binding.noMediaLayout.visibility = View.VISIBLE
            binding.mediaDataLayout.visibility = View.GONE

        }
    }


    @SuppressLint("SetTextI18n")
    private fun showData(it: MainActivity) {

        if (_binding == null) {
            Log.d("Showing_data", "returning")
            return
        }


        Log.d("Showing_data", "showData: ")
        showTotalUsedMediaSpace()
        CoroutineScope(Dispatchers.Main).launch {
            binding.apply {
                initPieChart(it)
                if (duplicateImagesViewModel.scanning.value == false) {
                    showSimilarPhotosPlaceHolder(it)
                }
                showOldPhotosPlaceholder(it)
                showAllFoldersPlaceHolder()
                showLargePhotosPlaceholder(it)
                showLargeVideosPlaceholder(it)
                showCountValues()
                showStorageValues()

                // The shared "large files" title is shown when either the large-photos list or the
                // large-videos list has entries.
                if (mediaViewModel.largePhotosList.size > 0 || mediaViewModel.largeVideosList.size > 0) {
                    binding.largeFilesTitleTv.visibility = View.VISIBLE
                } else {
                    binding.largeFilesTitleTv.visibility = View.GONE
                }


            }
        }



    }

    /**
     * Swaps the progress overlay for the results. When mediaViewModel.prog equals 100 and the
     * three category sizes add up to 0 or less, only the no-media layout is shown and the method
     * returns early; in every other case the final percentage is written, the overlay is hidden
     * and the data layout is shown.
     */
    private fun showViews() {
        Log.i("AmbLogs", "showViews: 1")
        if (mediaViewModel.prog == 100) {
            Log.i("AmbLogs", "showViews: 2")

            val totalCount = (mediaViewModel.allPhotosListStorageSize +
                    mediaViewModel.allVideosListStorageSize +
                    mediaViewModel.allAudiosListStorageSize)

            if (totalCount <= 0) {
                Log.i("AmbLogs", "showViews: 4 ")
                binding.noMediaLayout.visibility = View.VISIBLE
                binding.mediaDataLayout.visibility = View.GONE
                return

            }
            else{
                Log.i("AmbLogs", "showViews: 3 ")
            }
        }
        Log.i("AmbLogs", "showViews: 5 ")

        binding.progressTv.text =
            "${binding.progressBarMediaScan.progress * 100 / 100}%"

        binding.progressBarLayout.visibility = View.GONE

        binding.mediaDataLayout.visibility = View.VISIBLE

    }

    /**
     * The cast requires the host to be MainActivity; any other host throws a ClassCastException.
     * HomeFragment's static isResultAdShown flag is set to false each time this view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMediaBinding.inflate(
            layoutInflater, container, false
        )
        (activity as MainActivity).postFragNameAnalytic("media_frag")
        HomeFragment.isResultAdShown = false

        return binding.root

    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Queued ad and progress callbacks are removed before the binding is cleared, so no posted
     * tick or ad runnable reaches a destroyed view. Resetting uiUpdated makes the next view fill
     * itself again.
     */
    override fun onDestroyView() {
        adHandler.removeCallbacksAndMessages(null)
        progressBarHandler?.removeCallbacksAndMessages(null)
        uiUpdated = false
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each resume either restarts the tick loop from the saved progress or, once the bar has
     * finished, goes on to the ad and the results. The check below applies the no-media layout
     * again for a finished scan with nothing found.
     */
    override fun onResume() {
        super.onResume()
        if (!shouldShowViews) {
            runProgressBar()
        } else {
            Log.i("AmbLogs", "onResume: showViews 106 ")
            if (!isRemoving && !isDetached && isAdded && isVisible && isResumed) {
                showAdAndNavigate()
            }
        }
        if (mediaViewModel.prog == 100) {
            val totalCount = (mediaViewModel.allPhotosListStorageSize +
                    mediaViewModel.allVideosListStorageSize +
                    mediaViewModel.allAudiosListStorageSize)

            if (totalCount <= 0) {
                binding.noMediaLayout.visibility = View.VISIBLE
                binding.mediaDataLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Posts the native ad 300 ms later; media_native_design values 0 and 1 pick the two heights,
     * and any other value shows no ad. The rest runs only when the host is MainActivity. A prog of
     * 0 starts both scans, shows the overlay and arms the interstitial. A count of 7 or more shows
     * the cached results at once. Any other state (a scan left running from an earlier view)
     * changes nothing here and leaves onResume to continue the progress bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adRunnable = Runnable {
            if (AdsConstants.media_native_design == 0) {
                showNativeAD(AdsConstants.height_native_7a, resources.getString(R.string.ad_mob_media_Native_id))
            } else if (AdsConstants.media_native_design == 1) {
                showNativeAD(AdsConstants.height_native_7b, resources.getString(R.string.ad_mob_media_Native_id))
            }

        }.apply {
            adHandler.postDelayed(this, 300)

        }

        activity?.let {
            if (it is MainActivity) {
                initClickListeners()
                initObserver()
                if (mediaViewModel.prog == 0) {
                    Log.i("AmbLogs", "media prog = 0")
                    fetchAllMediaData(it)
                    binding.progressBarLayout.visibility = View.VISIBLE

                    binding.mediaDataLayout.visibility = View.GONE
                    showInterAdOnScanComplete = true
                } else if (mediaViewModel.mediaAnalyzing >= 7) {
                    Log.i("AmbLogs", "media prog > 7")
                    if (!uiUpdated) {
                        showData(it)
                        uiUpdated = true
                    } else {
                        showSimilarPhotosPlaceHolder(it)
                    }
                    Log.i("AmbLogs", "media prog - progressGone")
                    binding.progressBarLayout.visibility = View.GONE
                    binding.mediaDataLayout.visibility = View.VISIBLE

                }

                // Toggles the duplicate-scan spinner and the size views for every view and
                // refreshes the similar-photos block when the scan ends. It does not change
                // mediaAnalyzing; only the observer from setSimilarImageObserver counts, and on a
                // fresh scan both observers are active at once.
                duplicateImagesViewModel.scanning.observe(viewLifecycleOwner) { isScanning ->

                    if (isScanning == false) {
                        binding.duplicateImagesProgressBar.visibility = View.GONE
                        binding.similarPhotosTotalSizeTv.visibility = View.VISIBLE
                        binding.imageView9.visibility = View.VISIBLE
                        showSimilarPhotosPlaceHolder(it)
                    } else {
                        binding.duplicateImagesProgressBar.visibility = View.VISIBLE
                        binding.similarPhotosTotalSizeTv.visibility = View.GONE
                        binding.imageView9.visibility = View.GONE
                    }
                }

            }
        }

    }

    /**
     * Each false value from scanning adds 1 to mediaAnalyzing and then runs the threshold check,
     * so the duplicate scan's end can both release the stepProgressBar checkpoints and refresh the
     * similar-photos block. Registered only from fetchAllMediaData, so only when a fresh scan
     * starts.
     */
    private fun setSimilarImageObserver(it: MainActivity) {


        duplicateImagesViewModel.scanning.observe(
            viewLifecycleOwner
        ) { isScanning ->

            if (!isScanning) {
                binding.duplicateImagesProgressBar.visibility = View.GONE
                binding.similarPhotosTotalSizeTv.visibility = View.VISIBLE
                binding.imageView9.visibility = View.VISIBLE
                mediaViewModel.mediaAnalyzing += 1
                checkMediaAnalyzerValue(it)
            } else {
                binding.duplicateImagesProgressBar.visibility = View.VISIBLE
                binding.similarPhotosTotalSizeTv.visibility = View.GONE
                binding.imageView9.visibility = View.GONE

            }
        }

    }

    /**
     * Holds the first native ad loaded by this fragment instance. It is not cleared in
     * onDestroyView, so a recreated view reuses it instead of loading another.
     */
    private var nativeAdCopy: NativeAd? = null

    @SuppressLint("SetTextI18n")
    private fun showNativeAD(height: Int, nativeIdString: String) {
        Log.i("AmbLogs", "showNativeAD: ")
        val container = binding.nativeContainer
        val copyNativeView = binding.admobNativeContainer


        container.visibility = View.VISIBLE
        if (!BillingUtilsIAP.isPremium()) {
            activity?.let {
                if (nativeAdCopy == null) {
                    activity?.let { it1 ->
                        NativeHelper(it1).show(
                            container, copyNativeView,
                            height, AdsConstants.show_all_native, AdsConstants.show_media_native,
                            nativeIdString
                        ) { loadedNative ->
                            nativeAdCopy = loadedNative
                        }
                    }
                } else {
                    val mTextView =
                        container.findViewById<TextView>(R.id.loading_ad)
                    if (mTextView != null) {
                        Log.i("NativeLogs", "onAdLoaded: textView not null ")
                        if (mTextView.visibility == View.VISIBLE) {
                            mTextView.visibility = View.GONE
                            NativeHelper(it).populateUnifiedNativeAdView(
                                nativeAdCopy,
                                copyNativeView,
                                height
                            )
                        }
                    } else {
                        Log.i("NativeLogs", "onAdLoaded: textView null ")
                    }
                }
            }


        } else {
            container.visibility = View.GONE
        }


    }
}
