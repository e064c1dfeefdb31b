/*
 * Rebuilds tempMap from foldersMap, keeping only positive counts, then invokes the callback.
 */
package com.android.phonecleaner.ui.media

internal fun FoldersViewModel.filterNonEmptyFolders(callBack: () -> Unit) {
    tempMap.clear()
    foldersMap.keys.forEach {
        if ((foldersMap[it] ?: 0) > 0L) {
            tempMap[it] = foldersMap[it] ?: 0
        }
    }
    callBack()
}
