/*
 * Reads three system settings once the fragment is resumed, hands each to the battery view model
 * as a boolean, then runs the callback. If the activity is null or not a MainActivity, nothing is
 * read and the callback is skipped.
 */
package com.android.phonecleaner.ui.battery

import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.android.phonecleaner.ui.activity.MainActivity

fun BatteryFragment.applySystemSettings(callback: () -> Unit) {
    lifecycleScope.launchWhenResumed {
        activity?.let { activity ->
            if (activity is MainActivity) {
                batteryViewModel.screenLockSound(
                    activity,
                    Settings.System.getInt(
                        context?.contentResolver, "lockscreen_sounds_enabled", 0
                    ) == 1
                )

                // Without a default, getInt throws SettingNotFoundException if this key is unset.
                batteryViewModel.touchVibration(
                    activity,
                    Settings.System.getInt(
                        context?.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED
                    ) == 1
                )

                batteryViewModel.touchSound(
                    activity,
                    Settings.System.getInt(
                        context?.contentResolver, Settings.System.SOUND_EFFECTS_ENABLED
                    ) == 1
                )
                callback()
            }
        }
    }
}
