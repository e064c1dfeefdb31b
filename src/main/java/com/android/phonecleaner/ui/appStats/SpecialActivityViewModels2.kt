/*
 * Supplies CreationExtras for an activity-scoped ViewModel lookup, preferring a caller-given
 * producer over the activity's defaults.
 */
package com.android.phonecleaner.ui.appStats

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class SpecialActivityViewModels2(private val extrasProducer : (() -> CreationExtras)?,
                                 private val thisActivityViewModels :Fragment)
    : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback runs only when extrasProducer itself is null, so requireActivity, which
        // throws if the fragment is detached, is reached only then.
        var extras =
            (extrasProducer?.invoke()?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras)
        return extras
    }
}
