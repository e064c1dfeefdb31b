/*
 * Replaces TOTAL_TIME with the given Int; it sets the value rather than adding to it.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys

suspend fun editTotalTime(prefs : MutablePreferences, time : Int){
    prefs[PreferencesKeys.TOTAL_TIME] = time
}
