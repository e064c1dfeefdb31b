/*
 * Function object returning the host activity's default ViewModelProvider.Factory, so view models
 * are built as the activity would build them.
 */
package com.android.phonecleaner.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class HomeFragmentActivityViewModels6(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
