/*
 * Compares two AppsStats by diskSpace?.totalBytes via p.l, with b's total given first.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class ShowOnlySortedByDescending1<T> : Comparator<T> {
    /**
     * Non-AppsStats arguments fail the cast with ClassCastException.
     */
    override fun compare(a: T, b: T): Int = p.l(
        (b as AppsStats).diskSpace?.totalBytes,
        (a as AppsStats).diskSpace?.totalBytes
    )
}
