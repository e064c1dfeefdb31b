package com.android.phonecleaner.pojo

import android.graphics.drawable.Drawable
import java.io.File

/**
 * Fields are nullable yet default to non-null values: a bare AppsStats() is a third-party app with
 * zero usage and no folders.
 */
data class AppsStats(
    var appIcon: Drawable? = null,
    var appName: String? = "",
    var appPackage: String? = "",
    var appType: AppType? = AppType.THIRD_PARTY_APP,
    var screenTime: Long? = 0,
    var diskSpace: StorageStats? = StorageStats(),
    var netWorkStats: NetWorkStats? = NetWorkStats(),
    var avgScreenTime: Long? = 0,
    var launchCounts: Long? = 0L,
    var sevenDaysSessionStat: SessionStat? = SessionStat(),
    var oneDaySessionStats: SessionStat? = SessionStat(),
    var relatedDataFolders: List<File>? = listOf()
) {
    // Read under these names by the app-stats screens (their compiled comparators show the meaning).
    val totalSize: Long? get() = diskSpace?.totalBytes
    val receivedData: Long? get() = netWorkStats?.received
    val transmittedData: Long? get() = netWorkStats?.sent
    val timesOpened: Int? get() = sevenDaysSessionStat?.noOfLaunches
    val timeUsed: Long? get() = screenTime
    val dataUsage: Long? get() = netWorkStats?.totalMb
    /** Time since the latest session of the 7-day window (listed oldest first) started (0 start when none). */
    val lastTimeUsed: Long
        get() = System.currentTimeMillis() -
            (sevenDaysSessionStat?.sessionsList?.lastOrNull()?.startTime ?: 0L)
}
