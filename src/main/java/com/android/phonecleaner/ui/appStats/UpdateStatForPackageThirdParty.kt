/*
 * Storage-stats callback that refreshes one third-party app only when its total size has changed.
 * When it has, it updates the app's stats and replaces the entry at index in the view model's
 * third-party list. It then posts completion and passes the updated item to the callback. When
 * nothing changed, the callback gets null.
 */
package com.android.phonecleaner.ui.appStats

import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.pojo.StorageStats

internal class UpdateStatForPackageThirdParty(
    private val relatedItemInOriginalList: AppsStats,
    private val viewModel: CoreViewModel,
    private val index: Int?,
    private val callback: (AppsStats?) -> Unit,
) : (String?, StorageStats?) -> Unit {

    override fun invoke(p1: String?, stat: StorageStats?) {

        // For example, a stored 500 with a new 500 means no change, and both null also counts as
        // equal. A stored 500 with a new 620, or a value on only one side, counts as changed.
        if (stat?.totalBytes != relatedItemInOriginalList.diskSpace?.totalBytes) {

            relatedItemInOriginalList.diskSpace = stat

            (viewModel.thirdPartyAppsStat.value as? ArrayList)?.set(
                index!!,
                relatedItemInOriginalList
            )


            viewModel.completed.postValue(true)
            callback(relatedItemInOriginalList)
        } else {
            callback(null)
        }
    }
}
