package com.android.phonecleaner.ui.duplicate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Get a [ViewModelStore] associated with the activity containing this fragment
 */
private fun Fragment.getActivityViewModelStore2(): ViewModelStore {
    // Throws IllegalStateException if called while the fragment has no activity.
    return requireActivity().viewModelStore
}
