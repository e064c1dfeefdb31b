/*
 * Forwards each invoke to the wrapped producer, so the producer runs once per call and nothing is
 * cached here.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider7(ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    val ownerProducer: Function0<ViewModelStoreOwner>
    
    init {
        this.ownerProducer = ownerProducer
    }

    public override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
