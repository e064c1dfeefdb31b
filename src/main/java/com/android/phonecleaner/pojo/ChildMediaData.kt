/*
 * Media file entry with type code, selection flag and parent path.
 */
package com.android.phonecleaner.pojo

import java.io.File

data class ChildMediaData(
    var file: File,
    var type: Int = 1,
    var isSelected: Boolean = false,
    var parentFile: String? = null,
)
