/*
 * The Lazy owner is first resolved when the returned lambda runs, not when it is built.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.lifecycle.ViewModelStoreOwner

private fun ProvideStore2(owner: Lazy<ViewModelStoreOwner>) = { owner.value.viewModelStore }
