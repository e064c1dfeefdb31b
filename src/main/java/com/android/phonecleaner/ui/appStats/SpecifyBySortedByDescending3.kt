/*
 * Compares two AppsStats by diskSpace?.dataBytes through p.l, passing b's value first.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class SpecifyBySortedByDescending3<T> : Comparator<T> {
    /**
     * A null diskSpace hands null to p.l.
     */
    override fun compare(a: T, b: T): Int =
        p.l((b as AppsStats).diskSpace?.dataBytes, (a as AppsStats).diskSpace?.dataBytes)
}
