/*
 * Shows a dashboard of app statistics and turns each tap on it into a filtered, sorted app list
 * for the all-apps screen. While the scan progress in the shared CoreViewModel is below 100, a
 * main-thread runnable copies that progress into a progress bar. Once the scan reaches 100, the
 * data layout replaces the bar. When CoreViewModel's completed flag emits true, the app counts and
 * storage figures are filled in, and the drainer, screen-time and unused-app queries start with
 * the callback fields as receivers. Every tap handler keeps one order: set the filter in
 * appViewModel, set the list, then call navigate, so the next screen finds both already in place.
 */
package com.android.phonecleaner.ui.appStats

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.format.Formatter
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.activityViewModels
import com.android.phonecleaner.R
import com.android.phonecleaner.databinding.FragmentAppsStatsBinding
import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.home.HomeFragment
import com.android.phonecleaner.utils.AppType
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.FilterToApply
import com.android.phonecleaner.utils.ShowOnly
import com.android.phonecleaner.utils.SortBy
import com.android.phonecleaner.utils.SortOrder
import com.android.phonecleaner.utils.SpecifyBy
import com.android.phonecleaner.utils.humanReadableByteCountBin2
import com.android.phonecleaner.utils.navOptionsOf

/**
 * Holds a view binding only between onCreateView and onDestroyView. Its lists come from
 * coreViewModel and are handed on through appViewModel; both are scoped to the activity, so other
 * fragments of the same activity share them.
 */
class AppsStatsFragment : BaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; other code reads it through binding.
     */
    private var _binding: FragmentAppsStatsBinding? = null
    /**
     * A new Handler is made on each runProgressBar call. onPause and onDestroyView remove its
     * queued runnables, so no tick touches a destroyed view.
     */
    private var progressBarHandler: Handler? = null

    /**
     * Holds the last progress value seen. onResume and onDestroyView copy coreViewModel.progress
     * into it, and runProgressBar starts the bar from it, so the bar resumes at the scan's current
     * point instead of 0.
     */
    var prog: Int = 0

    /**
     * activityViewModels ties both to the hosting activity, so they outlive this fragment's view
     * and keep the scan results across navigation.
     */
    internal val coreViewModel: CoreViewModel by activityViewModels()
    internal val appViewModel: ViewModel by activityViewModels()

    /**
     * Built once per fragment with a reference to this fragment, and attached to fractionImage in
     * onViewCreated.
     */
    private val onTouchListener = TouchAreaListener(this)

    // The dashboard's storage figure and drainer cards are filled by these callbacks.
    private val deviceStorageStatsCallback = StoragePercentCallback(this)
    private val topStorageDrainersCallback = StorageDrainerCallback(this)
    private val topDataDrainersCallback = DataDrainerCallback(this)
    private val topTimeOpenedCallback = TimeOpenedImagesCallback(this)
    private val topScreenTimeCallback = ScreenTimeImagesCallback(this)
    private val unusedAppsCallback = UnusedImagesCallback(this)

    /**
     * Called from onViewCreated after the binding exists, because every listener is set on a
     * binding view.
     */
    private fun initClickListeners() {

        binding.apply {

            // Passes the same onBackPress that backBtn uses to configureBackPress.
            configureBackPress { onBackPress() }

            INSTALLEDConstraintLayout.setOnOneClickListener(
                requireContext(),
                "appstat_frag_inst_apps_view"
            ) {

                // The filter asks for installed apps only, by name ascending, and the list is
                // sorted by appName here to match it.
                appViewModel.setFilter(
                    FilterToApply(
                        appType = AppType.INSTALLED,
                        sortBy = SortBy.NAME,
                        specifyBy = SpecifyBy.TOTAL_SIZE,
                        showOnly = ShowOnly.ALL_SIZES,
                        sortOrder = SortOrder.ASCENDING,
                    )
                )

                val listToUse = coreViewModel.thirdPartyAppsStat.value
                // A null thirdPartyAppsStat value is set as a null list, and navigation still
                // happens.
                appViewModel.setList(listToUse?.sortedBy { it.appName })
                navigate()
            }

            PERCENTAGEConstraintLayout.setOnOneClickListener(
                requireContext(),
                "appstat_frag_percent_view"
            ) {
                appViewModel.setFilter(
                    FilterToApply(
                        appType = AppType.ALL_APPS,
                        sortBy = SortBy.SIZE,
                        specifyBy = SpecifyBy.TOTAL_SIZE,
                        showOnly = ShowOnly.ALL_SIZES,
                        sortOrder = SortOrder.DESCENDING,
                    )
                )
                // Both lists must be non-empty. Otherwise the tap ends here with the filter
                // already set, but with no list and no navigation.
                if (
                    coreViewModel.systemAppsStat.value.isNullOrEmpty() ||
                    coreViewModel.thirdPartyAppsStat.value.isNullOrEmpty()
                ) return@setOnOneClickListener
                // Joins system apps, then installed apps, and orders them by totalSize with a null
                // size counted as 0. Sizes 12, null and 5 give 12, 5, null. The casts need both
                // LiveData values to be ArrayList instances.
                val sorted =
                    (coreViewModel.systemAppsStat.value as ArrayList<AppsStats>).plus(
                        coreViewModel.thirdPartyAppsStat.value as ArrayList<AppsStats>
                    ).sortedByDescending { it.totalSize ?: 0 }

                appViewModel.setList(sorted)
                navigate()
            }

            STORAGEConstraintLayout.setOnOneClickListener(
                requireContext(),
                "appstat_frag_storage_view"
            ) {

                appViewModel.setFilter(
                    FilterToApply(
                        appType = AppType.ALL_APPS,
                        sortBy = SortBy.SIZE,
                        specifyBy = SpecifyBy.TOTAL_SIZE,
                        showOnly = ShowOnly.ALL_SIZES,
                        sortOrder = SortOrder.DESCENDING,
                    )
                )

                // When totalAppsList returns null, only the filter has been set and no navigation
                // happens.
                val listToUse: List<AppsStats>? = Extensions.totalAppsList(coreViewModel)
                // All apps, system and installed, as the filter says.
                listToUse?.let {
                    val sorted = it.sortedByDescending {
                        it.totalSize ?: 0
                    }
                    appViewModel.setList(sorted)
                    navigate()
                }
            }

            SYSTEMConstraintLayout.setOnOneClickListener(
                requireContext(),
                "appstat_frag_system_view"
            ) {
                appViewModel.setFilter(
                    FilterToApply(
                        appType = AppType.SYSTEM,
                        sortBy = SortBy.SIZE,
                        specifyBy = SpecifyBy.TOTAL_SIZE,
                        showOnly = ShowOnly.ALL_SIZES,
                        sortOrder = SortOrder.DESCENDING,
                    )
                )

                // System apps only, largest first. A null list stops the tap after the filter is
                // set.
                val listToUse = coreViewModel.systemAppsStat.value
                listToUse?.let { list ->
                    val sorted = list.sortedByDescending {
                        it.totalSize ?: 0
                    }

                    appViewModel.setList(sorted)
                    navigate()
                }
            }

            storageClickArea.setOnOneClickListener(
                requireContext(),
                "appstat_frag_storage_item_click"
            ) {

                // The block below runs only when systemAppsStat has a value.
                val listToUse = coreViewModel.systemAppsStat.value

                listToUse?.let {
                    // The two-argument overload returns the drainer list, which is stored here.
                    // The sort below reads it back from topStorageDrainersList, so this store must
                    // come first.
                    appViewModel.setTopStorageDrainers(
                        appViewModel.getTopStorageDrainers(
                            coreViewModel.systemAppsStat.value as ArrayList<AppsStats>,
                            coreViewModel.thirdPartyAppsStat.value as ArrayList<AppsStats>,
                        )
                    )
                    appViewModel.setFilter(
                        FilterToApply(
                            appType = AppType.ALL_APPS,
                            sortBy = SortBy.SIZE,
                            specifyBy = SpecifyBy.TOTAL_SIZE,
                            showOnly = ShowOnly.ALL_SIZES,
                            sortOrder = SortOrder.DESCENDING,
                        )
                    )

                    val sorted = appViewModel.topStorageDrainersList.value?.sortedByDescending {
                        it.totalSize ?: 0
                    }

                    // A null drainer list ends the tap without navigation.
                    sorted?.let {
                        appViewModel.setList(sorted)
                        navigate()
                    }
                }
            }

            dataClickArea.setOnOneClickListener(
                requireContext(),
                "appstat_frag_data_item_click"
            ) {

                // Same store-then-read order as the storage card; topDataDrainers holds the result
                // that is sorted below.
                appViewModel.setTopDataDrainers(
                    appViewModel.getTopDataDrainers(
                        coreViewModel.systemAppsStat.value as ArrayList<AppsStats>,
                        coreViewModel.thirdPartyAppsStat.value as ArrayList<AppsStats>,
                    )
                )
                appViewModel.setFilter(
                    FilterToApply(
                        appType = AppType.ALL_APPS,
                        sortBy = SortBy.DATA_USE,
                        specifyBy = SpecifyBy.TOTAL_SIZE,
                        showOnly = ShowOnly.ALL_SIZES,
                        sortOrder = SortOrder.DESCENDING,
                    )
                )

                // Ranks apps by total traffic, with each missing side counted as 0. Received 300
                // with transmitted null ranks as 300, above received 100 plus transmitted 150,
                // which is 250.
                val sorted = appViewModel.topDataDrainers.value?.sortedByDescending {
                    (it.receivedData ?: 0) + (it.transmittedData ?: 0)
                }

                sorted?.let {
                    appViewModel.setList(sorted)
                    navigate()
                }
            }

            timeOpenedClickArea.setOnOneClickListener(
                requireContext(),
                "appstat_frag_time_opened_item_click"
            ) {
                // Stored before topTimeOpened is read below. The results rank by timesOpened, with
                // null counted as 0.
                appViewModel.setTopTimeOpened(
                    appViewModel.getTopTimeOpened(
                        coreViewModel.systemAppsStat.value as ArrayList<AppsStats>,
                        coreViewModel.thirdPartyAppsStat.value as ArrayList<AppsStats>,
                    )
                )

                appViewModel.setFilter(
                    FilterToApply(
                        appType = AppType.ALL_APPS,
                        sortBy = SortBy.TIME_OPENED,
                        specifyBy = SpecifyBy.TOTAL_SIZE,
                        showOnly = ShowOnly.ALL_SIZES,
                        sortOrder = SortOrder.DESCENDING,
                    )
                )

                val sorted = appViewModel.topTimeOpened.value?.sortedByDescending {
                    it.timesOpened ?: 0
                }

                sorted?.let {
                    appViewModel.setList(sorted)
                    navigate()
                }
            }

            screenTimeClickArea.setOnOneClickListener(
                requireContext(),
                "appstat_frag_screen_time_item_click"
            ) {

                // Stored before topScreenTime is read below. The results rank by timeUsed, with
                // null counted as 0.
                appViewModel.setTopScreenTime(
                    appViewModel.getTopScreenTime(
                        coreViewModel.systemAppsStat.value as ArrayList<AppsStats>,
                        coreViewModel.thirdPartyAppsStat.value as ArrayList<AppsStats>,
                    )
                )
                appViewModel.setFilter(
                    FilterToApply(
                        appType = AppType.ALL_APPS,
                        sortBy = SortBy.SCREEN_TIME,
                        specifyBy = SpecifyBy.TOTAL_SIZE,
                        showOnly = ShowOnly.ALL_SIZES,
                        sortOrder = SortOrder.DESCENDING,
                    )
                )

                val sorted = appViewModel.topScreenTime.value?.sortedByDescending {
                    it.timeUsed ?: 0
                }

                sorted?.let {
                    appViewModel.setList(sorted)
                    navigate()
                }
            }

            unusedClickArea.setOnOneClickListener(
                requireContext(),
                "appstat_frag_unused_item_click"
            ) {

                // Stored before unusedApps is read below, using the same two-list overload pattern
                // as the other cards.
                appViewModel.setUnusedApps(
                    appViewModel.getUnusedApps(
                        coreViewModel.systemAppsStat.value as ArrayList<AppsStats>,
                        coreViewModel.thirdPartyAppsStat.value as ArrayList<AppsStats>,
                    )
                )
                appViewModel.setFilter(
                    FilterToApply(
                        appType = AppType.ALL_APPS,
                        sortBy = SortBy.UNUSED,
                        specifyBy = SpecifyBy.TOTAL_SIZE,
                        showOnly = ShowOnly.ALL_SIZES,
                        sortOrder = SortOrder.DESCENDING,
                    )
                )

                // Unused apps are listed alphabetically
                val sorted = appViewModel.unusedApps.value?.sortedBy {
                    it.appName
                }

                sorted?.let {
                    appViewModel.setList(sorted)
                    navigate()
                }
            }

            // The list from totalAppsList is set without sorting, and navigation happens even when
            // that list is null.
            btnQuickBoost.setOnOneClickListener(
                requireContext(),
                "app_stats_frag_quick_boost_btn"
            ) {
                appViewModel.setFilter(
                    FilterToApply(
                        appType = AppType.ALL_APPS,
                        sortBy = SortBy.SIZE,
                        specifyBy = SpecifyBy.TOTAL_SIZE,
                        showOnly = ShowOnly.ALL_SIZES,
                        sortOrder = SortOrder.DESCENDING,
                    )
                )

                appViewModel.setList(Extensions.totalAppsList(coreViewModel))
                navigate()
            }

            backBtn.setOnOneClickListener(
                requireContext(),
                "apps_stats_frag_back_btn"
            ) {
                onBackPress()
            }

        }
    }


    /**
     * Clears any selection kept in appViewModel first. It moves to allAppsFragment only while this
     * fragment is the current destination, so a tap that arrives after navigation has already
     * begun does not navigate again.
     */
    internal fun navigate() {
        appViewModel.resetSelectedApsList()
        if (findNavController().currentDestination?.id == R.id.appsStatsFragment)
            navigateToFragment(
                R.id.allAppsFragment,
            )
    }

    /**
     * Acts only while this fragment is the current destination. When
     * isFragmentRemovedFromBackStack reports true for homeFragment, it opens homeFragment with
     * fade animations and navOptionsOf built around appsStatsFragment; otherwise it pops the back
     * stack.
     */
    internal fun onBackPress() {
        if (findNavController().currentDestination?.id == R.id.appsStatsFragment) {
            if (isFragmentRemovedFromBackStack(
                    findNavController(), R.id.homeFragment
                )
            )
                navigateToFragment(
                    R.id.homeFragment,
                    navOptions = navOptionsOf(
                        false,
                        false,
                        R.id.appsStatsFragment,
                        true,
                        false,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                )
            else
                findNavController().popBackStack()
        }

    }

    /**
     * Internal and not called within this class. Like the yellow and red handlers, it does nothing
     * until the completed flag is true.
     */
    internal fun onBlueAreaClick() {

        Log.d("AREACLICKLOGS", "onBlueAreaClick: blue")
        if (coreViewModel.completed.value == true) {
            appViewModel.setFilter(
                FilterToApply(
                    appType = AppType.ALL_APPS,
                    sortBy = SortBy.SIZE,
                    specifyBy = SpecifyBy.TOTAL_SIZE,
                    showOnly = ShowOnly.ALL_SIZES,
                    sortOrder = SortOrder.DESCENDING,
                )
            )
            // Same rule as the percentage card: both lists must be non-empty, or it returns after
            // setting the filter.
            if (
                coreViewModel.systemAppsStat.value.isNullOrEmpty() ||
                coreViewModel.thirdPartyAppsStat.value.isNullOrEmpty()
            ) {
                return
            }
            val sorted =
                (coreViewModel.systemAppsStat.value as ArrayList<AppsStats>).plus(
                    coreViewModel.thirdPartyAppsStat.value as ArrayList<AppsStats>
                ).sortedByDescending { it.totalSize ?: 0 }

            appViewModel.setList(sorted)
            navigate()
        }
    }


    /**
     * Installed apps by size, largest first. A null list is set as null, and navigation still
     * happens.
     */
    internal fun onYellowAreaClick() {
        if (coreViewModel.completed.value == true) {
            appViewModel.setFilter(
                FilterToApply(
                    appType = AppType.INSTALLED,
                    sortBy = SortBy.SIZE,
                    specifyBy = SpecifyBy.TOTAL_SIZE,
                    showOnly = ShowOnly.ALL_SIZES,
                    sortOrder = SortOrder.DESCENDING,
                )
            )
            val list = coreViewModel.thirdPartyAppsStat.value
            val sorted = list?.sortedByDescending { it.totalSize ?: 0 }
            appViewModel.setList(sorted)
            navigate()
        }
    }

    /**
     * System apps by size, largest first, with the same null handling as onYellowAreaClick.
     */
    internal fun onRedAreaClick() {
        if (coreViewModel.completed.value == true) {

            appViewModel.setFilter(
                FilterToApply(
                    appType = AppType.SYSTEM,
                    sortBy = SortBy.SIZE,
                    specifyBy = SpecifyBy.TOTAL_SIZE,
                    showOnly = ShowOnly.ALL_SIZES,
                    sortOrder = SortOrder.DESCENDING,
                )
            )
            val list = coreViewModel.systemAppsStat.value
            val sorted = list?.sortedByDescending { it.totalSize ?: 0 }
            appViewModel.setList(sorted)
            navigate()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun runProgressBar() {
        progressBarHandler = Handler(Looper.getMainLooper())
        binding.progressBarAppsScan.progress = prog

        // Polls the scan progress every 30 ms until it reaches 100
        val progressRunnable = object : Runnable {
            override fun run() {
                // The check uses the bar's value from before this tick's update. The tick that
                // first sets 100 therefore still reposts once, and the next tick shows the data
                // layout. coreViewModel.progress must be non-null whenever a tick runs.
                if (binding.progressBarAppsScan.progress < 100) {
                    prog = binding.progressBarAppsScan.progress
                    binding.progressBarAppsScan.progress = coreViewModel.progress.value!!
                    binding.progressTv.text = "${(binding.progressBarAppsScan.progress) * 100 / 100}%"

                    progressBarHandler?.postDelayed(this, 30)
                    // While the bar is below 100, each tick keeps the progress layout shown and
                    // the data hidden.
                    binding.progressBarLayout.visibility = View.VISIBLE
                    binding.dataLayout.visibility = View.GONE
                } else {
                    binding.progressTv.text =
                        "${(binding.progressBarAppsScan.progress) * 100 / 100}%"
                    binding.progressBarLayout.visibility = View.GONE
                    binding.dataLayout.visibility = View.VISIBLE
                }
            }
        }

        // The first tick runs 30 ms after this call, not at once.
        progressBarHandler?.postDelayed(progressRunnable, 30)
    }


    companion object {
        /**
         * This keeps the last fragment whose view was created, and is reset to null when that view
         * is destroyed.
         * getInstance returns it, or a new fragment with no view.
         */
        private var instance: AppsStatsFragment? = null
        val TAG = "AppsStatsFragment"
        fun getInstance() = instance ?: AppsStatsFragment()
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    internal val binding: FragmentAppsStatsBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        _binding = FragmentAppsStatsBinding.inflate(inflater, container, false)
        // The identity check in onDestroyView leaves this registration alone once a newer fragment
        // has replaced it.
        instance = this
        (activity as MainActivity).postFragNameAnalytic("app_stats_frag")
        // Clears HomeFragment's shared flag each time this view is created.
        HomeFragment.isResultAdShown = false
        return binding.root
    }


    /**
     * Stops the loop and records progress while the binding still exists; _binding is cleared only
     * after super.onDestroyView.
     */
    override fun onDestroyView() {
        // coreViewModel.progress must hold a value here, or the non-null assertion throws.
        prog = coreViewModel.progress.value!!
        binding.progressBarAppsScan.progress = 0
        progressBarHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
        if (instance === this) instance = null
    }

    /**
     * Stops polling while the fragment is not resumed; onResume starts a new loop.
     */
    override fun onPause() {
        progressBarHandler?.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Starting from the scan's current value makes the bar jump to it instead of counting up
        // from an older figure.
        prog = coreViewModel.progress.value!!
        runProgressBar()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A TextView's marquee scrolling runs only while the view is selected.
        binding.tvUsedByApps.isSelected = true

        // Chooses the starting layout now, because the first polling tick comes only 30 ms after
        // onResume.
        if (coreViewModel.progress.value!! < 100) {
            binding.progressBarLayout.visibility = View.VISIBLE
            binding.dataLayout.visibility = View.GONE
        } else {
            binding.progressBarLayout.visibility = View.GONE
            binding.dataLayout.visibility = View.VISIBLE
        }

        // Raw touches on fractionImage go to onTouchListener, not to a one-click handler.
        binding.fractionImage.setOnTouchListener(onTouchListener)

        initClickListeners()

        // These observers use viewLifecycleOwner, so they stop at onDestroyView and are added
        // again when the view is recreated.
        coreViewModel.completed.observe(viewLifecycleOwner) { status ->
            updateAppCounts(status)
        }

        // Requests the memory figures before observing them; memoryPercent and memoryText feed the
        // two bottom labels.
        appViewModel.getRAM()
        appViewModel.memoryPercent.observe(viewLifecycleOwner) { integer ->

            updatePercentageDigit(integer)
        }
        appViewModel.memoryText.observe(viewLifecycleOwner) { s ->
            updateFreeStorageText(s)
        }
    }

    /**
     * A null value shows as the text null, because toString on a null Int? returns that string.
     */
    private fun updatePercentageDigit(integer: Int?) {

        binding.digitPercentageBottom.text = integer.toString()

    }

    /**
     * Does nothing unless status is true. A null app list counts as 0 apps.
     */
    private fun updateAppCounts(status: Boolean?) {
        if (status == true) {
            binding.tvNoOfInstalledApps.text =
                (coreViewModel.thirdPartyAppsStat.value?.size ?: 0).toString()
            binding.tvNoOfSystemApps.text = (coreViewModel.systemAppsStat.value?.size ?: 0).toString()

            val battery = coreViewModel.getTotalAppsStorage().humanReadableByteCountBin2()
            // When the pair or its first part is null, 0 is shown. For a text such as 1.5 GB,
            // removing G, M, B and spaces leaves 1.5.
            val storageSize = (battery?.first ?: "0")
            // Only the number is shown; the unit is stripped
            binding.tvStorageUsedDigit.text =
                storageSize.replace("G", "").replace("M", "").replace("B", "")
                    .replace(" ", "")

            // The device storage result reaches deviceStorageStatsCallback, not a return value.
            coreViewModel.getDeviceStorageStats(requireContext(), deviceStorageStatsCallback)

            // Same total as above, but here the platform formatter keeps the unit.
            binding.tvStorageDrainerSize.text = Formatter.formatShortFileSize(
                requireContext(),
                coreViewModel.getTotalAppsStorage()
            )

            // These three-argument overloads pass their results to the callback fields. The click
            // handlers instead use the two-argument overloads, which return a list.
            appViewModel.getTopStorageDrainers(
                coreViewModel.systemAppsStat.value,
                coreViewModel.thirdPartyAppsStat.value,
                topStorageDrainersCallback
            )

            appViewModel.getTopDataDrainers(
                coreViewModel.systemAppsStat.value,
                coreViewModel.thirdPartyAppsStat.value,
                topDataDrainersCallback
            )


            appViewModel.getTopTimeOpened(
                coreViewModel.systemAppsStat.value,
                coreViewModel.thirdPartyAppsStat.value,
                topTimeOpenedCallback
            )


            appViewModel.getTopScreenTime(
                coreViewModel.systemAppsStat.value,
                coreViewModel.thirdPartyAppsStat.value,
                topScreenTimeCallback
            )


            appViewModel.getUnusedApps(
                coreViewModel.systemAppsStat.value,
                coreViewModel.thirdPartyAppsStat.value,
                unusedAppsCallback
            )

        }
    }

    /**
     * Empty text leaves the label unchanged. Otherwise the span needs x to have at least three
     * characters: for 12.5 GB, length 7, it covers indexes 4 to 7, which is the text " GB", drawn
     * at half size.
     */
    private fun updateFreeStorageText(x: String) {

        if (x.isNotEmpty()) {
            val styledText = SpannableString(x)
            // Shrinks the trailing unit
            styledText.setSpan(
                RelativeSizeSpan(0.5f),
                x.length - 3,
                x.length,
                0
            )
            binding.digitFreeGBBottom.text = styledText
        }
    }
}
