/*
 * Keeps only video files from each folder in listToSort. Matching children are copied with their
 * parent path and sorted and filtered, and each folder that yields a result is appended to the
 * view model's tempMediaFolderList. Progress is posted after every folder through the shared
 * reference counters. The whole accumulated list is then sorted and filtered once, and the
 * callback runs on Dispatchers.Main.
 */
package com.android.phonecleaner.ui.media

import kotlinx.coroutines.yield
import kotlinx.coroutines.withContext
import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.utils.checkFileIsVideo
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

suspend fun FoldersViewModel.filterFolderListByVideo(
    listToSort: Ref.ObjectRef<List<AllMediaParentData>>,
    mediaSortBy: String, mediaFilterBy: String,
    iterationCount: Ref.IntRef,
    totalLength: Ref.IntRef,
    callback: () -> Unit,
) {
    listToSort.element.forEachIndexed { _, allMediaParentData ->
        // suspension point before each folder is processed
        yield()
        val subList: ArrayList<ChildMediaData> = arrayListOf()
        allMediaParentData.subList.forEach { item ->
            if (item.file.checkFileIsVideo()) {
                subList.add(
                    ChildMediaData(item.file, parentFile = item.file.parent)
                )
            }
        }
        // Skipping empty folders keeps them out of tempMediaFolderList, while the counter below
        // still advances.
        if (subList.size > 0) {
            sortSubList(mediaSortBy, subList)
            filterBySubList(mediaFilterBy, subList) { time ->
                tempMediaFolderList.add(
                    AllMediaParentData(
                        allMediaParentData.file,
                        subList = subList,
                        size = time
                    )
                )
            }
        }
        iterationCount.element += 1
        if (totalLength.element > 0) {
            // Percent done as an integer, so 5 of 20 folders gives 25.
            listConfigureProgress.postValue((iterationCount.element * 100 / totalLength.element))
        }
    }
    sortTempList(mediaSortBy, tempMediaFolderList)
    filterByTempList(mediaFilterBy, tempMediaFolderList)
    // report completion on the main dispatcher
    withContext(Dispatchers.Main) {
        callback()
    }
}
