package com.android.phonecleaner.ui.battery

import com.android.phonecleaner.databinding.FragmentBatteryBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

suspend fun collectUltraBatterySaverMode(
    fragment: BatteryFragment,
    binding: FragmentBatteryBinding
) {
    // Suspends while the flow emits. An upstream error is swallowed, so collection just ends
    // without throwing.
    fragment.preferenceDataStore.batterySaverMode
        .catch { e -> }
        .collect { preferences ->
            withContext(Dispatchers.Main) {
                try {
                    // A missing key reads as off. The switch is written on Main because views
                    // belong to the UI thread.
                    val ultraBatterySaver = preferences[PreferenceDataStore.PreferencesKeys.ULTRA_BATTERY_SAVER] ?: false
                    binding.switchUbs.isChecked = ultraBatterySaver
                } catch (e: Exception) {
                    // Errors while updating the switch are ignored
                }
            }
        }
}
