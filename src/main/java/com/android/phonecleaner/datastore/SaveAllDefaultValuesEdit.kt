/*
 * Packs twelve default device-setting values into a function object of type suspend
 * (MutablePreferences) -> Unit, which is the shape DataStore's edit takes as its transform. When
 * invoked, it writes each captured value under its matching DEFAULT_* key in
 * PreferenceDataStore.PreferencesKeys and replaces whatever was stored there before. The instance
 * holds no other state, so each invocation makes the same writes.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences

private class SaveAllDefaultValuesEdit(
    private val brightness: Int,
    private val orientation: Boolean,
    private val screenTimeout: Int,
    private val ringMode: Int,
    private val masterSync: Boolean,
    private val bluetooth: Boolean,
    private val dailPadSound: Boolean,
    private val touchSound: Boolean,
    private val lockscreenSound: Boolean,
    private val mobileData: Boolean,
    private val touchVibration: Boolean,
    private val wifi: Boolean,
) : suspend (MutablePreferences) -> Unit {

    /**
     * Each assignment has to match the key's declared type, so Int fields go to Int keys and
     * Boolean fields go to Boolean keys. A mismatch fails to compile.
     */
    override suspend fun invoke(prefs: MutablePreferences) {
        // Save default values.
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_BRIGHTNESS] = brightness
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_ORIENTATION] = orientation
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_SCREEN_TIMEOUT] = screenTimeout
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_RING_MODE] = ringMode
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_MASTER_SYNC] = masterSync
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_BLUETOOTH] = bluetooth
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_DIAL_PAD_SOUND] = dailPadSound
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_TOUCH_SOUND] = touchSound
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_LOCKSCREEN_SOUND] = lockscreenSound
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_MOBILE_DATA] = mobileData
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_TOUCH_VIBRATION] = touchVibration
        prefs[PreferenceDataStore.PreferencesKeys.DEFAULT_WIFI] = wifi
    }
}
