/*
 * Measures how long ago each AppsStats item's first seven-day session started, using one shared
 * clock reading, and returns p.l of the two results.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class AppsFiltersBottomSheetApplyAppTypeFilterSortedBy6<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        val firstStats = a as AppsStats
        val now = System.currentTimeMillis()
        // A null stat, list or session, or any exception, gives 0, so the elapsed value is all of
        // now. For example, now 8000 gives 8000.
        var first: Long? = try {
            firstStats.sevenDaysSessionStat?.sessionsList?.firstOrNull()?.startTime ?: 0L
        } catch (e: Exception) {
            0L
        }
        first = now - first
        val secondStats = b as AppsStats
        var second: Long? = try {
            secondStats.sevenDaysSessionStat?.sessionsList?.firstOrNull()?.startTime ?: 0L
        } catch (e: Exception) {
            0L
        }
        second = now - second
        return p.l(first, second)
    }
}
