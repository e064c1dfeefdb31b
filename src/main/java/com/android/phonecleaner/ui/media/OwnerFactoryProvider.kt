/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner: that owner's default factory
 * when it implements HasDefaultViewModelProviderFactory, otherwise the held fragment's default
 * factory.
 */
package com.android.phonecleaner.ui.media

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value initializes the lazy owner on the first call; later calls reuse
     * that same owner.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Falls back to the fragment's factory when the owner provides none
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
