/*
 * Like addTempFolder, but takes a read-only child list and passes the size as folderSize instead
 * of size.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData

internal fun FoldersViewModel.addTempFolderAfterSort(
    allMediaParentData: AllMediaParentData,
    subList: List<ChildMediaData>,
    size: Long
) {
    tempMediaFolderList.add(
        AllMediaParentData(
            file = allMediaParentData.file, subList = subList,
            folderSize = size
        )
    )
}
