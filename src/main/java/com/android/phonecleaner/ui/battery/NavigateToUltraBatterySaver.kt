/*
 * Wraps navigation to the ultra battery saver dialog as a no-argument callback bound to one
 * fragment.
 */
package com.android.phonecleaner.ui.battery

import com.android.phonecleaner.R

class NavigateToUltraBatterySaver(private val fragment: BatteryFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToFragment(R.id.ultraBatterySaveDialogFragment, null)
    }
}
