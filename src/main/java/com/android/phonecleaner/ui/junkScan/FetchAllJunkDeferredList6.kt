package com.android.phonecleaner.ui.junkScan

// Collects info about all installed apps.
suspend fun JunkScanViewModel.fetchAllJunkDeferredList6() {
    // Results are handed to a callback bound to this view model.
    getAllAppsInfo(FetchAllJunkDeferredList6Action(this))
}
