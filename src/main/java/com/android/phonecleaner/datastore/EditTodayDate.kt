/*
 * Saves the date string under TODAY_DATE unparsed, so whatever format is passed is kept.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys

suspend fun editTodayDate(prefs : MutablePreferences, date : String){
    prefs[PreferencesKeys.TODAY_DATE] = date
}
