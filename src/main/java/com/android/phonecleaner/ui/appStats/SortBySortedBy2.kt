/*
 * Compares two AppsStats by the time elapsed since the first session in sevenDaysSessionStat,
 * using one clock reading per call.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class SortBySortedBy2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Time elapsed since the first listed session start; a missing or failing lookup counts as 0
        val now = System.currentTimeMillis()
        val statsA = a as AppsStats
        val timeA = now - try {
            // An empty sessionsList yields null from firstOrNull, which also falls back to 0.
            statsA.sevenDaysSessionStat?.sessionsList?.firstOrNull()?.startTime ?: 0L
        } catch (e: Exception) {
            0L
        }
        val statsB = b as AppsStats
        val timeB = now - try {
            statsB.sevenDaysSessionStat?.sessionsList?.firstOrNull()?.startTime ?: 0L
        } catch (e: Exception) {
            0L
        }
        // Both values subtract the same now, so only the start times matter; with now 10000 and
        // starts 4000 and 7000, this gives 6000 and 3000, and a missing start gives 10000.
        return p.l(timeA, timeB)
    }
}
