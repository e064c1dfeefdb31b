/*
 * Cold Flow that relays the upstream Preferences through an UltraBatterySaverModeCollector.
 * Because that collector reads no key, collectors see every snapshot exactly as upstream emits it.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UltraBatterySaverModeFlow internal constructor(
    private val upstream: Flow<Preferences>,
) : Flow<Preferences> {
    override suspend fun collect(collector: FlowCollector<Preferences>) =
        upstream.collect(UltraBatterySaverModeCollector(collector))
}
