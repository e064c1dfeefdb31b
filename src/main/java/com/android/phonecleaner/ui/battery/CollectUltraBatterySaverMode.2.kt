package com.android.phonecleaner.ui.battery

import com.android.phonecleaner.datastore.PreferenceDataStore
import kotlinx.coroutines.flow.catch

/**
 * Copies the saved defaults into the fragment's fields on every emission. A key that was never
 * stored takes the literal next to it.
 */
internal suspend fun BatteryFragment.collectUltraBatterySaverMode() {
    preferenceDataStore.ultraBatterySaverMode.catch {
    }.collect {
        // Each field is overwritten on each emission, so later values replace earlier ones.
        defBlutooth = it[PreferenceDataStore.PreferencesKeys.DEFAULT_BLUETOOTH] ?: false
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
