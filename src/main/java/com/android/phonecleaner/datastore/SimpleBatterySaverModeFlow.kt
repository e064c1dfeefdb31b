/*
 * Re-exposes an upstream Preferences flow as is: collecting it subscribes upstream through a
 * SimpleBatterySaverModeCollector, so each snapshot reaches the caller unchanged.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SimpleBatterySaverModeFlow(
    private val upstream: Flow<Preferences>,

    ) : Flow<Preferences> {

    override suspend fun collect(collector: FlowCollector<Preferences>) =
        upstream.collect(SimpleBatterySaverModeCollector(collector))

}
