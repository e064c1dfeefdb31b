/*
 * Click handler that, once stats loading has completed, sets an unused-apps filter, keeps the
 * system and third-party apps whose screen time formats as zero seconds, sorts them by screen time
 * and calls the fragment's navigate. If loading is not complete, nothing happens. If either stats
 * list is null or empty, the filter is still replaced but no list is built and there is no
 * navigation.
 */
package com.android.phonecleaner.ui.appStats

import android.view.View
import com.android.phonecleaner.R
import com.android.phonecleaner.utils.AppType
import com.android.phonecleaner.utils.FilterToApply
import com.android.phonecleaner.utils.ShowOnly
import com.android.phonecleaner.utils.SortBy
import com.android.phonecleaner.utils.SortOrder
import com.android.phonecleaner.utils.SpecifyBy
import com.android.phonecleaner.utils.getDurationBreakdown

class ClickListener10(private val appsStatsFragment: AppsStatsFragment) : (View) -> Unit {
    override fun invoke(it: View): Unit = with(appsStatsFragment){

        if (coreViewModel.completed.value == true) {
            appViewModel.filter = FilterToApply(
                AppType.ALL_APPS,
                SortBy.UNUSED,
                SpecifyBy.TOTAL_SIZE,
                ShowOnly.ALL_SIZES, SortOrder.DESCENDING
            )

            // Both lists must be non-empty, so the !! calls on the next line cannot throw.
            if (!coreViewModel.systemAppsStat.value.isNullOrEmpty() && coreViewModel.thirdPartyAppsStat.value.isNullOrEmpty()
                .not()
            ) {
                // The filter compares formatted text, not the raw value. A null screen time is
                // treated as 0L, and a missing context drops that app.
                val systemThirdPartyAppsList =
                    coreViewModel.systemAppsStat.value!! + coreViewModel.thirdPartyAppsStat.value!!
                // Keep only apps whose screen time reads as zero seconds
                appViewModel.list =
                    systemThirdPartyAppsList.filter { getDurationBreakdown(
                        it.screenTime  ?: 0L, context ?: return@filter false) == getString(R.string.digit_seconds, "0") }.sortedBy {
                            // sortedBy is ascending and puts apps with a null screen time first.
                            it.screenTime
                        }
                navigate()
            }
        }
    }
}
