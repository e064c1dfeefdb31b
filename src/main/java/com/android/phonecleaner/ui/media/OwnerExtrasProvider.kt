/*
 * Resolves CreationExtras for a ViewModel owner held behind a Lazy delegate. Owners that do not
 * implement HasDefaultViewModelProviderFactory yield CreationExtras.Empty.
 */
package com.android.phonecleaner.ui.media

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The owner is touched only when no producer was given, so the lazy owner may never be
     * initialized here.
     */
    override fun invoke(): CreationExtras {
        // Explicit producer first, then the owner's own extras, else empty extras
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
