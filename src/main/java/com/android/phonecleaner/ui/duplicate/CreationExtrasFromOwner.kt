/*
 * Returns a lambda that, on each call, tries the producer, then the lazy owner's default extras if
 * it has a default factory, then CreationExtras.Empty.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private fun ProvideCreationExtras(
    owner: Lazy<ViewModelStoreOwner>,
    extrasProducer: (() -> CreationExtras)?
) = {
    extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
