/*
 * Compares two AppsStats by netWorkStats?.totalMb through p.l, passing b's value before a's.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class SortBySortedByDescending3<T> : Comparator<T> {
    /**
     * A null netWorkStats hands null to p.l instead of a size.
     */
    override fun compare(a: T, b: T): Int = p.l(
        (b as AppsStats).netWorkStats?.totalMb,
        (a as AppsStats).netWorkStats?.totalMb
    )
}
