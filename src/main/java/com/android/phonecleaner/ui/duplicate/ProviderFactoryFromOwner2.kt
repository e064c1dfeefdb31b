/*
 * Each call of the returned lambda resolves the owner; an owner without a default factory falls
 * back to thisFragment's default factory.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

private fun ProvideDefaultProviderFactory2(
    owner: Lazy<ViewModelStoreOwner>, thisFragment: Fragment
) = {
    ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisFragment.defaultViewModelProviderFactory)
}
