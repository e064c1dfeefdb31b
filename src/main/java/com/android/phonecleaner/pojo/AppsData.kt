package com.android.phonecleaner.pojo

import android.graphics.drawable.Drawable

/**
 * Name and package default to empty strings, and type defaults to third-party.
 */
data class AppsData(
    var appIcon: Drawable? = null,
    var appName: String? = "",
    var appPackage: String? = "",
    var appType: AppType? = AppType.THIRD_PARTY_APP,
) {
    /** The app's folder in shared storage, as CoreViewModel reads it: entry count, entries, bytes. */
    var folders: Int? = null
    var filesList: ArrayList<java.io.File>? = null
    var size: Long = 0
}
