/*
 * Opens either the ultra or the simple battery saver dialog.
 */
package com.android.phonecleaner.ui.battery

import androidx.activity.p
import com.android.phonecleaner.R

class ShowBatterySaverDialog(private val fragment: BatteryFragment) : () -> Unit {
    override fun invoke() {
        // The flag is read on each invoke, so its value at call time picks the destination.
        if (fragment.btnUltraClick) {
            p.n(fragment).h(R.id.ultraBatterySaveDialogFragment, null, null)
        } else {
            p.n(fragment).h(R.id.simpleBatterySaverDialogFragment, null, null)
        }
    }
}
