/*
 * Wraps the store lookup in a lambda, so the lazy owner is resolved only when it is invoked.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.lifecycle.ViewModelStoreOwner

private fun ProvideStore(owner: Lazy<ViewModelStoreOwner>) = { owner.value.viewModelStore }
