/*
 * The returned lambda resolves the Lazy owner only when no producer exists, falling back to
 * CreationExtras.Empty if the owner offers no default extras.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private fun ProvideCreationExtras2(
    owner: Lazy<ViewModelStoreOwner>,
    extrasProducer: (() -> CreationExtras)?
) = {
    extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
