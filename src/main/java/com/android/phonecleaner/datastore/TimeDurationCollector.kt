/*
 * Forwards each Preferences snapshot's TIME_DURATION value downstream and emits null when the key
 * is absent, rather than a default.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TimeDurationCollector(private val downstream: FlowCollector<Int?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        downstream.emit(value[PreferenceDataStore.PreferencesKeys.TIME_DURATION])
}
