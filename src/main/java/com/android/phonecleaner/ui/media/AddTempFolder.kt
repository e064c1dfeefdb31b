/*
 * Appends to tempMediaFolderList a new folder entry that reuses an existing entry's file, with the
 * given child list and size.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData

internal fun FoldersViewModel.addTempFolder(
    allMediaParentData: AllMediaParentData,
    subList: MutableList<ChildMediaData>,
    size: Long
) {
    tempMediaFolderList.add(
        AllMediaParentData(
            file = allMediaParentData.file, subList = subList,
            size = size
        )
    )
}
