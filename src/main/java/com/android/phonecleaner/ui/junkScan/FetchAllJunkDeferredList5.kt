/*
 * When invoked, it runs the view model's empty folder search starting at the absolute path of the
 * external storage root.
 */
package com.android.phonecleaner.ui.junkScan

import android.os.Environment

import java.io.File

internal class FetchAllJunkDeferredList5(private val viewModel: JunkScanViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.getEmptyFolders(File(Environment.getExternalStorageDirectory().absolutePath))
    }
}
