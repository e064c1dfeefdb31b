/*
 * Reacts to first-open flags on the main dispatcher: each true value writes false back through
 * preferenceDataStore.editFirstTimeOpen.
 */
package com.android.phonecleaner.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private class FirstTimeOpenCollector(private val homeFragment: HomeFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(firstTimeOpen: Boolean) = withContext(Dispatchers.Main) {
        // A false value returns at once without writing anything.
        if (!firstTimeOpen) return@withContext
        homeFragment.preferenceDataStore.editFirstTimeOpen(false)
    }
}
