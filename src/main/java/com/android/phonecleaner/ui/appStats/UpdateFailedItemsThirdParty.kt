/*
 * Storage-stats callback that retries a third-party app whose stats failed earlier. It writes the
 * new result onto the app's stats and puts that object back at its index in the view model's
 * third-party list. It then signals completion.
 */
package com.android.phonecleaner.ui.appStats

import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.pojo.StorageStats

internal class UpdateFailedItemsThirdParty(
    private val relatedItemInOriginalList: AppsStats,
    private val viewModel: CoreViewModel,
    private val index: Int?,
) : (String?, StorageStats?) -> Unit {
    override fun invoke(p1: String?, stat: StorageStats?) {
        // Assigned even when stat is null.
        relatedItemInOriginalList.diskSpace = stat

        (viewModel.thirdPartyAppsStat.value as? ArrayList)?.set(
            index!!,
            relatedItemInOriginalList
        )

        viewModel.completed.postValue(true)
    }
}
