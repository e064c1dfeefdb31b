/*
 * Orders app stats by screen time from highest down by swapping the arguments; compareValues
 * places null screen times last.
 */
package com.android.phonecleaner.ui.appStats

import com.android.phonecleaner.pojo.AppsStats

class ScreenTimeComparator : Comparator<AppsStats> {
    override fun compare(o1: AppsStats, o2: AppsStats): Int = compareValues(o2.screenTime, o1.screenTime)
}
