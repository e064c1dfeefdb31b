/*
 * Passes each upstream value downstream unchanged apart from a cast to Preferences, which throws
 * on any other type.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SimpleBatterySaverModeCollector<T>(
    private val downstream: FlowCollector<Preferences>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(value as Preferences)
    }

}
