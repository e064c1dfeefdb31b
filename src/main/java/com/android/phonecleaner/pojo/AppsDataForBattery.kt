/*
 * Holds an app's icon, name, package and type, each nullable and null by default.
 */
package com.android.phonecleaner.pojo

import android.graphics.drawable.Drawable

data class AppsDataForBattery(
    var appIcon: Drawable? = null,
    var appName: String? = null,
    var appPackage: String? = null,
    var appType: AppType? = null,
)
