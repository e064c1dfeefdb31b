/*
 * Copies the folders the view model has collected for a third-party app's package onto that app's
 * stats object when the action is invoked.
 */
package com.android.phonecleaner.ui.appStats

import com.android.phonecleaner.pojo.AppsData
import com.android.phonecleaner.pojo.AppsStats

internal class AnalyzeStatThirdPartyFolders(
    private val viewModel: CoreViewModel,
    private val appsData: AppsData,
    private val appStat: AppsStats,
) : () -> Unit{
    override fun invoke() {
        assignRelatedFolders()
    }

    private fun assignRelatedFolders(){

        // If the package has no map entry, relatedDataFolders keeps whatever value it already had.
        viewModel.relatedFoldersMap[appsData.appPackage]?.let {
            appStat.relatedDataFolders = it
        }
    }
}
