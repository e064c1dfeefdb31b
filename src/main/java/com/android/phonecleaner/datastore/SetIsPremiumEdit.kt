/*
 * Puts the premium flag into a preferences edit, as a suspend function object shaped like a
 * DataStore edit block.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsPremiumEdit(private val isPremUser: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any earlier value under this key.
        preferences[PreferenceDataStore.PreferencesKeys.IS_PREMIUM] = isPremUser
    }
}
