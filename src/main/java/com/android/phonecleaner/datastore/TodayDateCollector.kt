/*
 * Forwards each Preferences snapshot's TODAY_DATE string downstream, or null when the key has
 * never been written.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TodayDateCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        downstream.emit(value[PreferenceDataStore.PreferencesKeys.TODAY_DATE])
}
