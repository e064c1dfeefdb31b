/*
 * Writes the given storage value as plain digits into the fragment's percent text, with no sign
 * added.
 */
package com.android.phonecleaner.ui.appStats

internal class StoragePercentCallback(private val fragment: AppsStatsFragment) : (Int) -> Unit {
    override fun invoke(storageStats: Int) {
        fragment.binding.tvStoragePercentUsedByApps.text = storageStats.toString()
    }
}
