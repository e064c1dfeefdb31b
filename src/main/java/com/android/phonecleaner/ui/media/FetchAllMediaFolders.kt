/*
 * Scans external storage in a coroutine, waits for the scan to end, then filters out empty folders
 * on the main thread.
 */
package com.android.phonecleaner.ui.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun FoldersViewModel.loadAllMediaFolders(callBack: () -> Unit) {
    coroutineScope {
        listOf(
            async {
                scanExternalStorage()
            }
        ).awaitAll()
    }
    // This is reached only after awaitAll returns, so the filter sees the finished scan results.
    withContext(Dispatchers.Main) {
        filterNonEmptyFolders(callBack = callBack)
    }
}
