/*
 * Compares two AppsStats by diskSpace?.cacheBytes through p.l, passing b's value before a's.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class SpecifyBySortedByDescending4<T> : Comparator<T> {
    /**
     * Non-AppsStats arguments fail the cast with ClassCastException.
     */
    override fun compare(a: T, b: T): Int = p.l(
        (b as AppsStats).diskSpace?.cacheBytes,
        (a as AppsStats).diskSpace?.cacheBytes
    )
}
