/*
 * When invoked, it sets scanningPhase to 11, runs the callback, and then recalculates the selected
 * junk size so the size reflects what the callback changed.
 */
package com.android.phonecleaner.ui.junkScan

internal class FetchAllJunkCallbackAction(
    private val viewModel: JunkScanViewModel,
    private val callBack: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.scanningPhase = 11;
        callBack()
        viewModel.recalculateSelectedJunkSize()
    }

}
