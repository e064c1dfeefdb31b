/*
 * Puts the theme string into the passed MutablePreferences unchecked, overwriting what THEME_MODE
 * held.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys

suspend fun editThemeMode(prefs : MutablePreferences, value : String){
    prefs[PreferencesKeys.THEME_MODE] = value
}
