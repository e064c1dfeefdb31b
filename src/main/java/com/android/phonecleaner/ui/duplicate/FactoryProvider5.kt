/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup: the owner's default factory when the
 * owner offers one, otherwise the fragment's own default factory.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.biometric.l0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider5(fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    val fragment: Fragment
    
    init {
        this.fragment = fragment
    }

    public override fun invoke(): ViewModelProvider.Factory {
        // l0_2.c yields the owner held by the lazy delegate
        val owner: HasDefaultViewModelProviderFactory? = l0_2.c(this.ownerDelegate) as? HasDefaultViewModelProviderFactory
        // This is null when the cast failed or the owner gave no factory, and the elvis below then
        // falls back to the fragment.
        val factory: ViewModelProvider.Factory? = owner?.defaultViewModelProviderFactory
        return factory ?: this.fragment.defaultViewModelProviderFactory
    }
}
