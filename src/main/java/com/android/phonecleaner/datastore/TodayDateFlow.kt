/*
 * Cold Flow whose every collect call collects the upstream Preferences through a
 * TodayDateCollector and emits one nullable date string per snapshot.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TodayDateFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(TodayDateCollector(collector))
}
