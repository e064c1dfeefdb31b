package com.android.phonecleaner.mpcharts.interfaces

import com.android.phonecleaner.pojo.AppsStats

/** Told when an app row of the all-apps list (adapter/AppsScreenAdapter) is tapped. */
interface AppScreenItemClickListener {
    fun onItemClick(item: AppsStats, position: Int)
}
