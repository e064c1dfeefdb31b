/*
 * Feeds stored battery saver preferences into BatteryFragment. One function mirrors the ultra
 * saver flag onto the switchUbs toggle on the main thread. A fragment extension copies the saved
 * default device settings into the fragment's def fields on every ultraBatterySaverMode emission.
 * Both suspend while collecting, so run in one coroutine the second starts only after the first
 * flow completes.
 */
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
    fragment.preferenceDataStore.batterySaverMode
        .catch { e -> }
        .collect { preferences ->
            withContext(Dispatchers.Main) {
                try {
                    // The value comes from the batterySaverMode snapshot, the same flow that
                    // drives switchBs, and an absent key leaves the switch unchecked.
                    val ultraBatterySaver = preferences[PreferenceDataStore.PreferencesKeys.ULTRA_BATTERY_SAVER] ?: false
                    binding.switchUbs.isChecked = ultraBatterySaver
                } catch (e: Exception) {
                    // Errors while updating the switch are ignored
                }
            }
        }
}

/**
 * This extension has no parameters, so calls on a fragment resolve to it rather than to the
 * two-argument function above. It runs on the collector's context with no switch to the main
 * thread. Every emission overwrites all the def fields.
 */
internal suspend fun BatteryFragment.collectUltraBatterySaverMode() {
    preferenceDataStore.ultraBatterySaverMode.catch {
    }.collect {
        defBlutooth = it[PreferenceDataStore.PreferencesKeys.DEFAULT_BLUETOOTH] ?: false
        // A key missing from the snapshot falls back to its literal: no DEFAULT_WIFI gives true,
        // while the other boolean flags give false.
        defBrightness = it[PreferenceDataStore.PreferencesKeys.DEFAULT_BRIGHTNESS] ?: 10
        defOrientation = it[PreferenceDataStore.PreferencesKeys.DEFAULT_ORIENTATION] ?: false
        defSync = it[PreferenceDataStore.PreferencesKeys.DEFAULT_MASTER_SYNC] ?: false
        defWifi = it[PreferenceDataStore.PreferencesKeys.DEFAULT_WIFI] ?: true
        defLockScreenSound =
            it[PreferenceDataStore.PreferencesKeys.DEFAULT_LOCKSCREEN_SOUND] ?: false
        defMobileData = it[PreferenceDataStore.PreferencesKeys.DEFAULT_MOBILE_DATA] ?: false
        defScreenTimeout =
            it[PreferenceDataStore.PreferencesKeys.DEFAULT_SCREEN_TIMEOUT] ?: 30000
        defTouchVibration =
            it[PreferenceDataStore.PreferencesKeys.DEFAULT_TOUCH_VIBRATION] ?: false
        defTouchPadSound = it[PreferenceDataStore.PreferencesKeys.DEFAULT_TOUCH_SOUND] ?: false
        defRingMode = it[PreferenceDataStore.PreferencesKeys.DEFAULT_RING_MODE] ?: 2
        defdialPadSound =
            it[PreferenceDataStore.PreferencesKeys.DEFAULT_DIAL_PAD_SOUND] ?: false
    }
}
