/*
 * Writes twelve battery-saver settings into the given MutablePreferences in one call, overwriting
 * earlier values without checks. The first five keys are the same ones editSimpleBatterySaverMode
 * writes.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys

suspend fun editUltraBatterySaverMode(
    prefs : MutablePreferences,
    brightness: Int,
    orientation: Boolean,
    screenTimeout: Int,
    ringMode: Int,
    masterSync: Boolean,
    bluetooth: Boolean,
    dailPadSound: Boolean,
    touchSound: Boolean,
    lockscreenSound: Boolean,
    mobileData: Boolean,
    touchVibration: Boolean,
    wifi: Boolean
){
    prefs[PreferencesKeys.BRIGHTNESS] = brightness
    prefs[PreferencesKeys.ORIENTATION] = orientation
    prefs[PreferencesKeys.SCREEN_TIMEOUT] = screenTimeout
    prefs[PreferencesKeys.RING_MODE] = ringMode
    prefs[PreferencesKeys.MASTER_SYNC] = masterSync
    // The remaining seven settings are on/off flags, stored as Booleans.
    prefs[PreferencesKeys.BLUETOOTH] = bluetooth
    // The dailPadSound parameter feeds the DIAL_PAD_SOUND key.
    prefs[PreferencesKeys.DIAL_PAD_SOUND] = dailPadSound
    prefs[PreferencesKeys.TOUCH_SOUND] = touchSound
    prefs[PreferencesKeys.LOCKSCREEN_SOUND] = lockscreenSound
    prefs[PreferencesKeys.MOBILE_DATA] = mobileData
    prefs[PreferencesKeys.TOUCH_VIBRATION] = touchVibration
    prefs[PreferencesKeys.WIFI] = wifi
}
