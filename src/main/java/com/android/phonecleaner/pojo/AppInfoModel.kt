/*
 * Nullable description of an app: label, package name, icon, APK path and category.
 */
package com.android.phonecleaner.pojo

import android.graphics.drawable.Drawable

data class AppInfoModel(
    var label: CharSequence? = null,
    var packageName: CharSequence? = null,
    var icon: Drawable? = null,
    var appApkPath: String? = null,
    var category: String? = null
)
