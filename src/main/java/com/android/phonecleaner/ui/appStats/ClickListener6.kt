/*
 * Once stats loading has completed, this handler sets a size-sorted filter. It then merges the
 * system and third-party app stats, orders them by total disk bytes from largest down, stores them
 * in the app view model and navigates. If either stats list is null or empty, only the filter is
 * set.
 */
package com.android.phonecleaner.ui.appStats

import android.view.View
import com.android.phonecleaner.utils.AppType
import com.android.phonecleaner.utils.FilterToApply
import com.android.phonecleaner.utils.ShowOnly
import com.android.phonecleaner.utils.SortBy
import com.android.phonecleaner.utils.SortOrder
import com.android.phonecleaner.utils.SpecifyBy

class ClickListener6(private val appsStatsFragment: AppsStatsFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        if (appsStatsFragment.coreViewModel.completed.value == true) {
            appsStatsFragment.appViewModel.filter = FilterToApply(
                AppType.ALL_APPS,
                SortBy.SIZE,
                SpecifyBy.TOTAL_SIZE,
                ShowOnly.ALL_SIZES, SortOrder.DESCENDING
            )

            // Requiring both lists to be non-empty keeps the !! calls below from throwing.
            if (!appsStatsFragment.coreViewModel.systemAppsStat.value.isNullOrEmpty() && appsStatsFragment.coreViewModel.thirdPartyAppsStat.value.isNullOrEmpty()
                    .not()
            ) {
                val systemThirdPartyAppsList =
                    appsStatsFragment.coreViewModel.systemAppsStat.value!! + appsStatsFragment.coreViewModel.thirdPartyAppsStat.value!!
                // An app whose diskSpace or totalBytes is null gets a null key, and
                // sortedByDescending places those apps last.
                appsStatsFragment.appViewModel.list =
                    systemThirdPartyAppsList.sortedByDescending { it.diskSpace?.totalBytes }
                appsStatsFragment.navigate()
            }

        }
    }
}
