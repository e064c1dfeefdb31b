package com.android.phonecleaner.ui.duplicate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Return the default [ViewModelProvider.Factory] associated with the activity that contains this
 * fragment.
 */
private fun Fragment.getActivityDefaultViewModelProviderFactory2(): ViewModelProvider.Factory {
    // Requires an attached activity; requireActivity throws IllegalStateException when the
    // fragment is detached.
    return requireActivity().defaultViewModelProviderFactory
}
