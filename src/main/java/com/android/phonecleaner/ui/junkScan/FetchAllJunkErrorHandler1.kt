/*
 * When invoked, it ignores the given Throwable, which may be null. It advances scanningPhase by
 * one and posts the looking_for_hiddern_cache status string.
 */
package com.android.phonecleaner.ui.junkScan

import com.android.phonecleaner.R

internal class FetchAllJunkErrorHandler1(private val viewModel: JunkScanViewModel) :
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        viewModel.scanningPhase += 1;
        viewModel.scanningText.postValue(viewModel.context.getString(R.string.looking_for_hiddern_cache))

    }

}
