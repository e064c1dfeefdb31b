/*
 * Shows app details as a horizontally paged ViewPager2 with a scrollable TabLayout whose tabs show
 * app icons, driven by the activity-scoped ViewModel's appsList and currentViewPagerTab. Each
 * appsList emission goes to onAppsListChanged, which rebuilds the pager adapter, keeps the stored
 * tab index within the list and replaces the TabLayoutMediator. That mediator's per-tab callback,
 * refreshTabIcon, gives each tab an icon view. The selection listener swaps a tab's view between
 * selected and unselected layouts and records the chosen position, which onCreateView and onResume
 * restore once the pager is drawn.
 */
package com.android.phonecleaner.ui.appStats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.ViewPagerTwoAdapter
import com.android.phonecleaner.databinding.FragmentAppDetailsBinding
import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppDetailsFragment : BaseFragment() {
    private var _binding: FragmentAppDetailsBinding? = null
    var fragmentActivity: MainActivity? = null
    /**
     * Replaced on each appsList emission; the previous one is detached first, so only the latest
     * one drives the tab strip.
     */
    var mediator: TabLayoutMediator? = null

    /**
     * Scoped to the activity, so the list and the stored tab position outlive this fragment's
     * view.
     */
    val viewModel by activityViewModels<ViewModel>()
    /**
     * Non-null only from onCreateView until onDestroy; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Each callback inflates a fresh tab view on the IO dispatcher, then on Main loads the icon of
     * the app at the tab's position into it and installs it. A null tab falls back to position 0
     * for the icon.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            CoroutineScope(Dispatchers.IO).launch {
                val customView = LayoutInflater.from(context)
                    .inflate(R.layout.tab_layout_selected_custom_view, null)

                val bitmapRequest = Glide.with(this@AppDetailsFragment)
                    .load(viewModel.appsList.value?.get(tab?.position ?: 0)?.appIcon)

                withContext(Dispatchers.Main) {
                    bitmapRequest.into(customView.findViewById<ImageView>(R.id.selected_image))
                    tab?.customView = null
                    tab?.customView = customView
                    // Only a real selection stores the position, and this stored value is what the
                    // pre-draw callbacks and onAppsListChanged later restore.
                    tab?.let { viewModel.setCurrentViewPagerTab(it.position) }
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            CoroutineScope(Dispatchers.IO).launch {
                val customView = LayoutInflater.from(context)
                    .inflate(R.layout.tab_layout_unselected_custom_view, null)

                val bitmapRequest = Glide.with(this@AppDetailsFragment)
                    .load(viewModel.appsList.value?.get(tab?.position ?: 0)?.appIcon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                withContext(Dispatchers.Main) {
                    bitmapRequest.into(customView.findViewById<ImageView>(R.id.unselected_image))
                    tab?.customView = null
                    tab?.customView = customView
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            CoroutineScope(Dispatchers.IO).launch {
                val customView = LayoutInflater.from(context)
                    .inflate(R.layout.tab_layout_selected_custom_view, null)

                val bitmapRequest = Glide.with(this@AppDetailsFragment)
                    .load(viewModel.appsList.value?.get(tab?.position ?: 0)?.appIcon)

                withContext(Dispatchers.Main) {
                    bitmapRequest.into(customView.findViewById<ImageView>(R.id.selected_image))
                    tab?.customView = null
                    tab?.customView = customView
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppDetailsBinding.inflate(inflater, container, false)
        // getInstance returns this fragment while the field points to it.
        instance = this
        (activity as MainActivity).postFragNameAnalytic("app_detail_frag")
        (activity as? MainActivity)?.let { fragmentActivity = it }

        binding.apply {
            // Both stay hidden until onResume makes them visible.
            tabLayout.visibility = View.INVISIBLE
            viewPager.visibility = View.INVISIBLE
        }

        // Tied to the view lifecycle, so a recreated view gets the current list again and rebuilds
        // the pager and mediator.
        viewModel.appsList.observe(viewLifecycleOwner) { appsStats ->
            onAppsListChanged(appsStats)
        }

        // Attaching is skipped if this mediator is already attached. A mediator created by the
        // list observer is attached here, in onResume, or by the observer itself while resumed.
        mediator?.apply {
            if (!isAttached)
                attach()
        }

        // After the first layout, smooth-scrolls to the stored tab. 100 ms later it clicks that
        // tab's view so the selection listener installs the selected icon, but only if the
        // fragment is still visible and attached.
        binding.viewPager.doOnPreDraw {
            val currentTab = viewModel.currentViewPagerTab.value ?: 0
            binding.viewPager.setCurrentItem(currentTab, true)
            binding.tabLayout.postDelayed({
                if (isVisible && !isDetached) {
                    val currentTab = viewModel.currentViewPagerTab.value ?: 0
                    binding.tabLayout.getTabAt(currentTab)?.view?.performClick()
                }
            }, 100)
        }

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // Removes the ripple on tab touch.
        binding.tabLayout.tabRippleColor = null

        binding.backBtn.setOnOneClickListener(requireContext(), "app_details_frag_back_btn") {
            performBackAction()
        }

        // System back behaves like the on-screen back button.
        configureBackPress { performBackAction() }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        // Cleared only if it still points here, so a newer instance registered meanwhile is kept.
        if (instance === this) instance = null
    }

    override fun onResume() {
        // Skipped if the binding was already released. This path jumps without animation and
        // selects the tab instead of clicking it.
        if (_binding != null)
            binding.viewPager.doOnPreDraw {
                val currentTab = viewModel.currentViewPagerTab.value ?: 0
                binding.viewPager.setCurrentItem(currentTab, false)
                binding.tabLayout.postDelayed({
                    // Checked again because the binding may be gone by the time the 100 ms delay
                    // ends.
                    if (_binding != null) {
                        val currentTab = viewModel.currentViewPagerTab.value ?: 0
                        binding.tabLayout.getTabAt(currentTab)?.select()
                    }
                }, 100)
            }
        mediator?.apply {
            if (!isAttached)
                attach()
        }
        // Reveals the views hidden in onCreateView.
        binding.tabLayout.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
        super.onResume()
    }

    /**
     * Rebuilds paging for a new list. Example: with 5 apps and stored tab 4, a new list of 3 apps
     * gives 4 >= 3, so 2 is stored, the strip is scrolled to and selects tab 2, and the pager
     * moves to page 2.
     */
    private fun onAppsListChanged(appsStats: List<AppsStats>?) {
        binding.viewPager.apply {
            // Each call creates a new adapter over a mutable copy of the list. A null list yields
            // an empty adapter.
            adapter =
                ViewPagerTwoAdapter(
                    appsStats?.toMutableList() ?: mutableListOf(),
                    childFragmentManager,
                    lifecycle
                )
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            isSaveEnabled = true
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            (getChildAt(0) as RecyclerView).apply {

                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
            (getChildAt(appsStats!!.lastIndex) as? RecyclerView)?.apply {
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }

            val currentTab = viewModel.currentViewPagerTab.value ?: 0
            if (currentTab >= appsStats.size) {
                viewModel.setCurrentViewPagerTab(appsStats.lastIndex)
                binding.tabLayout.apply {
                    setScrollPosition(appsStats.lastIndex, 0f, true)
                    selectTab(getTabAt(appsStats.lastIndex), true)
                }
                setCurrentItem(appsStats.lastIndex, true)
            }
        }

        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        val requestOptions = Glide.with(requireContext())
            .asDrawable()
            .thumbnail(0.05f)
            .override(200, 200)
            .placeholder(R.drawable.app_list_icon_sample)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // The previous mediator lets go of the tab strip. While resumed, onResume has already run,
        // so the new one is attached here.
        mediator?.detach()
        // The lambda runs once per tab when the mediator attaches and whenever it rebuilds the
        // tabs from the adapter.
        mediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                refreshTabIcon(tab, position)
            }
        // If the fragment is not resumed, onResume performs the attach.
        if (isResumed) mediator?.attach()
    }

    /**
     * Gives a tab its unselected icon view, then re-applies the stored selection. Because this
     * runs for every tab, the last tab to finish re-selects the stored tab and moves the pager to
     * it.
     */
    private fun refreshTabIcon(tab: TabLayout.Tab, position: Int) {
        // Tied to the view, so an icon still pending when the screen closes is dropped.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val customView = LayoutInflater.from(context)
                .inflate(R.layout.tab_layout_unselected_custom_view, binding.tabLayout, false)

            withContext(Dispatchers.Main) {
                tab.customView = customView
                // Any exception here, such as a position past the current list, is swallowed,
                // leaving the tab without an icon.
                try {
                    val appsStats = viewModel.appsList.value?.get(position)
                    Glide.with(this@AppDetailsFragment)
                        .load(appsStats?.appIcon)
                        .into(customView.findViewById<ImageView>(R.id.unselected_image))
                } catch (_: Exception) {
                }

                val currentTab = viewModel.currentViewPagerTab.value ?: 0
                // Null when the stored index has no tab yet, in which case nothing is re-selected.
                val selectedTabPosition = binding.tabLayout.getTabAt(currentTab)?.position
                selectedTabPosition?.let { tabPosition ->
                    binding.tabLayout.setScrollPosition(tabPosition, 0f, true)
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabPosition), true)
                    binding.viewPager.setCurrentItem(tabPosition, false)
                }
            }
        }
    }

    private fun performBackAction() {
        // Resets the stored tab so the next opening starts at the first app.
        viewModel.setCurrentViewPagerTab(0)
        // Pops back to allAppsFragment and keeps that destination on the stack.
        findNavController().popBackStack(R.id.allAppsFragment, false)
    }

    companion object {
        private var instance: AppDetailsFragment? = null
        val TAG = "AppDetailsFragment"
        /**
         * Returns the live registered fragment, or else a new one that registers itself only once
         * its view is created.
         */
        fun getInstance() = instance ?: AppDetailsFragment()
    }
}
