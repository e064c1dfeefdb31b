/*
 * Switches battery saver off by passing false for both arguments of editBatterySaverMode,
 * suspending until it returns.
 */
package com.android.phonecleaner.ui.battery

suspend fun turnOffSimpleBatterySaver(fragment: BatteryFragment) {
    fragment.preferenceDataStore.editBatterySaverMode(
        false,
        false
    )
}
