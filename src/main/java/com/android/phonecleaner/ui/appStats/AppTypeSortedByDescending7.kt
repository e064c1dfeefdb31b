/*
 * Compares two AppsStats by netWorkStats?.totalMb through p.l, passing b's value before a's.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class AppTypeSortedByDescending7<T> : Comparator<T> {
    /**
     * Both arguments must be AppsStats, or the cast throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int = p.l(
        (b as AppsStats).netWorkStats?.totalMb,
        (a as AppsStats).netWorkStats?.totalMb
    )
}
