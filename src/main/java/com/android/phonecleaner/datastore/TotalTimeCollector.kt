/*
 * Forwards each Preferences snapshot's TOTAL_TIME value downstream as a nullable Int and passes
 * null when no value is stored.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TotalTimeCollector constructor(private val downstream: FlowCollector<Int?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        downstream.emit(value[PreferenceDataStore.PreferencesKeys.TOTAL_TIME])
}
