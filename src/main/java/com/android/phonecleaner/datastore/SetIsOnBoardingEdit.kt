/*
 * When invoked on MutablePreferences, this function object stores the given Boolean under the
 * ON_BOARDING key and overwrites any earlier value.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.MutablePreferences

private class SetIsOnBoardingEdit(
    private val value: Boolean,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceDataStore.PreferencesKeys.ON_BOARDING] = value
    }
}
