/*
 * Runs a bottom sheet of filter choices for the app statistics list: app type, sort order, a size
 * measure and a minimum-size threshold. Each tap moves the highlight to the tapped option and
 * rebuilds a list from the system and installed app lists held by CoreViewModel. The rebuilt list
 * is sorted or filtered by the stored choices and published through ViewModel.setList, and only
 * then is the new choice stored in ViewModel.filterToApply. The size measure and threshold rows
 * are visible only while sorting by size; leaving that sort resets them to total size and all
 * sizes. Both view models are activity-scoped, so the choices outlive the sheet and are
 * re-highlighted shortly after its view is built.
 */
package com.android.phonecleaner.ui.appStats

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.android.phonecleaner.R
import com.android.phonecleaner.databinding.FragmentAppsFiltersBottomSheetBinding
import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.pojo.StorageStats
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.AppType
import com.android.phonecleaner.utils.Extensions.postAnalytic
import com.android.phonecleaner.utils.FilterToApply
import com.android.phonecleaner.utils.ShowOnly
import com.android.phonecleaner.utils.SortBy
import com.android.phonecleaner.utils.SpecifyBy
import com.android.phonecleaner.utils.getDurationBreakdown
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Must be shown from MainActivity, because onCreateView casts its activity to that type.
 */
class AppsFiltersBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; binding reads it with !!, so binding may only be used once onCreateView
     * has run.
     */
    private var _binding: FragmentAppsFiltersBottomSheetBinding? = null
    /**
     * Throws if read while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Holds the chosen filters in filterToApply and receives every rebuilt list through setList.
     * Activity scope shares it with the host activity and with any of its fragments that ask for
     * the same type.
     */
    private val viewModel: ViewModel by activityViewModels()
    /**
     * Source of the unfiltered system and installed app lists; this class only reads it.
     */
    private val coreViewModel: CoreViewModel by activityViewModels()

    /**
     * Selects an app type and rebuilds the list from that type's source, reapplying the stored
     * sort, size measure and threshold.
     */
    private fun applyAppTypeFilter(appType: AppType) {
        // Options are found by tag, so each option view must carry its enum's shortHand as its
        // tag, or no highlight changes. A null tag finds no view, so with no previous selection
        // only the new option lights up.
        val newView: TextView? = binding.root.findViewWithTag(appType.shortHand)
        // This reads the stored type before viewModel.applyAppTypeFilter runs at the end, so it
        // still finds the previous option.
        val oldView: TextView? =
            binding.root.findViewWithTag(viewModel.filterToApply.value?.appType?.shortHand)

        // In every highlight change in this class, the activated state and the text colour change
        // together: normal colour when off, white when on.
        oldView?.apply {
            isActivated = false
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color))
        }
        newView?.apply {
            isActivated = true

            setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        }
        // Each branch repeats the sorts of applySortByFilter for one source list. BATTERY_USE and
        // a null sort fall to else and publish nothing.
        when (appType) {
            AppType.ALL_APPS -> {
                // Both lists must be non-empty. If either is null or empty, no list is published,
                // though the type is still stored.
                if (!coreViewModel.systemAppsStat.value.isNullOrEmpty() &&
                    !coreViewModel.thirdPartyAppsStat.value.isNullOrEmpty()
                ) {
                    // System entries come first. The sorts are stable, so equal keys keep that
                    // order: a system app and an installed app that both have 0 screen time stay
                    // system first.
                    val listToSortAndFilter =
                        coreViewModel.systemAppsStat.value!! + coreViewModel.thirdPartyAppsStat.value!!
                    when (viewModel.filterToApply.value?.sortBy) {
                        // SIZE branches follow the stored measure. A null measure matches no
                        // branch, so nothing is published.
                        SortBy.SIZE -> {
                            when (viewModel.filterToApply.value?.specifyBy) {
                                SpecifyBy.TOTAL_SIZE -> {
                                    // Keys are nullable, and Kotlin orders null below any number,
                                    // so descending sorts put apps without disk stats last.
                                    val sortedList =
                                        listToSortAndFilter.sortedByDescending { it.diskSpace?.totalBytes }
                                    // The selector picks the same measure used for sorting, so the
                                    // threshold tests the value the list is ordered by.
                                    filterByShowOnly(
                                        sortedList,
                                        viewModel.filterToApply.value?.showOnly
                                    ) { it.totalBytes }
                                }

                                SpecifyBy.APP_SIZE -> {
                                    val sortedList =
                                        listToSortAndFilter.sortedByDescending { it.diskSpace?.appBytes }
                                    filterByShowOnly(
                                        sortedList,
                                        viewModel.filterToApply.value?.showOnly
                                    ) { it.appBytes }

                                }

                                SpecifyBy.USAGE_DATA -> {
                                    val sortedList =
                                        listToSortAndFilter.sortedByDescending { it.diskSpace?.dataBytes }
                                    filterByShowOnly(
                                        sortedList,
                                        viewModel.filterToApply.value?.showOnly
                                    ) { it.dataBytes }
                                }

                                SpecifyBy.CACHE_SIZE -> {
                                    val sortedList =
                                        listToSortAndFilter.sortedByDescending { it.diskSpace?.cacheBytes }
                                    filterByShowOnly(
                                        sortedList,
                                        viewModel.filterToApply.value?.showOnly
                                    ) { it.cacheBytes }
                                }

                                else -> {}
                            }
                        }

                        // Ascending by name. LAST_USED below is also ascending, so the smallest
                        // lastTimeUsed comes first; null keys come first in both.
                        SortBy.NAME -> viewModel.setList(listToSortAndFilter.sortedBy { it.appName })
                        SortBy.SCREEN_TIME -> viewModel.setList(
                            listToSortAndFilter.sortedByDescending { it.screenTime }
                        )

                        SortBy.TIME_OPENED -> viewModel.setList(
                            listToSortAndFilter.sortedByDescending { it.timesOpened }
                        )

                        SortBy.DATA_USE -> viewModel.setList(listToSortAndFilter.sortedByDescending { it.dataUsage })
                        SortBy.LAST_USED -> viewModel.setList(listToSortAndFilter.sortedBy { it.lastTimeUsed })
                        // showHideViews(false) resets the measure to total size and the threshold
                        // to all sizes before the filter runs. Unlike applySortByFilter, the
                        // result keeps source order rather than being sorted by name.
                        SortBy.UNUSED -> {
                            showHideViews(false)
                            viewModel.setList(listToSortAndFilter.filter { secondsFilter(it) })
                        }

                        else -> {}
                    }
                }
            }

            AppType.INSTALLED -> {
                // The installed list must be non-null here, or !! throws. An empty list publishes
                // an empty result.
                val listToSort = coreViewModel.thirdPartyAppsStat.value!!
                when (viewModel.filterToApply.value?.sortBy) {
                    SortBy.SIZE -> {
                        when (viewModel.filterToApply.value?.specifyBy) {
                            SpecifyBy.TOTAL_SIZE -> {
                                filterByShowOnly(
                                    listToSort.sortedByDescending { it.diskSpace?.totalBytes },
                                    viewModel.filterToApply.value?.showOnly
                                ) { it.totalBytes }
                            }

                            SpecifyBy.APP_SIZE -> {
                                filterByShowOnly(
                                    listToSort.sortedByDescending { it.diskSpace?.appBytes },
                                    viewModel.filterToApply.value?.showOnly
                                ) { it.appBytes }
                            }

                            SpecifyBy.USAGE_DATA -> {
                                filterByShowOnly(
                                    listToSort.sortedByDescending { it.diskSpace?.dataBytes },
                                    viewModel.filterToApply.value?.showOnly
                                ) { it.dataBytes }
                            }

                            SpecifyBy.CACHE_SIZE -> {
                                filterByShowOnly(
                                    listToSort.sortedByDescending { it.diskSpace?.cacheBytes },
                                    viewModel.filterToApply.value?.showOnly
                                ) { it.cacheBytes }
                            }

                            else -> {}
                        }
                    }

                    SortBy.NAME -> viewModel.setList(listToSort.sortedBy { it.appName })
                    SortBy.SCREEN_TIME -> viewModel.setList(listToSort.sortedByDescending { it.screenTime })
                    SortBy.TIME_OPENED -> viewModel.setList(
                        listToSort.sortedByDescending { it.timesOpened }
                    )

                    SortBy.DATA_USE -> viewModel.setList(listToSort.sortedByDescending { it.dataUsage })
                    SortBy.LAST_USED -> viewModel.setList(listToSort.sortedBy { it.lastTimeUsed })
                    SortBy.UNUSED -> {
                        showHideViews(false)
                        viewModel.setList(listToSort.filter { secondsFilter(it) })
                    }

                    else -> {}
                }
            }

            AppType.SYSTEM -> {
                // The same non-null requirement holds for the system list.
                val listToSort = coreViewModel.systemAppsStat.value!!
                when (viewModel.filterToApply.value?.sortBy) {
                    SortBy.SIZE -> {
                        when (viewModel.filterToApply.value?.specifyBy) {
                            SpecifyBy.TOTAL_SIZE -> {
                                filterByShowOnly(
                                    listToSort.sortedByDescending { it.diskSpace?.totalBytes },
                                    viewModel.filterToApply.value?.showOnly
                                ) { it.totalBytes }
                            }

                            SpecifyBy.APP_SIZE -> {
                                filterByShowOnly(
                                    listToSort.sortedByDescending { it.diskSpace?.appBytes },
                                    viewModel.filterToApply.value?.showOnly
                                ) { it.appBytes }
                            }

                            SpecifyBy.USAGE_DATA -> {
                                filterByShowOnly(
                                    listToSort.sortedByDescending { it.diskSpace?.dataBytes },
                                    viewModel.filterToApply.value?.showOnly
                                ) { it.dataBytes }
                            }

                            SpecifyBy.CACHE_SIZE -> {
                                filterByShowOnly(
                                    listToSort.sortedByDescending { it.diskSpace?.cacheBytes },
                                    viewModel.filterToApply.value?.showOnly
                                ) { it.cacheBytes }
                            }

                            else -> {}
                        }
                    }

                    SortBy.NAME -> viewModel.setList(listToSort.sortedBy { it.appName })
                    SortBy.SCREEN_TIME -> viewModel.setList(listToSort.sortedByDescending { it.screenTime })
                    SortBy.TIME_OPENED -> viewModel.setList(listToSort.sortedByDescending { it.timesOpened })
                    SortBy.DATA_USE -> viewModel.setList(listToSort.sortedByDescending { it.dataUsage })
                    SortBy.LAST_USED -> viewModel.setList(listToSort.sortedBy { it.lastTimeUsed })
                    SortBy.UNUSED -> {
                        showHideViews(false)
                        viewModel.setList(listToSort.filter { secondsFilter(it) })
                    }

                    else -> {}
                }
            }
            else -> {} // Running and Ignored have no list of their own
        }
        // Stored last. The rebuild above reads only the sort, measure and threshold, never the
        // type.
        viewModel.applyAppTypeFilter(appType)
    }

    // Publishes the list, keeping only entries whose selected size reaches the "show only" threshold.
    private fun filterByShowOnly(list: List<AppsStats>, showOnly: ShowOnly?, size: (StorageStats) -> Long) {
        // Entries with no disk stats count as 0 bytes, so they pass only ALL_SIZES. For example,
        // an app measuring 60,000,000 bytes passes FIFTY_MB (50,000,000) but not HUNDRED_MB
        // (100,000,000). The thresholds are decimal, not powers of 1024.
        when (showOnly) {
            ShowOnly.ALL_SIZES -> viewModel.setList(list)
            ShowOnly.FIFTY_MB -> viewModel.setList(
                list.filter {
                    (it.diskSpace?.let(size) ?: 0L) >= 50000000L
                })

            ShowOnly.HUNDRED_MB -> viewModel.setList(
                list.filter {
                    (it.diskSpace?.let(size) ?: 0L) >= 100000000L
                })
            // With no stored threshold nothing is published, and the list on screen stays as it
            // was.
            null -> {}
        }
    }

    // An app counts as unused when its screen time is shown as zero seconds.
    private fun secondsFilter(stats: AppsStats): Boolean {
        // A missing screen time counts as 0. With no context, the breakdown is null and the app is
        // not counted as unused.
        val durationBreakdown = context?.let { getDurationBreakdown(stats.screenTime ?: 0L, it) }
        // The match is exact text equality with the formatted zero-seconds string, so the result
        // depends entirely on what getDurationBreakdown outputs for the value.
        return durationBreakdown == getString(R.string.digit_seconds, "0")
    }

    /**
     * Selects a size threshold and rebuilds the list from source before storing the choice.
     */
    private fun applyShowOnlyFilter(showOnly: ShowOnly) {
        val newView: TextView? = binding.root.findViewWithTag(showOnly.shortHand)
        val oldView: TextView? =
            binding.root.findViewWithTag(viewModel.filterToApply.value?.showOnly?.shortHand)

        oldView?.apply {
            isActivated = false
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color))
        }
        newView?.apply {
            isActivated = true

            setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        }


        // The new threshold is passed in directly, because filterToApply still holds the old one
        // until the next line.
        applyShowOnlySized(showOnly)
        viewModel.applyShowOnlyFilter(showOnly)
    }

    /**
     * Rebuilds from the source lists, not from the list on screen. It measures the size kind that
     * specify-by has set, and acts only while sorting by size.
     */
    private fun applyShowOnlySized(showOnly: ShowOnly) {
        // Picks the byte measure; for example, CACHE_SIZE maps to cacheBytes. A null or TOTAL_SIZE
        // measure uses totalBytes.
        val size: (StorageStats) -> Long = when (viewModel.filterToApply.value?.specifyBy) {
            SpecifyBy.APP_SIZE -> StorageStats::appBytes
            SpecifyBy.USAGE_DATA -> StorageStats::dataBytes
            SpecifyBy.CACHE_SIZE -> StorageStats::cacheBytes
            else -> StorageStats::totalBytes
        }
        // Outside a size sort every branch does nothing, so the list on screen keeps its current
        // filtering even though the new threshold is still stored.
        when (viewModel.filterToApply.value?.appType) {
            AppType.ALL_APPS -> {
                if (!coreViewModel.systemAppsStat.value.isNullOrEmpty() &&
                    !coreViewModel.thirdPartyAppsStat.value.isNullOrEmpty()
                ) {
                    // The rule is the same as in applyAppTypeFilter: both sources must be
                    // non-empty, or nothing is published.
                    val list = coreViewModel.systemAppsStat.value!! + coreViewModel.thirdPartyAppsStat.value!!
                    when (viewModel.filterToApply.value?.sortBy) {
                        SortBy.SIZE -> {
                            filterByShowOnly(
                                list.sortedByDescending { it.diskSpace?.let(size) },
                                showOnly,
                                size
                            )
                        }

                        else -> {}
                    }
                }
            }

            AppType.INSTALLED -> {
                // The installed list must be non-null here, or !! throws.
                val list = coreViewModel.thirdPartyAppsStat.value!!
                when (viewModel.filterToApply.value?.sortBy) {
                    SortBy.SIZE -> {
                        filterByShowOnly(
                            list.sortedByDescending { it.diskSpace?.let(size) },
                            showOnly,
                            size
                        )
                    }

                    else -> {}
                }
            }

            AppType.SYSTEM -> {
                // The system list must be non-null here, or !! throws.
                val list = coreViewModel.systemAppsStat.value!!
                when (viewModel.filterToApply.value?.sortBy) {
                    SortBy.SIZE -> {
                        filterByShowOnly(
                            list.sortedByDescending { it.diskSpace?.let(size) },
                            showOnly,
                            size
                        )
                    }

                    else -> {}
                }
            }

            else -> {}
        }

    }

    // Apps of the currently selected type; for all apps, only when both system and installed lists are loaded.
    private fun filteredList(): List<AppsStats>? {
        // INSTALLED and SYSTEM pass the source value through, and that value may itself be null.
        // Callers chain with ?., then either publish null or fall back.
        return when (viewModel.filterToApply.value?.appType) {
            AppType.ALL_APPS -> {
                if (!coreViewModel.systemAppsStat.value.isNullOrEmpty() &&
                    !coreViewModel.thirdPartyAppsStat.value.isNullOrEmpty()
                ) {
                    coreViewModel.systemAppsStat.value!! + coreViewModel.thirdPartyAppsStat.value!!
                } else {
                    null
                }
            }

            AppType.INSTALLED -> coreViewModel.thirdPartyAppsStat.value
            AppType.SYSTEM -> coreViewModel.systemAppsStat.value
            else -> null
        }
    }

    /**
     * Selects a sort order, rebuilds the current type's list in that order and shows the size rows
     * only for SIZE.
     */
    private fun applySortByFilter(sortBy: SortBy) {
        val newView: TextView? = binding.root.findViewWithTag(sortBy.shortHand)
        val oldView: TextView? =
            binding.root.findViewWithTag(viewModel.filterToApply.value?.sortBy?.shortHand)
        oldView?.apply {
            isActivated = false
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color))
        }
        newView?.apply {
            isActivated = true
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        }
        // Each list is published before showHideViews runs, so the resets done by
        // showHideViews(false) change the stored filters but do not republish.
        when (sortBy) {
            // Sorts by total bytes with no threshold. Coming from any other sort, this matches the
            // TOTAL_SIZE and ALL_SIZES defaults that those sorts leave stored.
            SortBy.SIZE -> {
                viewModel.setList(filteredList()?.sortedByDescending { it.diskSpace?.totalBytes })
                showHideViews(true)
            }

            SortBy.NAME -> {
                viewModel.setList(filteredList()?.sortedBy { it.appName })
                showHideViews(false)
            }

            SortBy.SCREEN_TIME -> {
                viewModel.setList(filteredList()?.sortedByDescending { it.screenTime })
                showHideViews(false)
            }

            SortBy.TIME_OPENED -> {
                viewModel.setList(filteredList()?.sortedByDescending { it.timesOpened })
                showHideViews(false)
            }

            SortBy.DATA_USE -> {
                viewModel.setList(filteredList()?.sortedByDescending { it.dataUsage })
                showHideViews(false)
            }

            SortBy.LAST_USED -> {
                viewModel.setList(filteredList()?.sortedBy { it.lastTimeUsed })
                showHideViews(false)
            }

            SortBy.UNUSED -> {
                // Keeps only apps with zero screen time, then orders them by name.
                viewModel.setList(filteredList()?.filter { secondsFilter(it) }?.sortedBy { it.appName })
                showHideViews(false)
            }

            // Publishes nothing, so the list on screen stays in its previous order.
            SortBy.BATTERY_USE -> showHideViews(false)
        }
        // Stored after the rebuild, so oldView above still found the previous sort.
        viewModel.applySortByFilter(sortBy)
    }

    /**
     * Selects the byte measure used when sorting by size, then rebuilds with the stored threshold.
     */
    private fun applySpecifyByFilter(specifyBy: SpecifyBy) {
        val newView: TextView? = binding.root.findViewWithTag(specifyBy.shortHand)
        val oldView: TextView? =
            binding.root.findViewWithTag(viewModel.filterToApply.value?.specifyBy?.shortHand)
        oldView?.apply {
            isActivated = false
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color))
        }
        newView?.apply {
            isActivated = true
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        }
        // Re-sorts the type's source list, so the type filter is kept and the show-only threshold
        // is applied anew by the new measure. Without source lists it takes the list on screen; an
        // unset list becomes empty.
        val appsList = filteredList() ?: viewModel.appsList.value ?: arrayListOf()
        // The measure comes from the parameter, because the stored one changes only at the end.
        // Any measure value not listed here publishes nothing but is still stored.
        when (specifyBy) {
            SpecifyBy.TOTAL_SIZE -> filterByShowOnly(
                appsList.sortedByDescending { it.diskSpace?.totalBytes },
                viewModel.filterToApply.value?.showOnly
            ) { it.totalBytes }

            SpecifyBy.APP_SIZE -> filterByShowOnly(
                appsList.sortedByDescending { it.diskSpace?.appBytes },
                viewModel.filterToApply.value?.showOnly
            ) { it.appBytes }

            SpecifyBy.USAGE_DATA -> filterByShowOnly(
                appsList.sortedByDescending { it.diskSpace?.dataBytes },
                viewModel.filterToApply.value?.showOnly
            ) { it.dataBytes }

            SpecifyBy.CACHE_SIZE -> filterByShowOnly(
                appsList.sortedByDescending { it.diskSpace?.cacheBytes },
                viewModel.filterToApply.value?.showOnly
            ) { it.cacheBytes }

            else -> {}
        }
        // Stored last, after the rebuild has used the parameter.
        viewModel.applySpecifyByFilter(specifyBy)
    }

    /**
     * Shows or hides the measure and threshold rows. Hiding also resets both choices, so no hidden
     * choice stays in force.
     */
    private fun showHideViews(show: Boolean) {
        // Showing changes visibility only and leaves the stored measure and threshold as they are.
        if (show) {
            binding.tvSPECIFYBY.visibility = View.VISIBLE
            binding.tvTOTALSIZE.visibility = View.VISIBLE
            binding.tvAPPSIZE.visibility = View.VISIBLE
            binding.tvUSAGEDATA.visibility = View.VISIBLE
            binding.tvCACHESIZE.visibility = View.VISIBLE
            binding.lineFour.visibility = View.VISIBLE
            binding.tvSHOWONLY.visibility = View.VISIBLE
            binding.tvALLSIZES.visibility = View.VISIBLE
            binding.tV50MB.visibility = View.VISIBLE
            binding.tv100MB.visibility = View.VISIBLE
        } else {
            // Moves the measure highlight to total size. The old option is looked up before
            // viewModel.applySpecifyByFilter below changes the stored measure.
            val totalSizeView: TextView? = binding.root.findViewWithTag(SpecifyBy.TOTAL_SIZE.shortHand)
            val oldSpecifyView: TextView? =
                binding.root.findViewWithTag(viewModel.filterToApply.value?.specifyBy?.shortHand)
            oldSpecifyView?.apply {
                isActivated = false
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color))
            }
            totalSizeView?.apply {
                isActivated = true
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            }
            viewModel.applySpecifyByFilter(SpecifyBy.TOTAL_SIZE)
            // The same swap for the threshold, which moves to all sizes before the stored value is
            // reset.
            val allSizesView: TextView? = binding.root.findViewWithTag(ShowOnly.ALL_SIZES.shortHand)
            val oldShowOnlyView: TextView? =
                binding.root.findViewWithTag(viewModel.filterToApply.value?.showOnly?.shortHand)
            oldShowOnlyView?.apply {
                isActivated = false
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color))
            }
            allSizesView?.apply {
                isActivated = true
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            }
            viewModel.applyShowOnlyFilter(ShowOnly.ALL_SIZES)
            // Hides the same ten views that the show branch makes visible, lineFour included.
            binding.tvSPECIFYBY.visibility = View.GONE
            binding.tvTOTALSIZE.visibility = View.GONE
            binding.tvAPPSIZE.visibility = View.GONE
            binding.tvUSAGEDATA.visibility = View.GONE
            binding.tvCACHESIZE.visibility = View.GONE
            binding.lineFour.visibility = View.GONE
            binding.tvSHOWONLY.visibility = View.GONE
            binding.tvALLSIZES.visibility = View.GONE
            binding.tV50MB.visibility = View.GONE
            binding.tv100MB.visibility = View.GONE
        }
    }

    /**
     * The style has to be set here, before the dialog is created, to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the returned root becomes the sheet's
        // content.
        _binding = FragmentAppsFiltersBottomSheetBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("app_filter_bottom_sheet")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each option posts its analytics event first, then applies its choice. Tapping the
        // already selected option rebuilds the list the same way and leaves its highlight on.
        binding.apply {
            tvAllApps.setOnClickListener {
                "apps_filter_sheet_all_apps".postAnalytic()
                applyAppTypeFilter(AppType.ALL_APPS)
            }

            tvInstalled.setOnClickListener {
                "apps_filter_sheet_installed_apps".postAnalytic()
                applyAppTypeFilter(AppType.INSTALLED)
            }

            tvSYSTEM.setOnClickListener {
                "apps_filter_sheet_system_apps".postAnalytic()
                applyAppTypeFilter(AppType.SYSTEM)
            }

            tvSIZE.setOnClickListener {
                "apps_filter_sheet_size".postAnalytic()
                applySortByFilter(SortBy.SIZE)
            }

            tvNAME.setOnClickListener {
                "apps_filter_sheet_name".postAnalytic()
                applySortByFilter(SortBy.NAME)
            }

            tvSCREENTIME.setOnClickListener {
                "apps_filter_sheet_screen_time".postAnalytic()
                applySortByFilter(SortBy.SCREEN_TIME)
            }

            // Battery use sorting is not offered; the option ignores clicks.
            tvBatteryUse.setOnClickListener {
            }

            tvDATAUSED.setOnClickListener {
                "apps_filter_sheet_data_used".postAnalytic()
                applySortByFilter(SortBy.DATA_USE)
            }

            tvLASTUSED.setOnClickListener {
                "apps_filter_sheet_last_used".postAnalytic()
                applySortByFilter(SortBy.LAST_USED)
            }

            tvTIMEOPENED.setOnClickListener {
                "apps_filter_sheet_time_opened".postAnalytic()
                applySortByFilter(SortBy.TIME_OPENED)
            }

            tvUNUSED.setOnClickListener {
                "apps_filter_sheet_unused".postAnalytic()
                applySortByFilter(SortBy.UNUSED)
            }

            tvTOTALSIZE.setOnClickListener {
                "apps_filter_sheet_total_size".postAnalytic()
                applySpecifyByFilter(SpecifyBy.TOTAL_SIZE)
            }

            tvAPPSIZE.setOnClickListener {
                "apps_filter_sheet_app_size".postAnalytic()
                applySpecifyByFilter(SpecifyBy.APP_SIZE)
            }

            tvUSAGEDATA.setOnClickListener {
                "apps_filter_sheet_usage_data".postAnalytic()
                applySpecifyByFilter(SpecifyBy.USAGE_DATA)
            }

            tvCACHESIZE.setOnClickListener {
                "apps_filter_sheet_cache_size".postAnalytic()
                applySpecifyByFilter(SpecifyBy.CACHE_SIZE)
            }

            tvALLSIZES.setOnClickListener {
                "apps_filter_sheet_all_sizes".postAnalytic()
                applyShowOnlyFilter(ShowOnly.ALL_SIZES)
            }

            tV50MB.setOnClickListener {
                "apps_filter_sheet_fifty_mb".postAnalytic()
                applyShowOnlyFilter(ShowOnly.FIFTY_MB)
            }

            tv100MB.setOnClickListener {
                "apps_filter_sheet_hundred_mb".postAnalytic()
                applyShowOnlyFilter(ShowOnly.HUNDRED_MB)
            }
        }
        // Deferred by 100 ms on the main thread, so the stored choices are re-highlighted after
        // onViewCreated has returned.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshFilterHighlights()
        }, 100L)
    }

    /**
     * Marks the stored choices as active. It turns no highlight off except through showHideViews.
     */
    private fun refreshFilterHighlights() {
        // Read once. The later checks use this snapshot, even after showHideViews(false) changes
        // the stored measure and threshold.
        val filter: FilterToApply? = viewModel.filterToApply.value
        filter?.appType?.let { appType ->
            binding.root.findViewWithTag<TextView?>(appType.shortHand)?.apply {
                isActivated = true
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            }
        }
        filter?.specifyBy?.let { specifyBy ->
            binding.root.findViewWithTag<TextView?>(specifyBy.shortHand)?.apply {
                isActivated = true
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            }
        }
        filter?.sortBy?.let { sortBy ->
            binding.root.findViewWithTag<TextView?>(sortBy.shortHand)?.apply {
                isActivated = true
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            }
            // Runs after the measure highlight. Outside a size sort, it moves that highlight to
            // total size, resets both size choices and hides the rows.
            showHideViews(sortBy == SortBy.SIZE)
        }
        filter?.showOnly?.let { showOnly ->
            binding.root.findViewWithTag<TextView?>(showOnly.shortHand)?.apply {
                isActivated = true
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * A fixed name string that nothing in this class reads.
         */
        val TAG: String = "AppsFiltersBottomSheet"
    }
}
