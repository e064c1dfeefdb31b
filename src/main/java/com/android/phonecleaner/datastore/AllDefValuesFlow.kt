/*
 * Presents an untyped flow as a Flow of Preferences; collecting it collects upstream through
 * AllDefValuesCollector.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllDefValuesFlow(
    private val upstream : Flow<*>,
) : Flow<Preferences> {
    override suspend fun collect(collector: FlowCollector<Preferences>) {
        // Each upstream value is cast on its way to the caller's collector.
        return upstream.collect(AllDefValuesCollector(collector))
    }
}
