/*
 * Cold Flow that, on each collect, collects the upstream Preferences through a ThemeModeCollector
 * and yields one theme string per snapshot.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeModeFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(ThemeModeCollector(collector))
}
