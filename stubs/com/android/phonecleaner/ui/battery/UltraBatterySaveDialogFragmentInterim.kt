// INTERIM, not a stand-in for outside code: holds the place of ui/battery/UltraBatterySaveDialogFragment.kt,
// which the battery area brings in, with the three flags ui/battery/BatteryViewModel.kt sets (the CPU
// result screen needs that view model's battery receiver). Delete this file when the real dialog is
// built (the class then exists twice and the build says so).
package com.android.phonecleaner.ui.battery

import androidx.fragment.app.DialogFragment

class UltraBatterySaveDialogFragment : DialogFragment() {
    companion object {
        var isLockScreenSecureSetting: Boolean = false
        var isTouchSoundSecureSetting: Boolean = false
        var isTouchVibrationSecureSetting: Boolean = false
    }
}
