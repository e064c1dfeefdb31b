/*
 * Mutable group of JunkChildData entries; subListTotalStorageSize is stored rather than computed
 * from subList, so editing the list leaves it unchanged.
 */
package com.android.phonecleaner.pojo

data class JunkParentData(
    var parentName: String? = null,
    var subList: MutableList<JunkChildData> = arrayListOf(),
    var type: Int = 0,
    var isExpanded: Boolean = false,
    var isSelected: Boolean = false,
    var subListTotalStorageSize: Long = 0
)
