/*
 * Returns the ViewModelStore of the lazily resolved owner, which is created on first access and
 * reused on later calls.
 */
package com.android.phonecleaner.ui.media

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
