/*
 * Function object that yields CreationExtras for an activity-scoped view model, taken from the
 * fragment's host activity unless a producer is given.
 */
package com.android.phonecleaner.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class HomeFragmentActivityViewModels2(
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val thisActivityViewModels: Fragment,
) : () -> CreationExtras {
    /**
     * A non-null producer wins, and requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
