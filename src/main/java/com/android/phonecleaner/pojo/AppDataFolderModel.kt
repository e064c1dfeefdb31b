/*
 * Pairs a data folder path with an app's label, package name and icon, all nullable.
 */
package com.android.phonecleaner.pojo

import android.graphics.drawable.Drawable

data class AppDataFolderModel(
    var dataFolderPath: CharSequence? = null,
    var label: CharSequence? = null,
    var packageName: CharSequence? = null,
    var icon: Drawable? = null
)
