/*
 * Maps each emitted Preferences snapshot to its THEME_MODE string and sends "system" downstream
 * when the key is unset.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ThemeModeCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        downstream.emit(value[PreferenceDataStore.PreferencesKeys.THEME_MODE] ?: "system")
}
