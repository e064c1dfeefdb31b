/*
 * Shows the list of apps with their storage size, lets the user select apps, and hands the
 * selection to the uninstall screen. The fragment observes four LiveData values of an
 * activity-scoped view model: the app list, the selected apps, the active filter and the last
 * select-all label. From them it redraws the header, the list, the filter summary and the bottom
 * bar. User actions (sort toggle, select all, per-item select and deselect from the adapter,
 * filters, search, uninstall) write back into that view model, which then triggers the observers
 * again. A companion reference exposes the instance whose view currently exists.
 */
package com.android.phonecleaner.ui.appStats

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.format.Formatter.formatFileSize
import android.text.format.Formatter.formatShortFileSize
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.AppsScreenAdapter
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.databinding.FragmentAllAppsBinding
import com.android.phonecleaner.mpcharts.interfaces.AppScreenItemClickListener
import com.android.phonecleaner.mpcharts.interfaces.OnSelectAllAppsStat
import com.android.phonecleaner.mpcharts.interfaces.OnSelectAppsInterface
import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.AppType
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.FilterToApply
import com.android.phonecleaner.utils.ShowOnly
import com.android.phonecleaner.utils.SortBy
import com.android.phonecleaner.utils.SortOrder
import com.android.phonecleaner.utils.SpecifyBy

/**
 * Acts as both selection callback and item-click callback for the adapter, which receives this
 * fragment twice when the adapter is built in the app list observer.
 */
class AllAppsFragment : BaseFragment(), OnSelectAppsInterface,
    AppScreenItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * view access must stay inside the view lifecycle.
     */
    private var _binding: FragmentAllAppsBinding? = null
    private val binding get() = _binding!!

    /**
     * Replaced by a new adapter each time the app list changes, never updated in place.
     */
    private var adapter: AppsScreenAdapter? = null

    /**
     * Holds the most recently shown filter sheet; each tap on the filter button or the filter text
     * creates a new one.
     */
    private var filterBottomSheet: AppsFiltersBottomSheet? = null

    /**
     * Set by the adapter through its constructor callback; select all forwards its state here so
     * the adapter can mirror it. It stays null until the adapter supplies it.
     */
    var listener: OnSelectAllAppsStat? = null

    /**
     * Time of the last accepted item click, in elapsedRealtime milliseconds, used by the 500 ms
     * debounce in onItemClick.
     */
    private var mLastClickTime: Long = 0

    /**
     * Activity-scoped, so its selection, filter and label state is shared with other fragments of
     * the same activity that ask for this view model.
     */
    private val viewModel: ViewModel by activityViewModels()
    /**
     * Receives the apps to uninstall before navigation to the uninstall screen.
     */
    private val coreViewModel: CoreViewModel by activityViewModels()

    var callbackReceived = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager attaches the returned root
        // view.
        _binding = FragmentAllAppsBinding.inflate(inflater, container, false)

        // getInstance returns this fragment from now on. The reference is cleared when the view is
        // destroyed.
        instance = this

        (activity as MainActivity).postFragNameAnalytic("all_app_frag")

        // The completion callback is empty, so nothing on this screen waits for the ad.
        activity?.let { AmbInterstitialHelper.showAndLoadInterstitial(it,1) {  } }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back runs the same path as the toolbar arrow, so the select-all label is reset
        // either way.
        configureBackPress { performBackAction() }

        // The button's activated flag is the sort state. When not activated the order is
        // descending with a normal layout. When activated it is ascending, and the layout is
        // reversed with stack-from-end so the list starts at its last item.
        binding.appbarIconSort.setOnOneClickListener(context = requireContext(), analytics = "all_apps_frag_sort_btn") {
            if (it.isActivated) {
                it.isActivated = false
                viewModel.setSortOrder(SortOrder.DESCENDING)
                var linearLayoutManager = LinearLayoutManager(requireContext())
                linearLayoutManager.reverseLayout = false
                linearLayoutManager.stackFromEnd = false
                binding.recyclerView.layoutManager = linearLayoutManager
            } else {
                it.isActivated = true
                viewModel.setSortOrder(SortOrder.ASCENDING)
                var linearLayoutManager = LinearLayoutManager(requireContext())
                linearLayoutManager.reverseLayout = true
                linearLayoutManager.stackFromEnd = true
                binding.recyclerView.layoutManager = linearLayoutManager
            }
        }

        // The current button text decides the action. On select_all it selects everything and
        // flips to deselect_all; on deselect_all it does the reverse. The new label is stored in
        // the view model so the lastSelectAllText observer can restore it after the view is
        // recreated.
        binding.btnSelectAll.setOnOneClickListener(context = requireContext(), analytics = "all_apps_frag_select_all") {
            val btnSelectAll = it as Button
            if (btnSelectAll.text == getString(R.string.select_all)) {

                viewModel.onSelectAllStats(true)
                btnSelectAll.text = getString(R.string.deselect_all)

                listener?.onSelectAll(true)
            } else if (btnSelectAll.text == getString(R.string.deselect_all)) {

                viewModel.onSelectAllStats(false)
                btnSelectAll.text = getString(R.string.select_all)

                listener?.onSelectAll(false)
            }
            viewModel.updateSelectAllText(binding.btnSelectAll.text.toString())
        }

        binding.appbarArrowBackward.setOnOneClickListener(context = requireContext(), analytics = "all_apps_frag_back_arrow") {
            performBackAction()
        }

        binding.filterBtnTop.setOnOneClickListener(context = requireContext(), analytics = "all_apps_frag_filter_btn") {
            filterBottomSheet = AppsFiltersBottomSheet()
            filterBottomSheet?.show(parentFragmentManager, AppsFiltersBottomSheet.TAG)
        }

        binding.selectedFiltersTxt.setOnOneClickListener(context = requireContext(), analytics = "all_apps_frag_filter_txt") {
            filterBottomSheet = AppsFiltersBottomSheet()
            filterBottomSheet?.show(parentFragmentManager, AppsFiltersBottomSheet.TAG)
        }

        binding.appbarSearchIcon.setOnOneClickListener(context = requireContext(), analytics = "all_apps_frag_search_btn") {
            // Navigates only while this fragment is the current destination, so a repeated tap
            // cannot push a second search screen.
            if (findNavController().currentDestination?.id == R.id.allAppsFragment) {
                navigateToFragment(R.id.appSearchFragment)
            }
        }

        binding.bottomHorizontalBar.setOnOneClickListener(context = requireContext(), analytics = "all_apps_frag_uninstall_btn") {
            // Continues whenever the selection size is anything but 0, then hands the selection,
            // or an empty list if it is null, to coreViewModel.
            if (viewModel.selectedAppsStats.value?.size != 0) {

                coreViewModel.setAppsToBeUninstalled(
                    viewModel.selectedAppsStats.value ?: ArrayList()
                )

                // Clears the stored label so the button shows select_all when this screen is shown
                // again.
                viewModel.updateSelectAllText("")
                if (findNavController().currentDestination?.id== R.id.allAppsFragment) {
                    navigateToFragment(R.id.fragmentUninstalling)
                }

            }
        }

        // A non-empty list shows the header and list and hides the empty state; an empty or null
        // list does the opposite. The header text is rewritten in both cases.
        viewModel.appsList.observe(viewLifecycleOwner) {

            when (!it.isNullOrEmpty()) {
                true -> {

                    binding.lineOne.visibility = View.VISIBLE
                    binding.tvNooOfAppsWithStorage.visibility = View.VISIBLE
                    binding.btnSelectAll.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.imageViewNoAppsFound.visibility = View.GONE
                    binding.tvNoAppsFound.visibility = View.GONE
                    // The old adapter is detached before the replacement is built. The new adapter
                    // gets the current selection and filter as they are at this moment.
                    binding.recyclerView.adapter = null

                    adapter = AppsScreenAdapter(
                        requireContext(),
                        it,
                        viewModel.selectedAppsStats.value ?: ArrayList(),
                        viewModel.filterToApply.value,
                        this,
                        this
                    ) { statsListener ->
                        listener = statsListener
                    }
                    adapter?.setHasStableIds(false)
                    binding.recyclerView.adapter = adapter

                }

                else -> {

                    binding.lineOne.visibility = View.GONE
                    binding.tvNooOfAppsWithStorage.visibility = View.GONE
                    binding.btnSelectAll.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.imageViewNoAppsFound.visibility = View.VISIBLE
                    binding.tvNoAppsFound.visibility = View.VISIBLE

                }
            }
            // The header shows count and total size. Apps with no diskSpace add 0. For example,
            // three apps of 1,000,000, 2,000,000 and null bytes give "3 <total> (formatted
            // 3,000,000 bytes)".
            binding.tvNooOfAppsWithStorage.text =
                "${it.size} ${getString(R.string.total)} (${
                    formatFileSize(
                        requireContext(), it.sumOf { apps ->
                            apps.diskSpace?.totalBytes ?: 0
                        })
                })"
        }

        // A non-empty selection shows the uninstall bar and a "selected" summary. An empty one
        // hides the bar and restores the whole-list total, computed as in the app list observer
        // but with 0 when the list is null.
        viewModel.selectedAppsStats.observe(viewLifecycleOwner) {

            if (it.size > 0) {

                showHideBottomButtons(true)

                showValues(it)

            } else {

                showHideBottomButtons(false)

                binding.tvNooOfAppsWithStorage.text = "${viewModel.appsList.value?.size ?: 0} ${getString(R.string.total)} (${
                    formatFileSize(
                        requireContext(), viewModel.appsList.value?.sumOf { apps ->
                            apps.diskSpace?.totalBytes ?: 0
                        } ?: 0)
                })"

            }

        }

        // Builds the filter summary line. The sort name always comes first. Only for SIZE are the
        // size measure and the size limit appended, each after " /". For example SIZE, APP_SIZE,
        // FIFTY_MB gives "<size> / <app size> / <50 MB>". Any other sortBy shows just its name,
        // and a null filter gives empty text.
        viewModel.filterToApply.observe(viewLifecycleOwner) {

            val filterValues = StringBuilder()

            when (it?.sortBy) {

                SortBy.SIZE -> filterValues.append(getString(R.string.size))
                SortBy.NAME -> filterValues.append(getString(R.string.name))
                SortBy.SCREEN_TIME -> filterValues.append(getString(R.string.screen_time))
                SortBy.BATTERY_USE -> filterValues.append(getString(R.string.battery))
                SortBy.DATA_USE -> filterValues.append(getString(R.string.data_used))
                SortBy.LAST_USED -> filterValues.append(getString(R.string.last_used))
                SortBy.TIME_OPENED -> filterValues.append(getString(R.string.time_opened))
                SortBy.UNUSED -> filterValues.append(getString(R.string.unused))
                else -> {}
            }
            if (it?.sortBy == SortBy.SIZE) {
                filterValues.append(" /")
                when (it.specifyBy) {
                    SpecifyBy.TOTAL_SIZE -> filterValues.append(" ${getString(R.string.total_size)}")
                    SpecifyBy.APP_SIZE -> filterValues.append(" ${getString(R.string.app_size)}")
                    SpecifyBy.USAGE_DATA -> filterValues.append(" ${getString(R.string.usage_data)}")
                    SpecifyBy.CACHE_SIZE -> filterValues.append(" ${getString(R.string.cache_size)}")
                    else -> {}
                }
            }
            if (it?.sortBy == SortBy.SIZE) {
                filterValues.append(" /")
                when (it.showOnly) {
                    ShowOnly.ALL_SIZES -> filterValues.append(" ${getString(R.string.all_sizes)}")
                    ShowOnly.FIFTY_MB -> filterValues.append(" ${getString(R.string._50_mb)}")
                    ShowOnly.HUNDRED_MB -> filterValues.append(" ${getString(R.string._100_mb)}")
                    else -> {

                    }
                }
            }

            binding.selectedFiltersTxt.text = filterValues.toString()

            // The title follows the app type; for a null or unlisted type it keeps its previous
            // text.
            when (viewModel.filterToApply.value?.appType) {
                AppType.ALL_APPS -> binding.appbarName.text = getString(R.string.all_apps)
                AppType.INSTALLED -> binding.appbarName.text = getString(R.string.installed)
                AppType.SYSTEM -> binding.appbarName.text = getString(R.string.system)
                AppType.RUNNING -> binding.appbarName.text = getString(R.string.running)
                AppType.IGNORED -> binding.appbarName.text = getString(R.string.ignored)
                else -> {}
            }
        }

        // Every value except deselect_all, including the empty string written by back and
        // uninstall, shows select_all.
        viewModel.lastSelectAllText.observe(viewLifecycleOwner) {

            when (it) {
                getString(R.string.deselect_all) -> binding.btnSelectAll.text =
                    getString(R.string.deselect_all)

                "" -> binding.btnSelectAll.text = getString(R.string.select_all)
                else -> binding.btnSelectAll.text = getString(R.string.select_all)
            }

        }

    }

    /**
     * Pops only while this fragment is the current destination, so a second back event during
     * navigation does not pop another screen.
     */
    private fun performBackAction() {
        viewModel.updateSelectAllText("")
        when (findNavController().currentDestination?.id) {
            R.id.allAppsFragment -> {
                if (activity != null) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun showHideBottomButtons(show: Boolean) {
        if (show) {
            binding.bottomHorizontalBar.visibility = View.VISIBLE
            binding.uninstallButton.visibility = View.VISIBLE
        } else {
            binding.bottomHorizontalBar.visibility = View.GONE
            binding.uninstallButton.visibility = View.GONE
        }
    }

    /**
     * Uses the short size format for the selection summary. If the activity is not a MainActivity
     * the text is left unchanged. For example, apps of 500 and null bytes sum to 500.
     */
    private fun showValues(it: List<AppsStats>) {
        (activity as? MainActivity)?.let { mainActivity ->
            binding.tvNooOfAppsWithStorage.text = "${it.size} ${mainActivity.resources.getString(R.string.selected)} (${
                formatShortFileSize(mainActivity,
                    it.sumOf { apps ->
                        apps.diskSpace?.totalBytes ?: 0L
                    }
                )
            })"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden with the root view's window token, which has to be read before
        // _binding is cleared.
        var view = binding.root
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        _binding = null
        // Clears the shared reference only if it still points here, so a newer instance that
        // already registered itself is kept.
        if (instance === this) instance = null
    }

    /**
     * Adds the app to the selection, then decides from counts alone whether to flip the button to
     * deselect_all. The first branch requires selected == list size. The next two allow one
     * unselected app when the list contains one of the two checked packages. The last allows two
     * unselected apps when the list contains both. For example, a list of 10 holding both packages
     * flips at 8 selected. The label is stored in every path.
     */
    override fun onSelect(appStat: AppsStats) {
        viewModel.addStatToSelectedAppList(appStat)
        // The selection also counts as complete when only Settings and/or Chrome are left unselected
        if (viewModel.selectedAppsStats.value?.size == viewModel.appsList.value?.size) {
            if (binding.btnSelectAll.text == getString(R.string.select_all)) {
                viewModel.onSelectAllStats(true)
                binding.btnSelectAll.text = getString(R.string.deselect_all)

            }
        } else if (viewModel.appsList.value?.find { it.appPackage == "com.android.settings" } != null && viewModel.selectedAppsStats.value?.size?.plus(1) == viewModel.appsList.value?.size) {
            if (binding.btnSelectAll.text == getString(R.string.select_all)) {
                viewModel.onSelectAllStats(true)
                binding.btnSelectAll.text = getString(R.string.deselect_all)
            }
            viewModel.updateSelectAllText(binding.btnSelectAll.text.toString())
            return
        } else if (viewModel.selectedAppsStats.value?.size?.plus(1) == viewModel.appsList.value?.size) {
            if (viewModel.appsList.value?.find { it.appPackage == "com.android.chrome" } != null) {
                if (binding.btnSelectAll.text == getString(R.string.select_all)) {
                    viewModel.onSelectAllStats(true)
                    binding.btnSelectAll.text = getString(R.string.deselect_all)
                }
                viewModel.updateSelectAllText(binding.btnSelectAll.text.toString())
                return
            }
        } else if (viewModel.appsList.value?.find { it.appPackage == "com.android.settings" } != null){
            if (viewModel.appsList.value?.find { it.appPackage == "com.android.chrome" } != null) {
                if (viewModel.selectedAppsStats.value?.size?.plus(2) == viewModel.appsList.value?.size) {
                    if (binding.btnSelectAll.text == getString(R.string.select_all)) {
                        viewModel.onSelectAllStats(true)
                        binding.btnSelectAll.text = getString(R.string.deselect_all)
                    }
                }
            }
        }
        viewModel.updateSelectAllText(binding.btnSelectAll.text.toString())
    }

    /**
     * Any deselection means not everything is selected, so a deselect_all label reverts to
     * select_all.
     */
    override fun onDeselect(appStat: AppsStats) {
        viewModel.removeStatFromSelectedAppsList(appStat)
        if (binding.btnSelectAll.text == getString(R.string.deselect_all)) {
            binding.btnSelectAll.text = getString(R.string.select_all)
        }
        viewModel.updateSelectAllText(binding.btnSelectAll.text.toString())
    }

    override fun onItemClick(item: AppsStats, position: Int) {
        // Drops clicks within 500 ms of the last accepted one; elapsedRealtime is monotonic, so
        // wall-clock changes do not affect the gap.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return
        mLastClickTime = SystemClock.elapsedRealtime()

        // The clicked position is stored in the shared view model before navigating, so the
        // details screen can read it.
        viewModel.setCurrentViewPagerTab(position)
        if (findNavController().currentDestination?.id == R.id.allAppsFragment) {
            navigateToFragment(R.id.appDetailsFragment)
        }
    }

    companion object {

        /**
         * Assigned in onCreateView and cleared in onDestroyView, so it is set only while some
         * instance has a view.
         */
        private var instance: AllAppsFragment? = null
        val TAG = "AllAppsFragment"
        /**
         * Returns the instance that currently has a view, or a new fragment that is not yet
         * attached when there is none.
         */
        fun getInstance(): AllAppsFragment {
            return instance ?: AllAppsFragment()
        }
    }

}
