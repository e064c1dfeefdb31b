/*
 * Maps each Preferences snapshot to its ON_BOARDING flag and forwards it downstream, one Boolean
 * per upstream emission.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys.ON_BOARDING
import kotlinx.coroutines.flow.FlowCollector

class IsOnBoardingCollector<T>(
    private val downstream: FlowCollector<Boolean>,

    ) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val value = (value as Preferences)
        // An absent ON_BOARDING key yields true rather than false.
        downstream.emit(value[ON_BOARDING] ?: true)
    }

}
