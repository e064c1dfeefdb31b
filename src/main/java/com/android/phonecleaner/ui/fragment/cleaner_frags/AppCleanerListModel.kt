/*
 * Holds one cleaner list row: a file, its size, the sibling file list, view type and display
 * flags.
 */
package com.android.phonecleaner.ui.fragment.cleaner_frags

import java.io.File

data class AppCleanerListModel(
    val sNo: Int,
    val file: File,
    val size: Long,
    val subList: MutableList<File>,
    val type: String,
    var viewType: Int,
    var startIcon: Int,
    var isExpanded: Boolean,
    var isSelected: Boolean
)
