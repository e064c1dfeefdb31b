/*
 * Holds one scanned file with its name, path, type labels and selection flag.
 */
package com.android.phonecleaner.ui.fragment.cleaner_frags

import java.io.File

data class AppCleanerModel(
    val file: File,
    val name: String,
    val path: String,
    val type: String,
    val appType: String,
    var isSelected: Boolean
)
