/*
 * Builds tempMediaFolderList from a folder list by keeping only each folder's image children, then
 * sorting and filtering them. Progress is posted as a percentage after each folder. Once every
 * folder is done, the collected list is itself sorted and filtered, and the callback runs on the
 * main thread.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.utils.checkFileIsImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun FoldersViewModel.filterFolderListBy(
    listToSort: List<AllMediaParentData>,
    mediaSortBy: String,
    mediaFilterBy: String,
    totalLength: Int,
    callback: () -> Unit
) {
    var position = 0
    listToSort.forEach {
        // Gives a cancelled job a chance to stop between folders.
        yield()
        val localSubList = arrayListOf<ChildMediaData>()

        it.subList.forEach { childImageData ->
            if (checkFileIsImage(childImageData.file)) {
                localSubList.add(
                    ChildMediaData(
                        file = childImageData.file,
                        parentFile = childImageData.file.parent
                    )
                )
            }
        }

        // Folders with no images add nothing to tempMediaFolderList.
        if (localSubList.size > 0) {
            sortSubList(mediaSortBy, localSubList)
            filterBySubList(mediaFilterBy, localSubList) { size ->
                addTempFolder(it, localSubList, size)
            }
        }

        position += 1
        // The guard avoids dividing by zero; for example, folder 3 of 12 posts 25.
        if (totalLength > 0) listConfigureProgress.postValue((position * 100) / totalLength)
    }
    sortTempList(mediaSortBy, tempMediaFolderList)
    filterByTempList(mediaFilterBy, tempMediaFolderList)
    withContext(Dispatchers.Main) {
        notifyFilterCallback(callback)
    }
}
