/*
 * Each invoke hands the held fragment to getActivityViewModelStore and returns the store it gives
 * back, never keeping a copy.
 */
package com.android.phonecleaner.ui.media

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import com.android.phonecleaner.ui.appStats.getActivityViewModelStore

class ActivityStoreProvider2(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
}
