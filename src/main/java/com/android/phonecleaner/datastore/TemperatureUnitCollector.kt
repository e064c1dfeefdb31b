/*
 * Maps each Preferences snapshot to its TEMPERATURE_UNIT string and forwards it downstream.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys.TEMPERATURE_UNIT
import kotlinx.coroutines.flow.FlowCollector

class TemperatureUnitCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val value = (value as Preferences)
        // An unset unit falls back to "F", so collectors get a non-null string even before any
        // unit is saved.
        downstream.emit(value[TEMPERATURE_UNIT] ?: "F")
    }

}
