/*
 * Compares two AppsStats by diskSpace?.appBytes through p.l, passing b's value before a's.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class AppTypeSortedByDescending9<T> : Comparator<T> {
    /**
     * Any argument that is not AppsStats makes the cast throw ClassCastException.
     */
    override fun compare(a: T, b: T): Int = p.l(
        (b as AppsStats).diskSpace?.appBytes,
        (a as AppsStats).diskSpace?.appBytes
    )
}
