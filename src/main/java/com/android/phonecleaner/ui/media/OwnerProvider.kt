/*
 * Forwards to the wrapped owner producer, calling it anew on each invoke without caching the
 * result.
 */
package com.android.phonecleaner.ui.media

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
