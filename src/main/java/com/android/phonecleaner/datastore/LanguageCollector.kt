/*
 * Maps each Preferences snapshot to its LANGUAGE_INDEX value and forwards that Int downstream.
 */
package com.android.phonecleaner.datastore

import androidx.datastore.preferences.core.Preferences
import com.android.phonecleaner.datastore.PreferenceDataStore.PreferencesKeys.LANGUAGE_INDEX
import kotlinx.coroutines.flow.FlowCollector

class LanguageCollector<T>(
    private val downstream: FlowCollector<Int>,
    private val defaultValue: Int,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val value = (value as Preferences)
        // With no stored index the caller-supplied defaultValue is sent; for example, defaultValue
        // 0 and no key emits 0, while a stored 3 emits 3.
        downstream.emit(value[LANGUAGE_INDEX] ?: defaultValue)
    }

}
