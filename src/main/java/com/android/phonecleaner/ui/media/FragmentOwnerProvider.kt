/*
 * Returns the same held fragment on every call; nothing is created or looked up.
 */
package com.android.phonecleaner.ui.media

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
