/*
 * Puts a language index into a preferences edit, as a suspend function object shaped like a
 * DataStore edit block.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetLanguageEdit(private val language: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The index is stored as given, with no range check.
        preferences[PreferenceDataStore.PreferencesKeys.LANGUAGE_INDEX] = language
    }
}
