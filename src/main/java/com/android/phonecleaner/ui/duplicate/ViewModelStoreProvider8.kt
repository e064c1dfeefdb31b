/*
 * Returns the ViewModelStore of the owner held by the lazy delegate. The delegate is read only
 * inside invoke, never at construction, so the owner is resolved on demand.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.biometric.l0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider8(ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    val ownerDelegate: Lazy<ViewModelStoreOwner>
    
    init {
        this.ownerDelegate = ownerDelegate
    }

    public override fun invoke(): ViewModelStore {
        // l0_2.c yields the owner held by the lazy delegate
        return l0_2.c(this.ownerDelegate).viewModelStore
    }
}
