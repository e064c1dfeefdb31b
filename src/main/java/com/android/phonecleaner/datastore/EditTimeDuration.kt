/*
 * Overwrites TIME_DURATION with the given Int; zero and negative values are stored as well.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys

suspend fun editTimeDuration(prefs : MutablePreferences, timeDuration : Int){
    prefs[PreferencesKeys.TIME_DURATION] = timeDuration
}
