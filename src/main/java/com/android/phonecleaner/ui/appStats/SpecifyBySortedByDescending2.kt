/*
 * Compares two AppsStats by diskSpace?.appBytes through p.l, passing b's value first.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class SpecifyBySortedByDescending2<T> : Comparator<T> {
    /**
     * A null diskSpace hands null to p.l.
     */
    override fun compare(a: T, b: T): Int =
        p.l((b as AppsStats).diskSpace?.appBytes, (a as AppsStats).diskSpace?.appBytes)
}
