/*
 * Casts both items to AppsStats and returns p.l of their screenTime values, passing b's value
 * first and a's value second.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class AppsFiltersBottomSheetApplyAppTypeFilterSortedByDescending19<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        return p.l(
            ((b as AppsStats).screenTime),
            (a as AppsStats).screenTime
        )
    }
}
