/*
 * Handles a tap that opens the full app list. Once core loading has completed, it resets the app
 * filter to all apps sorted by screen time in descending order, then merges the system and
 * third-party stats, sorts them and navigates. It reads shared state from the fragment's
 * coreViewModel and writes to its appViewModel.
 */
package com.android.phonecleaner.ui.appStats

import android.view.View
import com.android.phonecleaner.utils.AppType
import com.android.phonecleaner.utils.FilterToApply
import com.android.phonecleaner.utils.ShowOnly
import com.android.phonecleaner.utils.SortBy
import com.android.phonecleaner.utils.SortOrder
import com.android.phonecleaner.utils.SpecifyBy

internal class ShowAllAppsClickListener(private val fragment: AppsStatsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Taps do nothing while the completed flag is false or null.
        if (fragment.coreViewModel.completed.value == true) {
            fragment.appViewModel.setFilter(
                FilterToApply(
                    AppType.ALL_APPS, SortBy.SCREEN_TIME, SpecifyBy.TOTAL_SIZE,
                    ShowOnly.ALL_SIZES, SortOrder.DESCENDING
                )
            )
            val systemApps = fragment.coreViewModel.systemAppsStat.value
            // Both lists must be non-empty to go on; otherwise the filter is still changed, but no
            // list is set and no navigation happens.
            if (systemApps != null && systemApps.isNotEmpty()) {
                val thirdPartyApps = fragment.coreViewModel.thirdPartyAppsStat.value
                if (thirdPartyApps != null && thirdPartyApps.isNotEmpty()) {
                    val thirdPartyList = fragment.coreViewModel.thirdPartyAppsStat.value!!
                    val systemList = fragment.coreViewModel.systemAppsStat.value!!
                    val combined =  systemList+ thirdPartyList
                    // System apps come before third-party apps in the combined list before it is
                    // sorted.
                    fragment.appViewModel.setList(combined.sortedWith(ScreenTimeComparator()))
                    fragment.navigate()
                }
            }
        }
    }
}
