/*
 * Pairs a nullable file with an app's icon and name; selected starts false.
 */
package com.android.phonecleaner.pojo

import android.graphics.drawable.Drawable
import java.io.File

data class ChildVisibleCacheJunkData(
    var file: File?,
    var appIcon: Drawable? = null,
    var appName: String?,
    var selected: Boolean = false
)
