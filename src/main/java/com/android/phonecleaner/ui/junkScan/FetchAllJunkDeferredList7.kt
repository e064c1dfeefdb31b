package com.android.phonecleaner.ui.junkScan

// Collects downloaded files.
suspend fun JunkScanViewModel.fetchAllJunkDeferredList7() {
    // Runs as the seventh concurrent task; fetchAllJunkCompletion7 handles its completion.
    getAllDownloadedFiles()
}
