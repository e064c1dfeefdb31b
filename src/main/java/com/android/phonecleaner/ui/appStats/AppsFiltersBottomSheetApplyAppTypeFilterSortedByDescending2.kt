/*
 * Casts both items to AppsStats and returns p.l of their diskSpace.appBytes, b's value first. Null
 * is passed when diskSpace is null.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class AppsFiltersBottomSheetApplyAppTypeFilterSortedByDescending2<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        return p.l(
            ((b as AppsStats).diskSpace?.appBytes),
            (a as AppsStats).diskSpace?.appBytes
        )
    }
}
