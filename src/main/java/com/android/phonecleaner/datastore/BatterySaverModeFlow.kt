/*
 * Wraps a flow of DataStore Preferences and, on each collection, passes upstream emissions through
 * a BatterySaverModeCollector built around the caller's collector.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatterySaverModeFlow(
    private val upstream: Flow<Preferences>,

) : Flow<Preferences> {

    override suspend fun collect(collector: FlowCollector<Preferences>) =
        upstream.collect(BatterySaverModeCollector(collector))
}
