/*
 * Writes the flag under FIRST_TIME_OPEN in the passed MutablePreferences, overwriting any earlier
 * value.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys

suspend fun editFirstTimeOpen(prefs : MutablePreferences, value : Boolean){
    prefs[PreferencesKeys.FIRST_TIME_OPEN] = value
}
