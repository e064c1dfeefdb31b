package com.android.phonecleaner.ui.media

import androidx.activity.p
import androidx.biometric.h0_2
import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.utils.checkFileIsAudio
import ld.l_2
import xc.r
import xc.t_2

suspend fun FoldersViewModel.filterFolderListByAudio(
    listToSort: t_2<List<AllMediaParentData>>,
    mediaSortBy: String, mediaFilterBy: String,
    iterationCount: r,
    totalLength: r,
    callback: () -> Unit,
) {
    listToSort.v.forEachIndexed { _, allMediaParentData ->
        // suspension point before each folder is processed
        p.x()
        val subList: ArrayList<ChildMediaData> = arrayListOf()
        allMediaParentData.subList.forEach { item ->
            if (item.file.checkFileIsAudio()) {
                subList.add(
                    ChildMediaData(item.file, parentFolderPath = item.file.parent)
                )
            }
        }
        // Folders without any audio file are skipped, but the counter below still advances for
        // them.
        if (subList.size > 0) {
            sortSubList(mediaSortBy, subList)
            // Adding happens only through this callback, so the filter decides inclusion and the
            // stored time.
            filterBySubList(mediaFilterBy, subList) { time ->
                tempMediaFolderList.add(
                    AllMediaParentData(allMediaParentData.file, subList = subList, timeMillis = time)
                )
            }
        }
        iterationCount.v += 1
        if (totalLength.v > 0) {
            listConfigureProgress.l((iterationCount.v * 100 / totalLength.v))
        }
    }
    // Whole-list sort and filter run once, after every folder has been considered.
    sortTempList(mediaSortBy, tempMediaFolderList)
    filterByTempList(mediaFilterBy, tempMediaFolderList)
    // report completion on the main dispatcher
    h0_2.t(l_2.a) {
        callback()
    }
}
