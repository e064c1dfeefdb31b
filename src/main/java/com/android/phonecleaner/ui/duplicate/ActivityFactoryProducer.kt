package com.android.phonecleaner.ui.duplicate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Return the default [ViewModelProvider.Factory] associated with the activity that contains this
 * fragment.
 */
private fun Fragment.getActivityDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
    // Needs an attached activity; requireActivity throws IllegalStateException otherwise, for
    // example after detach.
    return requireActivity().defaultViewModelProviderFactory
}
