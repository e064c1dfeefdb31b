package com.android.phonecleaner.ui.media

import androidx.activity.p
import androidx.biometric.h0_2
import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.utils.checkFileIsVideo
import ld.l_2
import xc.r
import xc.t_2

suspend fun FoldersViewModel.filterFolderListByVideo(
    listToSort: t_2<List<AllMediaParentData>>,
    mediaSortBy: String, mediaFilterBy: String,
    iterationCount: r,
    totalLength: r,
    callback: () -> Unit,
) {
    listToSort.v.forEachIndexed { _, allMediaParentData ->
        // suspension point before each folder is processed
        p.x()
        // Built anew for each folder, since the entry added below is given this list.
        val subList: ArrayList<ChildMediaData> = arrayListOf()
        allMediaParentData.subList.forEach { item ->
            if (item.file.checkFileIsVideo()) {
                subList.add(
                    ChildMediaData(item.file, parentFolderPath = item.file.parent)
                )
            }
        }
        if (subList.size > 0) {
            sortSubList(mediaSortBy, subList)
            // The folder is added only if filterBySubList invokes the callback, using the time it
            // passes.
            filterBySubList(mediaFilterBy, subList) { time ->
                tempMediaFolderList.add(
                    AllMediaParentData(
                        allMediaParentData.file,
                        subList = subList,
                        timeMillis = time
                    )
                )
            }
        }
        iterationCount.v += 1
        // Skipped folders still advance the count; the guard avoids dividing by zero, e.g. 3 of 8
        // gives 300 / 8.
        if (totalLength.v > 0) {
            listConfigureProgress.l((iterationCount.v * 100 / totalLength.v))
        }
    }
    sortTempList(mediaSortBy, tempMediaFolderList)
    filterByTempList(mediaFilterBy, tempMediaFolderList)
    // report completion on the main dispatcher
    h0_2.t(l_2.a) {
        callback()
    }
}
