/*
 * Writes each Preferences snapshot into the two saver switches on the main thread, treating a
 * missing key as off. Any exception while setting them is caught and ignored, so collection
 * continues. If the second assignment throws, the first switch keeps its new state.
 */
package com.android.phonecleaner.ui.battery

import androidx.datastore.preferences.core.Preferences
import com.android.phonecleaner.datastore.PreferenceDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SwitchStateCollector(private val fragment: BatteryFragment): FlowCollector<Preferences>{
    override suspend fun emit(value: Preferences) {
        withContext(Dispatchers.Main) {
            try {
                fragment.binding.switchBs.isChecked =
                    value[PreferenceDataStore.PreferencesKeys.BATTERY_SAVER] ?: false
                fragment.binding.switchUbs.isChecked =
                    value[PreferenceDataStore.PreferencesKeys.ULTRA_BATTERY_SAVER] ?: false
            }catch (e:Exception){}
        }
    }

}
