/*
 * Per-app icon, name, package, type and screen time; all but appName default to null.
 */
package com.android.phonecleaner.pojo

import android.graphics.drawable.Drawable

data class AppsStatsForBattery(
    var appIcon: Drawable? = null,
    var appName: String? = "",
    var appPackage: String? = null,
    var appType: AppType? = null,
    var screenTime: Long? = null
)
