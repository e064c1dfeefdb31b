/*
 * Lets callers pass app-stat lists that may be null to the ViewModel's five two-list look-ups.
 * Each extension turns a null list into a new empty ArrayList and forwards both lists and the
 * callback unchanged.
 */
package com.android.phonecleaner.ui.appStats

import com.android.phonecleaner.pojo.AppsStats

// AppsStatsFragment hands the live lists (null before the analysis) to the 3-argument top-N look-ups:
// a missing list counts as empty.
private typealias Top3 = (AppsStats?, AppsStats?, AppsStats?) -> Unit

/**
 * Java callers reach this as a static getTopStorageDrainersOfNullable that takes the ViewModel as
 * its first argument.
 */
@JvmName("getTopStorageDrainersOfNullable")
fun ViewModel.getTopStorageDrainers(s: ArrayList<AppsStats>?, t: ArrayList<AppsStats>?, callback: Top3) =
    getTopStorageDrainers(s ?: arrayListOf(), t ?: arrayListOf(), callback)

@JvmName("getTopDataDrainersOfNullable")
fun ViewModel.getTopDataDrainers(s: ArrayList<AppsStats>?, t: ArrayList<AppsStats>?, callback: Top3) =
    getTopDataDrainers(s ?: arrayListOf(), t ?: arrayListOf(), callback)

@JvmName("getTopTimeOpenedOfNullable")
fun ViewModel.getTopTimeOpened(s: ArrayList<AppsStats>?, t: ArrayList<AppsStats>?, callback: Top3) =
    getTopTimeOpened(s ?: arrayListOf(), t ?: arrayListOf(), callback)

@JvmName("getTopScreenTimeOfNullable")
fun ViewModel.getTopScreenTime(s: ArrayList<AppsStats>?, t: ArrayList<AppsStats>?, callback: Top3) =
    getTopScreenTime(s ?: arrayListOf(), t ?: arrayListOf(), callback)

/**
 * With both lists null, the look-up receives two empty lists.
 */
@JvmName("getUnusedAppsOfNullable")
fun ViewModel.getUnusedApps(s: ArrayList<AppsStats>?, t: ArrayList<AppsStats>?, callback: Top3) =
    getUnusedApps(s ?: arrayListOf(), t ?: arrayListOf(), callback)
