/*
 * When invoked, it ignores the possibly null Throwable. It increments scanningPhase by one and
 * posts the fetching_thumbnails status string to scanningText.
 */
package com.android.phonecleaner.ui.junkScan

import com.android.phonecleaner.R

internal class FetchAllJunkErrorHandler4(private val viewModel: JunkScanViewModel) :
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        viewModel.scanningPhase += 1;
        viewModel.scanningText.postValue(viewModel.context.getString(R.string.fetching_thumbnails))

    }
}
