/*
 * Compares two AppsStats by sevenDaysSessionStat?.noOfLaunches through p.l, passing b's count
 * before a's.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class SortBySortedByDescending4<T> : Comparator<T> {
    /**
     * A null sevenDaysSessionStat passes null to p.l.
     */
    override fun compare(a: T, b: T): Int =
        p.l((b as AppsStats).sevenDaysSessionStat?.noOfLaunches, (a as AppsStats).sevenDaysSessionStat?.noOfLaunches)
}
