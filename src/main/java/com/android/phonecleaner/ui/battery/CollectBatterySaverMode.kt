/*
 * Mirrors the stored battery saver preference onto the fragment's switchBs toggle. Each
 * preferences snapshot that batterySaverMode emits is handled on the main thread, because views
 * must be touched there, and the switch is set from the BATTERY_SAVER value.
 */
package com.android.phonecleaner.ui.battery

import com.android.phonecleaner.databinding.FragmentBatteryBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

suspend fun collectBatterySaverMode(
    fragment: BatteryFragment,
    binding: FragmentBatteryBinding
) {
    fragment.preferenceDataStore.batterySaverMode
        .catch { e -> }
        .collect { preferences ->
            withContext(Dispatchers.Main) {
                try {
                    // A missing key counts as off, so before anything is saved the switch shows
                    // unchecked.
                    val batterySaver = preferences[PreferenceDataStore.PreferencesKeys.BATTERY_SAVER] ?: false
                    binding.switchBs.isChecked = batterySaver
                } catch (e: Exception) {
                    // Errors while updating the switch are ignored
                }
            }
        }
}
