package com.android.phonecleaner.ui.cpuCooler

import android.widget.ProgressBar

/**
 * One step of the screens' progress animations: [target] moves [step] past [source]'s progress.
 * The first-clean-up screen calls it animateProgress, the media screen incrementProgress.
 */
object ProgressAnimationUtils {

    fun incrementProgress(source: ProgressBar, step: Int, target: ProgressBar) {
        target.progress = source.progress + step
    }

    fun animateProgress(source: ProgressBar, step: Int, target: ProgressBar) = incrementProgress(source, step, target)
}
