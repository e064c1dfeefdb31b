/*
 * Function object returning the host activity's default view model factory; requireActivity throws
 * if the fragment is detached.
 */
package com.android.phonecleaner.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class HomeFragmentActivityViewModels3(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
