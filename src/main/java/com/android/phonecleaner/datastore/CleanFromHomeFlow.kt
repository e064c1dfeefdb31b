/*
 * Exposes the CLEAN_FROM_HOME flag as a Boolean flow: each collection subscribes to the upstream
 * Preferences through a CleanFromHomeCollector.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CleanFromHomeFlow(
    private val upstream: Flow<Preferences>,

    ) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(CleanFromHomeCollector(collector))

}
