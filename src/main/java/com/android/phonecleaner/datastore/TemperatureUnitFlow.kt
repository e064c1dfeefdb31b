/*
 * Exposes TEMPERATURE_UNIT as a String flow by collecting the upstream Preferences through a
 * TemperatureUnitCollector for each subscriber.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TemperatureUnitFlow(
    private val upstream: Flow<Preferences>,

    ) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(TemperatureUnitCollector(collector))

}
