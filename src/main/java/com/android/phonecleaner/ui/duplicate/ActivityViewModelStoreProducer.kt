package com.android.phonecleaner.ui.duplicate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Get a [ViewModelStore] associated with the activity containing this fragment
 */
private fun Fragment.getActivityViewModelStore(): ViewModelStore {
    // Throws IllegalStateException when the fragment is not attached to an activity.
    return requireActivity().viewModelStore
}
