/*
 * Supplies a ViewModelStore on demand as a zero-argument function by passing each call on to
 * getActivityViewModelStore on the wrapped fragment.
 */
package com.android.phonecleaner.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.android.phonecleaner.ui.appStats.getActivityViewModelStore

class ActivityViewModelStoreProvider(private val thisActivityViewModels: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.getActivityViewModelStore("requireActivity().viewModelStore")
}
