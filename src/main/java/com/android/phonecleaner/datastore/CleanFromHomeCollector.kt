/*
 * Maps each Preferences snapshot to its CLEAN_FROM_HOME flag and forwards it downstream, sending
 * false when the key is unset.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys.CLEAN_FROM_HOME
import kotlinx.coroutines.flow.FlowCollector

class CleanFromHomeCollector<T>(
    private val downstream: FlowCollector<Boolean>,

    ) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream values must be Preferences, or this cast throws.
        val value = (value as Preferences)
        downstream.emit(value[CLEAN_FROM_HOME] ?: false)
    }

}
