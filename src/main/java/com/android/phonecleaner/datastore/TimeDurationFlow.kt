/*
 * Cold Flow that re-collects the upstream Preferences on every collect call and turns each
 * snapshot into its nullable TIME_DURATION Int.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeDurationFlow(private val upstream: Flow<Preferences>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) =
        upstream.collect(TimeDurationCollector(collector))
}
