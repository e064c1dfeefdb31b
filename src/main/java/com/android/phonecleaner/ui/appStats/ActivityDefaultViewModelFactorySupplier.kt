/*
 * Lazily yields the host activity's default ViewModel factory each time it is invoked.
 */
package com.android.phonecleaner.ui.appStats

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityDefaultViewModelFactorySupplier(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke this only after attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
