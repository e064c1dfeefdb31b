/*
 * Exposes LANGUAGE_INDEX as an Int flow; each collection wraps the collector in a
 * LanguageCollector that carries the defaultValue given here.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanguageFlow(
    private val upstream: Flow<Preferences>,
    private val defaultValue: Int,

    ) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(LanguageCollector(collector, defaultValue))

}
