/*
 * Casts both items to AppsStats and returns p.l of their netWorkStats.totalMb, b's value first. A
 * null netWorkStats passes null in its place.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class AppsFiltersBottomSheetApplyAppTypeFilterSortedByDescending14<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        return p.l(
            ((b as AppsStats).netWorkStats?.totalMb),
            (a as AppsStats).netWorkStats?.totalMb
        )
    }
}
