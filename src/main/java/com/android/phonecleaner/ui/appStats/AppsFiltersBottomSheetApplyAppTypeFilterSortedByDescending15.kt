/*
 * Casts both items to AppsStats and returns p.l of their diskSpace.totalBytes, b's value first.
 * Null is passed when diskSpace is null.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class AppsFiltersBottomSheetApplyAppTypeFilterSortedByDescending15<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        return p.l(
            ((b as AppsStats).diskSpace?.totalBytes),
            (a as AppsStats).diskSpace?.totalBytes
        )
    }
}
