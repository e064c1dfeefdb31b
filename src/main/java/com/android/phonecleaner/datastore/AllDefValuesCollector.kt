/*
 * Casts each untyped emitted value to Preferences and forwards it to the wrapped collector.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AllDefValuesCollector(
    private val downstream : FlowCollector<Preferences>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or any other type makes this cast throw.
        downstream.emit(value as Preferences)
    }
}
