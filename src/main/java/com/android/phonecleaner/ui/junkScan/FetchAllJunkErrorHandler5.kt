/*
 * When invoked, it ignores the possibly null Throwable. It increments scanningPhase by one and
 * posts the looking_for_empty_folders status string to scanningText.
 */
package com.android.phonecleaner.ui.junkScan

import com.android.phonecleaner.R

internal class FetchAllJunkErrorHandler5(private val viewModel: JunkScanViewModel) :
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        viewModel.scanningPhase += 1;
        viewModel.scanningText.postValue(viewModel.context.getString(R.string.looking_for_empty_folders))
    }
}
