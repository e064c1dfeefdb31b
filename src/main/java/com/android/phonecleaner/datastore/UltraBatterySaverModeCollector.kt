/*
 * Passes every Preferences snapshot downstream unchanged and reads no key, so the collector
 * receives the full preferences object.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UltraBatterySaverModeCollector internal constructor(
    private val downstream: FlowCollector<Preferences>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        downstream.emit(value)
}
