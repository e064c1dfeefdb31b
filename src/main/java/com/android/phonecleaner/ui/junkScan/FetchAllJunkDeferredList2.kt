/*
 * When invoked, it runs one of two view model scans depending on the platform version, both rooted
 * in external storage.
 */
package com.android.phonecleaner.ui.junkScan

import android.os.Build
import android.os.Environment

import java.io.File

internal class FetchAllJunkDeferredList2(private val viewModel: JunkScanViewModel) :
    Function0<Unit> {
    override fun invoke() {
        // SDK_INT above 29 means API 30 or newer, which searches for temp files from the storage
        // root. Older versions search for visible cache under "<root>/Android/data".
        if (Build.VERSION.SDK_INT > 29) {
            viewModel.getTempFiles(File(Environment.getExternalStorageDirectory().absolutePath))
        } else {
            viewModel.getVisibleCacheFiles(File(Environment.getExternalStorageDirectory().absolutePath + "/Android/data"))
        }
    }
}
