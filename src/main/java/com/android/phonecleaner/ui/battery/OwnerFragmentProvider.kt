/*
 * A function object that always returns the fragment it was built with.
 */
package com.android.phonecleaner.ui.battery

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val thisViewModels: Fragment) : (() -> Fragment) {
    override fun invoke() = thisViewModels
}
