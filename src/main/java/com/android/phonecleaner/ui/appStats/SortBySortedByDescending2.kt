/*
 * Compares two AppsStats by screenTime through p.l, passing b's value before a's.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class SortBySortedByDescending2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        p.l((b as AppsStats).screenTime, (a as AppsStats).screenTime)
}
