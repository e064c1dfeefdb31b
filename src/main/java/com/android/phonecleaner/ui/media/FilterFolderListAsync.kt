/*
 * Copies each folder's children into fresh ChildMediaData, sorts and filters them through the view
 * model, and lets filterBySubList's callback add the folder to model.tempMediaFolderList with the
 * size it reports. Progress is posted as a percentage after each folder. Once every folder is
 * processed, the collected list is sorted and filtered too, and the callback then runs on the main
 * dispatcher. The counters are Ref objects, so the caller sees the updated iteration count.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun filterFolderListAsync(
    listToSort: Ref.ObjectRef<List<AllMediaParentData>>,
    model: FoldersViewModel,
    mediaSortBy: String,
    mediaFilterBy: String,
    iterationCount: Ref.IntRef,
    totalLength: Ref.IntRef,
    callback: () -> Unit
) {
    listToSort.element.forEachIndexed { position, parentItem ->
        // give other coroutines a chance to run between folders
        yield()

        val temp = mutableListOf<ChildMediaData>()
        parentItem.subList.forEach {
            temp.add(
                ChildMediaData(
                    file = it.file,
                    parentFile = it.file.parent
                )
            )
        }
        // Folders without children skip sorting and filtering, so this loop never adds them to
        // tempMediaFolderList.
        if (temp.size > 0) {
            model.sortSubList(mediaSortBy, temp)
            model.filterBySubList(mediaFilterBy, temp) { size ->
                model.tempMediaFolderList.add(AllMediaParentData(parentItem.file, subList = temp, size = size))
            }
        }
        iterationCount.element++
        if (totalLength.element > 0) {
            // Integer percent: 3 of 8 folders gives 300 / 8 = 37; the zero check above prevents
            // division by zero.
            model.listConfigureProgress.postValue(
                ((iterationCount.element * 100) / totalLength.element))
        }
    }
    model.sortTempList(mediaSortBy, model.tempMediaFolderList)
    model.filterByTempList(mediaFilterBy, model.tempMediaFolderList)
    withContext(Dispatchers.Main) {
        callback()
    }
}
