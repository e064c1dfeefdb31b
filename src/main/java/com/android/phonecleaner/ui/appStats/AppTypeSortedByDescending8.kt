/*
 * Compares two AppsStats by diskSpace?.totalBytes through p.l, passing b's value before a's.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class AppTypeSortedByDescending8<T> : Comparator<T> {
    /**
     * A null diskSpace hands null to p.l rather than a byte count.
     */
    override fun compare(a: T, b: T): Int = p.l(
        (b as AppsStats).diskSpace?.totalBytes,
        (a as AppsStats).diskSpace?.totalBytes
    )
}
