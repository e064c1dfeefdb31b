/*
 * Storage-stats callback for a third-party app that stores the result on the app's stats and adds
 * the app's size to the view model's running third-party total.
 */
package com.android.phonecleaner.ui.appStats

import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.pojo.StorageStats

internal class AnalyzeStatThirdPartyStorage(
    private val appStat: AppsStats,
    private val viewModel: CoreViewModel,
) : (String?, StorageStats?) -> Unit {

    override fun invoke(p1: String?, stat: StorageStats?) {

        // Set before the null check, so a null result clears any earlier diskSpace.
        appStat.diskSpace = stat
        // The total only grows when a stat arrives, and stays null if it had no starting value;
        // e.g. total 100 plus app 40, cache 5, data 10 gives 155.
        stat?.let {
            // Adds this app's code, cache and data sizes to the running total
            viewModel.totalThirdPartyStorage.value = viewModel.totalThirdPartyStorage.value?.let { t ->
                t + it.appBytes + it.cacheBytes + it.dataBytes
            }
        }
    }
}
