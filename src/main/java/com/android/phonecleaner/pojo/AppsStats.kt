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
)
