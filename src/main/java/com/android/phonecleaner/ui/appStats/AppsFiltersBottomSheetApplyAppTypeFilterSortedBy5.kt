/*
 * Casts both items to AppsStats and returns p.l applied to their appName values, keeping a before
 * b.
 */
package com.android.phonecleaner.ui.appStats

import androidx.activity.p
import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class AppsFiltersBottomSheetApplyAppTypeFilterSortedBy5<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        return p.l((a as AppsStats).appName, (b as AppsStats).appName)
    }
}
