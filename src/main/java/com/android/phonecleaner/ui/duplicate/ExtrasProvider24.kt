/*
 * Supplies CreationExtras for ViewModel creation by fallback: the optional producer's result
 * first, then the owner's default extras, then CreationExtras.Empty, so invoke never returns null.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.biometric.l0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider24(extrasProducer: Function0<CreationExtras?>?, ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    val extrasProducer: Function0<CreationExtras?>?
    
    val ownerDelegate: Lazy<ViewModelStoreOwner>
    
    init {
        this.extrasProducer = extrasProducer
        this.ownerDelegate = ownerDelegate
    }

    public override fun invoke(): CreationExtras {
        val producer: Function0<CreationExtras?>? = this.extrasProducer
        var it: CreationExtras?
        if (producer != null) {
            it = producer.invoke()
            if (it != null) {
                return it
            }
        }
        // l0_2.c yields the owner held by the lazy delegate
        val owner: HasDefaultViewModelProviderFactory? = l0_2.c(this.ownerDelegate) as? 
                HasDefaultViewModelProviderFactory
        // The safe cast leaves owner null when it lacks HasDefaultViewModelProviderFactory, which
        // skips straight to Empty.
        if (owner != null) {
            it = owner.defaultViewModelCreationExtras
            if (it != null) {
                return it
            }
        }
        return CreationExtras.Empty
    }
}
