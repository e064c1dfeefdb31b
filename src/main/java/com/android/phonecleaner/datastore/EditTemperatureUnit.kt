/*
 * Stores the string under TEMPERATURE_UNIT as given, with no validation, replacing the previous
 * value.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys

suspend fun editTemperatureUnit(prefs : MutablePreferences, value : String){
    prefs[PreferencesKeys.TEMPERATURE_UNIT] = value
}
