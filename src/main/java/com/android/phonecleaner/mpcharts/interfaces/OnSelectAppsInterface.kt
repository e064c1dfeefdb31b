package com.android.phonecleaner.mpcharts.interfaces

import com.android.phonecleaner.pojo.AppsStats

/** Told when the all-apps list (adapter/AppsScreenAdapter) checks or unchecks an app. */
interface OnSelectAppsInterface {
    fun onSelect(appStat: AppsStats)
    fun onDeselect(appStat: AppsStats)
}
