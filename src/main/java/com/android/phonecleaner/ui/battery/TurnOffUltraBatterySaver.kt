/*
 * Makes the same editBatterySaverMode(false, false) call as turning off the simple saver.
 */
package com.android.phonecleaner.ui.battery

suspend fun turnOffUltraBatterySaver(fragment: BatteryFragment) {
    fragment.preferenceDataStore.editBatterySaverMode(
        false,
        false
    )
}
