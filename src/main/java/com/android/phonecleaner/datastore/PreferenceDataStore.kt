/*
 * Keeps the app's settings in one Jetpack DataStore of Preferences and gives the rest of the app
 * typed access to it. Each read is a Flow that maps the store's current snapshot to one key, with
 * a fallback for when the key is missing. Each write is a suspend function that runs one edit
 * transaction. The battery-saver part saves a snapshot of default values under the DEFAULT_ keys,
 * while the simple and ultra modes write the matching live keys. Several readers return the whole
 * Preferences snapshot, so callers pick their own keys.
 */
package com.android.phonecleaner.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// The app's one preferences store ("preferences" on disk), reached as context.getDataStore().
private val Context.preferencesStore: DataStore<Preferences> by preferencesDataStore(name = "preferences")

/**
 * Public route to the private delegated store; every member of PreferenceDataStore reads and
 * writes through it, so any instance made with any Context of the process shares the same stored
 * values.
 */
fun Context.getDataStore(): DataStore<Preferences> = preferencesStore

/**
 * Holds only the Context and caches nothing; each property access builds a new Flow over the
 * store's data, and that Flow emits again whenever any key changes.
 */
class PreferenceDataStore(val context: Context) {

    /**
     * The string passed to each key is the name saved on disk, so changing it makes earlier saved
     * values unreachable. Each key's value type must also match what was stored under that name.
     * The DEFAULT_ keys mirror the live setting keys one for one.
     */
    object PreferencesKeys {
        val WIFI = booleanPreferencesKey("wifi")
        val BLUETOOTH = booleanPreferencesKey("bluetooth")
        val BRIGHTNESS = intPreferencesKey("brightness")
        val MOBILE_DATA = booleanPreferencesKey("mobile_data")
        /**
         * "dailpad_sound" is the stored name as written; the DEFAULT_ key below repeats the
         * spelling with a "def_" prefix.
         */
        val DIAL_PAD_SOUND = booleanPreferencesKey("dailpad_sound")
        val TOUCH_SOUND = booleanPreferencesKey("touch_sound")
        val LOCKSCREEN_SOUND = booleanPreferencesKey("lockscreen_sound")
        val TOUCH_VIBRATION = booleanPreferencesKey("touch_vibration")
        val ORIENTATION = booleanPreferencesKey("orientation")
        val SCREEN_TIMEOUT = intPreferencesKey("screen_timeout")
        val RING_MODE = intPreferencesKey("ring_mode")
        val MASTER_SYNC = booleanPreferencesKey("master_sync")
        val BATTERY_SAVER = booleanPreferencesKey("battery_saver")
        val ULTRA_BATTERY_SAVER = booleanPreferencesKey("ultra_battery_saver")
        val TODAY_DATE = stringPreferencesKey("today_date")
        val TOTAL_TIME = intPreferencesKey("total_time")
        val TIME_DURATION = intPreferencesKey("time_duration")
        val DEFAULT_WIFI = booleanPreferencesKey("def_wifi")
        val DEFAULT_BLUETOOTH = booleanPreferencesKey("def_bluetooth")
        val DEFAULT_BRIGHTNESS = intPreferencesKey("def_brightness")
        val DEFAULT_MOBILE_DATA = booleanPreferencesKey("def_mobile_data")
        val DEFAULT_DIAL_PAD_SOUND = booleanPreferencesKey("def_dailpad_sound")
        val DEFAULT_TOUCH_SOUND = booleanPreferencesKey("def_touch_sound")
        val DEFAULT_LOCKSCREEN_SOUND = booleanPreferencesKey("def_lockscreen_sound")
        val DEFAULT_TOUCH_VIBRATION = booleanPreferencesKey("def_touch_vibration")
        val DEFAULT_ORIENTATION = booleanPreferencesKey("def_orientation")
        val DEFAULT_SCREEN_TIMEOUT = intPreferencesKey("def_screen_timeout")
        val DEFAULT_RING_MODE = intPreferencesKey("def_ring_mode")
        val DEFAULT_MASTER_SYNC = booleanPreferencesKey("def_master_sync")

        val FIRST_TIME_OPEN = booleanPreferencesKey("first_time_open")
        val CLEAN_FROM_HOME = booleanPreferencesKey("clean_from_home")
        val TEMPERATURE_UNIT = stringPreferencesKey("temperature_unit")
        val THEME_MODE = stringPreferencesKey("theme_mode")
        val LANGUAGE_INDEX = intPreferencesKey("language_index")
        val IS_PREMIUM = booleanPreferencesKey("premium_user")
        val ON_BOARDING = booleanPreferencesKey("on_boarding")
    }

    /**
     * JvmName makes Java callers see getIsOnBoarding(). When ON_BOARDING has never been written it
     * reads true, so a fresh install reports true until setIsOnBoarding stores a value.
     */
    @get:JvmName("getIsOnBoarding")
    val isOnBoarding
        get() = context.getDataStore().data.map { preferences ->
            preferences[PreferencesKeys.ON_BOARDING] ?: true
        }

    suspend fun setIsOnBoarding(isOnBoarding: Boolean) {
        context.getDataStore().edit { preferences ->
            preferences[PreferencesKeys.ON_BOARDING] = isOnBoarding
        }
    }
    val cleanFromHome
        get() = context.getDataStore().data.map { preferences ->
            preferences[PreferencesKeys.CLEAN_FROM_HOME] ?: false
        }

    /**
     * Reads true until editFirstTimeOpen stores false, the same absent-key rule as isOnBoarding.
     */
    val firstTimeOpen
        get() = context.getDataStore().data.map { preferences ->
            preferences[PreferencesKeys.FIRST_TIME_OPEN] ?: true
        }

    /**
     * Falls back to an empty string while no unit has been saved; themeMode below uses the same
     * fallback.
     */
    val temperatureUnit
        get() = context.getDataStore().data.map { preferences ->
            preferences[PreferencesKeys.TEMPERATURE_UNIT] ?: ""
        }

    val themeMode
        get() = context.getDataStore().data.map { preferences ->
            preferences[PreferencesKeys.THEME_MODE] ?: ""
        }

    /**
     * Emits -1 until setLanguage has run, so a real index of 0 or more can be told apart from
     * "never chosen".
     */
    val language
        get() = context.getDataStore().data.map { preferences ->
            preferences[PreferencesKeys.LANGUAGE_INDEX] ?: -1
        }

    /**
     * One-shot read rather than a Flow: first() suspends until the store yields its current
     * snapshot and then stops collecting, so later changes to IS_PREMIUM are not seen by this
     * call.
     */
    suspend fun getIsPremium(): Boolean {
        val preferences = context.getDataStore().data.first()
        return preferences[PreferencesKeys.IS_PREMIUM] ?: false
    }
    /**
     * edit runs an atomic read-modify-write and suspends until the change is written, so a read
     * after this call returns the new index.
     */
    suspend fun setLanguage(langIndex: Int) {
        context.getDataStore().edit {
            it[PreferencesKeys.LANGUAGE_INDEX] = langIndex
        }
    }

    suspend fun setIsPremium(isPremium: Boolean) {
        context.getDataStore().edit { preferences ->
            preferences[PreferencesKeys.IS_PREMIUM] = isPremium
        }
    }
    suspend fun editFirstTimeOpen(firstTimeOpen: Boolean) {
        context.getDataStore().edit {
            it[PreferencesKeys.FIRST_TIME_OPEN] = firstTimeOpen
        }
    }

    suspend fun editThemeMode(themeMode: String) {
        context.getDataStore().edit {
            it[PreferencesKeys.THEME_MODE] = themeMode
        }
    }

    suspend fun editTemperatureUnit(temperatureUnit: String) {
        context.getDataStore().edit {
            it[PreferencesKeys.TEMPERATURE_UNIT] = temperatureUnit
        }
    }

    suspend fun editCleanFromHome(value: Boolean) {
        context.getDataStore().edit {
            it[PreferencesKeys.CLEAN_FROM_HOME] = value
        }
    }

    /**
     * Many parameters share a type, so swapping two Booleans in a positional call still compiles
     * and stores values under the wrong keys. The order is the one BatteryFragment passes.
     */
    suspend fun saveAllDefaultValues(
        brightness: Int, orientation: Boolean, screenTimeout: Int, ringMode: Int, masterSync: Boolean,
        bluetooth: Boolean, mobileData: Boolean, dailpadSound: Boolean, touchSound: Boolean,
        lockscreenSound: Boolean, touchVibration: Boolean, wifi: Boolean
    ) {
        // All twelve DEFAULT_ keys are written in one edit, so they commit together; if the write
        // throws, none of them change.
        context.getDataStore().edit {
            it[PreferencesKeys.DEFAULT_WIFI] = wifi
            it[PreferencesKeys.DEFAULT_BLUETOOTH] = bluetooth
            it[PreferencesKeys.DEFAULT_BRIGHTNESS] = brightness
            it[PreferencesKeys.DEFAULT_MOBILE_DATA] = mobileData
            it[PreferencesKeys.DEFAULT_DIAL_PAD_SOUND] = dailpadSound
            it[PreferencesKeys.DEFAULT_TOUCH_SOUND] = touchSound
            it[PreferencesKeys.DEFAULT_LOCKSCREEN_SOUND] = lockscreenSound
            it[PreferencesKeys.DEFAULT_TOUCH_VIBRATION] = touchVibration
            it[PreferencesKeys.DEFAULT_ORIENTATION] = orientation
            it[PreferencesKeys.DEFAULT_SCREEN_TIMEOUT] = screenTimeout
            it[PreferencesKeys.DEFAULT_RING_MODE] = ringMode
            it[PreferencesKeys.DEFAULT_MASTER_SYNC] = masterSync
        }
    }

    /**
     * map { it } passes the whole Preferences through unchanged. allDefValues,
     * simpleBatterySaverMode, ultraBatterySaverMode and batterySaverMode therefore emit the same
     * snapshot, and the caller must read the keys it needs.
     */
    val allDefValues
        get() = context.getDataStore().data.map { it }

    /**
     * Writes only five keys. Wi-Fi, mobile data, Bluetooth, sounds and vibration keep whatever the
     * ultra mode or an earlier call stored.
     */
    suspend fun editSimpleBatterySaverMode(
        brightness: Int, orientation: Boolean, screenTimeout: Int, ringMode: Int, masterSync: Boolean
    ) {
        // Writes the same live keys that editUltraBatterySaverMode uses. For example, if ultra
        // mode stored brightness 10 and this call passes 50, brightness reads 50 afterwards, while
        // the Wi-Fi value from ultra mode stays.
        context.getDataStore().edit {
            it[PreferencesKeys.ORIENTATION] = orientation
            it[PreferencesKeys.BRIGHTNESS] = brightness
            it[PreferencesKeys.MASTER_SYNC] = masterSync
            it[PreferencesKeys.SCREEN_TIMEOUT] = screenTimeout
            it[PreferencesKeys.RING_MODE] = ringMode
        }
    }

    val simpleBatterySaverMode
        get() = context.getDataStore().data.map { it }

    /**
     * Same positional risk as saveAllDefaultValues, here with eight Boolean parameters; the order
     * is the one UltraBatterySaveDialogFragment passes.
     */
    suspend fun editUltraBatterySaverMode(
        brightness: Int, orientation: Boolean, screenTimeout: Int, ringMode: Int, masterSync: Boolean,
        bluetooth: Boolean, mobileData: Boolean, dialPadSound: Boolean, touchSound: Boolean,
        lockScreenSound: Boolean, utouchVibration: Boolean, wifi: Boolean
    ) {
        // Overwrites all twelve live keys in one transaction, including any five values left by
        // editSimpleBatterySaverMode.
        context.getDataStore().edit {
            it[PreferencesKeys.WIFI] = wifi
            it[PreferencesKeys.BRIGHTNESS] = brightness
            it[PreferencesKeys.MOBILE_DATA] = mobileData
            it[PreferencesKeys.SCREEN_TIMEOUT] = screenTimeout
            it[PreferencesKeys.RING_MODE] = ringMode
            it[PreferencesKeys.BLUETOOTH] = bluetooth
            it[PreferencesKeys.DIAL_PAD_SOUND] = dialPadSound
            it[PreferencesKeys.TOUCH_SOUND] = touchSound
            it[PreferencesKeys.LOCKSCREEN_SOUND] = lockScreenSound
            it[PreferencesKeys.TOUCH_VIBRATION] = utouchVibration
            it[PreferencesKeys.ORIENTATION] = orientation
            it[PreferencesKeys.MASTER_SYNC] = masterSync
        }
    }

    val ultraBatterySaverMode
        get() = context.getDataStore().data.map { it }

    suspend fun editBatterySaverMode(
        simpleBatterySaver: Boolean, ultraBatterSaver: Boolean
    ) {
        // Both flags are written in the same edit, so a reader sees both old values or both new
        // values, never one of each. Nothing here stops a caller from passing true for both.
        context.getDataStore().edit {
            it[PreferencesKeys.BATTERY_SAVER] = simpleBatterySaver
            it[PreferencesKeys.ULTRA_BATTERY_SAVER] = ultraBatterSaver
        }
    }

    val batterySaverMode
        get() = context.getDataStore().data.map { it }

    /**
     * Stores the string exactly as given; no date format is checked or enforced here.
     */
    suspend fun editTodayDate(date: String) {
        context.getDataStore().edit {
            it[PreferencesKeys.TODAY_DATE] = date
        }
    }

    /**
     * Emits an empty string until editTodayDate has run.
     */
    val todayDate
        get() = context.getDataStore().data.map {
            it[PreferencesKeys.TODAY_DATE] ?: ""
        }

    suspend fun editTotalTime(totalTime: Int) {
        context.getDataStore().edit {
            it[PreferencesKeys.TOTAL_TIME] = totalTime
        }
    }
    /**
     * Emits 0 until editTotalTime has stored a value.
     */
    val totalTime
        get() = context.getDataStore().data.map {
            it[PreferencesKeys.TOTAL_TIME] ?: 0
        }

    suspend fun editTimeDuration(timeDuration: Int) {
        context.getDataStore().edit {
            it[PreferencesKeys.TIME_DURATION] = timeDuration
        }
    }

    /**
     * Emits 0 until editTimeDuration has stored a value, so a caller cannot tell a saved 0 from
     * "never set".
     */
    val timeDuration
        get() = context.getDataStore().data.map {
            it[PreferencesKeys.TIME_DURATION] ?: 0
        }

}
