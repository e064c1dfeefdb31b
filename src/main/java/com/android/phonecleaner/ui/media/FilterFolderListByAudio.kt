/*
 * Keeps only audio files from each folder in listToSort. Each folder's audio children are copied,
 * sorted and filtered, and the folder is appended to the view model's tempMediaFolderList.
 * Progress is posted after every folder, then the whole accumulated list is sorted and filtered,
 * and the callback runs on the main dispatcher.
 */
package com.android.phonecleaner.ui.media

import kotlinx.coroutines.yield
import kotlinx.coroutines.withContext
import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.utils.checkFileIsAudio
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

suspend fun FoldersViewModel.filterFolderListByAudio(
    listToSort: Ref.ObjectRef<List<AllMediaParentData>>,
    mediaSortBy: String, mediaFilterBy: String,
    iterationCount: Ref.IntRef,
    totalLength: Ref.IntRef,
    callback: () -> Unit,
) {
    listToSort.element.forEachIndexed { _, allMediaParentData ->
        // suspension point before each folder is processed
        yield()
        // A fresh list is built for each folder, and each new ChildMediaData takes the file's
        // parent path as parentFile.
        val subList: ArrayList<ChildMediaData> = arrayListOf()
        allMediaParentData.subList.forEach { item ->
            if (item.file.checkFileIsAudio()) {
                subList.add(
                    ChildMediaData(item.file, parentFile = item.file.parent)
                )
            }
        }
        // Folders with no audio files are skipped entirely, but they still count toward progress
        // below.
        if (subList.size > 0) {
            sortSubList(mediaSortBy, subList)
            filterBySubList(mediaFilterBy, subList) { time ->
                tempMediaFolderList.add(
                    AllMediaParentData(allMediaParentData.file, subList = subList, size = time)
                )
            }
        }
        iterationCount.element += 1
        if (totalLength.element > 0) {
            // The percentage is an integer, so after 3 of 8 folders it is 3 * 100 / 8 = 37; the
            // guard above avoids dividing by zero.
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
