/*
 * Function object that supplies CreationExtras for an activity-scoped view model lookup, falling
 * back to the host activity's defaults.
 */
package com.android.phonecleaner.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class HomeFragmentActivityViewModels5(
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val thisActivityViewModels: Fragment,
) : () -> CreationExtras {
    /**
     * The supplied producer is used whenever present; requireActivity throws if the fragment is
     * detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
