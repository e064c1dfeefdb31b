/*
 * Maps each Preferences snapshot to its FIRST_TIME_OPEN flag and forwards it downstream, one
 * Boolean per upstream emission.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys.FIRST_TIME_OPEN
import kotlinx.coroutines.flow.FlowCollector

class FirstTimeOpenCollector<T>(
    private val downstream: FlowCollector<Boolean>,

    ) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val value = (value as Preferences)
        // An absent FIRST_TIME_OPEN key is reported as true, unlike CLEAN_FROM_HOME, which falls
        // back to false.
        downstream.emit(value[FIRST_TIME_OPEN] ?: true)
    }

}
