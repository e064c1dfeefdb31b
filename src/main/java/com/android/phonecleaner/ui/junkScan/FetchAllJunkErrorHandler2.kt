/*
 * When invoked, it ignores the possibly null Throwable. It increments scanningPhase by one and
 * posts the checking_visible_cache status string to scanningText.
 */
package com.android.phonecleaner.ui.junkScan

import com.android.phonecleaner.R

internal class FetchAllJunkErrorHandler2(private val viewModel: JunkScanViewModel) :
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        viewModel.scanningPhase += 1;
        viewModel.scanningText.postValue(viewModel.context.getString(R.string.checking_visible_cache))
    }
}
