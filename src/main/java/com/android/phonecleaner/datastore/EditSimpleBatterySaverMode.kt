/*
 * Writes five battery-saver settings into the given MutablePreferences in one call, overwriting
 * earlier values. No range or validity checks are applied to the Ints.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys

suspend fun editSimpleBatterySaverMode(
    prefs : MutablePreferences,
    brightness: Int,
    orientation: Boolean,
    screenTimeout: Int,
    ringMode: Int,
    masterSync: Boolean,
){
    // These five keys are also written by editUltraBatterySaverMode, so the last edit wins.
    prefs[PreferencesKeys.BRIGHTNESS] = brightness
    prefs[PreferencesKeys.ORIENTATION] = orientation
    prefs[PreferencesKeys.SCREEN_TIMEOUT] = screenTimeout
    prefs[PreferencesKeys.RING_MODE] = ringMode
    prefs[PreferencesKeys.MASTER_SYNC] = masterSync
}
