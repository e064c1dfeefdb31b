/*
 * Orders app stats by disk-space total bytes, largest first, with null totals sorted after all
 * known ones.
 */
package com.android.phonecleaner.ui.appStats

import com.android.phonecleaner.pojo.AppsStats
import java.util.Comparator

class YellowAreaDiskSpaceComparator : Comparator<AppsStats> {
    override fun compare(o1: AppsStats, o2: AppsStats): Int = compareValues(o2.diskSpace?.totalBytes, o1.diskSpace?.totalBytes)
}
