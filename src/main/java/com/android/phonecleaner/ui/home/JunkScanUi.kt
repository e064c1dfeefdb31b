package com.android.phonecleaner.ui.home

import android.view.View

/**
 * Moves the home screen from scanning to result state: hides the scan text and progress views,
 * shows textView10 and the clean button, then updates the animation.
 */
internal fun HomeFragment.updateJunkScanUi() {
    // Returning early when hidden or detached keeps binding untouched.
    if (!isVisible || isDetached) return
    binding.scanningTv.visibility = View.GONE
    binding.cleanBtnProgressBar.visibility = View.GONE
    binding.cleanBtnProgressBarText.visibility = View.GONE
    binding.textView10.visibility = View.VISIBLE
    binding.cleanBtn.visibility = View.VISIBLE
    // totalJunkScanned must hold a value here, since !! throws on null.
    updateAnimationWithJunkSize(
        totalJunkScanned.value!!.toLong(),
    )
}
