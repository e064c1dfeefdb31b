package com.android.phonecleaner.ui.cpuCooler

import android.widget.ProgressBar

/**
 * One step of the stepped progress bars (junk scan, first clean-up, media scan): adds [step] to the
 * bar's progress. The screens' checkpoints compare exact values, so the bar moves by whole steps.
 */
object ProgressAnimationUtils {

    @JvmStatic
    fun animateProgress(bar: ProgressBar, step: Int, target: ProgressBar) {
        target.progress = bar.progress + step
    }

    @JvmStatic
    fun incrementProgress(bar: ProgressBar, step: Int, target: ProgressBar) {
        animateProgress(bar, step, target)
    }
}
