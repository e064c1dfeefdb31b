/*
 * Defers the factory lookup: each invoke passes the held fragment to
 * EmptyActivityResultCallback.getActivityDefaultViewModelProviderFactory and returns that result
 * without keeping it.
 */
package com.android.phonecleaner.ui.media

import callbacks.EmptyActivityResultCallback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = EmptyActivityResultCallback.getActivityDefaultViewModelProviderFactory(
        fragment,
        "requireActivity().defaultViewModelProviderFactory",
    )
}
