package com.android.phonecleaner.ui.junkScan

// Collects downloaded files.
suspend fun JunkScanViewModel.fetchAllJunkDeferredList7() {
    // Runs as the seventh concurrent task; FetchAllJunkErrorHandler7 handles its completion.
    getAllDownloadedFiles()
}
