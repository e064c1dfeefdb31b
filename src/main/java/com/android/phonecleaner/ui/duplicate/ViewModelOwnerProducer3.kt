package com.android.phonecleaner.ui.duplicate

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces the owner of the ViewModel store.
 * */
private fun ProvideOwner3(ownerProducer: () -> ViewModelStoreOwner) = { ownerProducer() }
