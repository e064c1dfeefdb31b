/*
 * Wraps a fragment as a Function0 that returns that same fragment on every invoke.
 */
package com.android.phonecleaner.ui.duplicate

import androidx.fragment.app.Fragment

class FragmentProvider21(fragment: Fragment) : Function0<Fragment> {
    val fragment: Fragment
    
    init {
        this.fragment = fragment
    }

    public override fun invoke(): Fragment {
        return this.fragment
    }
}
