/*
 * One expandable, selectable media entry holding an optional file, its child items, a type code
 * and a size.
 */
package com.android.phonecleaner.pojo

import java.io.File

data class AllMediaParentData(
    var file: File? = null,
    var subList: MutableList<ChildMediaData> = mutableListOf(),
    var type: Int = 0,
    var isExpanded: Boolean = false,
    var isSelected: Boolean = false,
    var size: Long = 0
)
