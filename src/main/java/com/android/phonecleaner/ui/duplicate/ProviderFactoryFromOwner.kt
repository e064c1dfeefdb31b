/*
 * Returns a lambda that gives the lazy owner's default factory when the owner provides one, and
 * otherwise the given fragment's own default factory.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

private fun ProvideDefaultProviderFactory(owner: Lazy<ViewModelStoreOwner>, thisFragment: Fragment) = {
    ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisFragment.defaultViewModelProviderFactory)
}
