/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels kept there are shared
 * with the activity; requireActivity throws if the fragment is detached.
 */
package com.android.phonecleaner.ui.appStats

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelStoreSupplier(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
