/*
 * When invoked, it runs the view model's hidden junk file search from the absolute path of the
 * external storage root.
 */
package com.android.phonecleaner.ui.junkScan

import android.os.Environment

import java.io.File

internal class FetchAllJunkDeferredList1(private val viewModel: JunkScanViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.getHiddenJunkFiles(File(Environment.getExternalStorageDirectory().absolutePath))


    }
}
