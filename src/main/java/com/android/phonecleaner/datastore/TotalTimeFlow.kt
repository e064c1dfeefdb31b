/*
 * Cold Flow that wraps each collector in a TotalTimeCollector and collects upstream, giving one
 * nullable TOTAL_TIME per snapshot.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalTimeFlow(private val upstream: Flow<Preferences>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) =
        upstream.collect(TotalTimeCollector(collector))
}
