/*
 * Fills the cleaner view pager. The page list is built on the calling coroutine's dispatcher and
 * stored in the shared ObjectRef so the caller can read it afterward. Then on Main it attaches the
 * adapter, selects a page and binds the dots indicator.
 */
package com.android.phonecleaner.ui.home

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.android.phonecleaner.adapter.CleanerViewPagerAdapter
import com.android.phonecleaner.pojo.CleanerViewPagerModel
import com.android.phonecleaner.utils.PopulateCleanerViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.populateViewPager(
    mList: Ref.ObjectRef<MutableList<CleanerViewPagerModel>>,
    context: Context, viewPager: ViewPager2, dotsIndicator: DotsIndicator
) {
    // The list is written to mList.element before the adapter is created, and the same list object
    // is passed to the adapter.
    mList.element = PopulateCleanerViewPager(context).populateCleanerViewPager()
    // The adapter, current item and indicator are set on the main dispatcher, where view updates
    // belong.
    withContext(Dispatchers.Main) {
        viewPager.adapter = CleanerViewPagerAdapter(requireContext(), mList.element, this@populateViewPager)
        // Starts the pager on its second page, index 1, rather than the first.
        viewPager.currentItem = 1
        // Attaching after the adapter is set lets the indicator read the pages.
        dotsIndicator.attachTo(viewPager)
    }
}
