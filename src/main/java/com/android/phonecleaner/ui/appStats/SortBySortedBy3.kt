/*
 * Compares two AppsStats by appName through p.l, passing a's name first, the reverse of the
 * b-first comparators.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class SortBySortedBy3<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        p.l((a as AppsStats).appName, (b as AppsStats).appName)
}
