/*
 * A callable that takes a Long and appends a new folder entry, built from the given folder and
 * child list, to the view model's tempMediaFolderList, storing the value as timeMillis.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData

class ImageTempFolderAdder(
    private val model: FoldersViewModel,
    private val allMediaParentData: AllMediaParentData,
    private val subList: List<ChildMediaData>,
): (Long) -> Unit {
    override fun invoke(time: Long) {
        model.tempMediaFolderList.add(
            AllMediaParentData(
                allMediaParentData.file,
                subList = subList,
                timeMillis = time
            )
        )
    }
}
