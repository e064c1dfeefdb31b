/*
 * Forwards each untyped emitted value downstream after casting it to Preferences, as
 * AllDefValuesCollector does.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BatterySaverModeCollector(
    private val downstream : FlowCollector<Preferences>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?){
        // A null or any other type makes the cast throw.
        downstream.emit(value as Preferences)
    }
}
