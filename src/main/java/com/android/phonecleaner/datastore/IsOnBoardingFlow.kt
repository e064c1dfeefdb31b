/*
 * Exposes the ON_BOARDING flag as a Boolean flow by collecting the upstream Preferences through an
 * IsOnBoardingCollector for each subscriber.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsOnBoardingFlow(
    private val upstream: Flow<Preferences>,

    ) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(IsOnBoardingCollector(collector))

}
