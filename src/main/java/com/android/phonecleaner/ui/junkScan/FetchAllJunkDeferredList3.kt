/*
 * When invoked, it runs the view model's APK file search starting at the absolute path of the
 * external storage root.
 */
package com.android.phonecleaner.ui.junkScan

import android.os.Environment

import java.io.File

internal class FetchAllJunkDeferredList3(private val viewModel: JunkScanViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.getApkFiles(File(Environment.getExternalStorageDirectory().absolutePath))
    }
}
