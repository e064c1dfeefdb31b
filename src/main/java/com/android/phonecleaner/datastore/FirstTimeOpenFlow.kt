/*
 * Turns the upstream Preferences flow into a Boolean flow of FIRST_TIME_OPEN by wrapping each
 * collector in a FirstTimeOpenCollector.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstTimeOpenFlow(
    private val upstream: Flow<Preferences>,

    ) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(FirstTimeOpenCollector(collector))

}
