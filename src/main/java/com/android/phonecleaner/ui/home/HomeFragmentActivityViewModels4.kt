/*
 * Hands out the host activity's ViewModelStore, so view models fetched through it are scoped to
 * the activity rather than the fragment.
 */
package com.android.phonecleaner.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class HomeFragmentActivityViewModels4(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
