/*
 * Scans storage for folders holding image, video or audio files, builds per-folder lists of those
 * files, and lets the UI filter, sort and prune them. getAllFoldersWithMedia walks a directory
 * tree recursively and records each folder's own media byte total in foldersMap, while
 * fileScanCounter reports how many directory listings are open. getAllFoldersWithMediaFilled turns
 * such a path-to-size map into AllMediaParentData entries on an IO coroutine, reports progress
 * through listConfigureProgress, and puts the same entry objects into the all, camera and
 * downloads lists. filterFolderListBy then picks one complete list and passes it, with this view
 * model, to a filter function chosen by media type, on a cancellable job.
 * updateSelectedFilesToDelete later removes deleted children from the working and complete lists.
 */
package com.android.phonecleaner.ui.media

import android.app.Application
import android.os.Environment
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.ui.filters.MediaFileType
import com.android.phonecleaner.ui.filters.MediaFilterBy
import com.android.phonecleaner.ui.filters.MediaFolders
import com.android.phonecleaner.ui.filters.MediaSortBy
import com.android.phonecleaner.utils.checkFileIsAudio
import com.android.phonecleaner.utils.checkFileIsImage
import com.android.phonecleaner.utils.checkFileIsVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class FoldersViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Running count and byte total of the media files gathered by the latest load or filter pass;
     * getAllFoldersWithMediaFilled and filterFolderListBy zero them, and filterBySubList adds to
     * them.
     */
    var totalFilesCounter = 0
    var totalFilesSize = 0L
    var totalSelectableFiles = 0L
    var totalSelectableFilesSize = 0L

    var foldersList: MutableLiveData<List<File>> = MutableLiveData()

    var foldersWithMediaList: List<File> = ArrayList()
    /**
     * Coroutine started last by filterFolderListBy, kept so the next call can cancel it before
     * launching another.
     */
    private var job: Job? = null
    /**
     * Carries the current scanDepth rather than a total file count, so observers see how many
     * directory listings are open; it returns to 0 when a whole scan finishes.
     */
    var fileScanCounter: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Shared by every recursive call of getAllFoldersWithMedia; atomic, so concurrent increments
     * and decrements lose no counts.
     */
    private val scanDepth = AtomicInteger(0)
    /**
     * Folder path to total media bytes found directly in that folder; folders without media keep
     * 0.
     */
    var foldersMap: MutableMap<String, Long> = HashMap()
    /**
     * Subset of foldersMap with a positive size, rebuilt by getAllFoldersWithMediaFilled and used
     * as the list of folders to expand.
     */
    val foldersRealMap: MutableMap<String, Long> = HashMap()
    /**
     * Every folder entry built by the last load, sorted largest first; it feeds
     * mainMediaFoldersList, tempMediaFolderList and completeDataList.
     */
    val parentMediaList: MutableList<AllMediaParentData> = mutableListOf()
    /**
     * While non-empty, getAllFoldersWithMediaFilled returns at once without rescanning; resetVars
     * clears it to force a rebuild.
     */
    val mainMediaFoldersList: MutableList<AllMediaParentData> = mutableListOf()
    var tempMediaFolderList: MutableList<AllMediaParentData> = mutableListOf()
    private val oldFilesThresholdInMinutes = 30 * 24 * 60 // 30 days in minutes
    private val fileSizeThreshold = 104857600 // 100 MB in bytes

    var scanning: MutableLiveData<Boolean> = MutableLiveData(false)
    val tempMap: MutableMap<String, Long> = HashMap()

    /**
     * Depth-first walk under dir: each folder is stored with 0 first and, after its children are
     * visited, overwritten with the summed length of its own media files, so subfolder bytes are
     * not added to the parent. Example: a folder with a 2 MB photo and a subfolder holding a 5 MB
     * video ends with 2 MB, the subfolder with 5 MB. A folder whose listFiles returns null stays
     * at 0 and leaves the depth counter alone.
     */
    internal fun getAllFoldersWithMedia(dir: File) {
        val listFiles = dir.listFiles()
        foldersMap[dir.toString()] = 0
        var size = 0L
        // update mutablelivedata when file counter change
        if (listFiles != null) {
            // Marks this folder as open; the matching decrement below sits in the same non-null
            // branch, so the counter stays balanced.
            fileScanCounter.postValue(scanDepth.incrementAndGet())
        }
        if (listFiles != null) {

            for (file in listFiles) {
                if (file.isDirectory) {
                    // Recursion runs before this folder's own total is stored, so deep trees hold
                    // several levels open in scanDepth at once.
                    getAllFoldersWithMedia(file)
                } else if (
                    checkFileIsImage(file) ||
                    checkFileIsVideo(file) ||
                    checkFileIsAudio(file)
                ) {
                    size += file.length()


                }
            }
            // Folders without media keep the 0 written on entry, which
            // getAllFoldersWithMediaFilled later drops.
            if (size > 0) {
                foldersMap[dir.toString()] = size
            }
            // update mutablelivedata when file counter change
            fileScanCounter.postValue(scanDepth.decrementAndGet())
        }
    }

    /**
     * Runs loadAllMediaFolders on the IO dispatcher inside viewModelScope and returns the launched
     * Job; the nested coroutineScope waits for any children that call starts.
     */
    fun fetchAllMediaFolders(callBack: () -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        coroutineScope {
            loadAllMediaFolders(callBack)
        }
    }

    /**
     * Chooses the source list by folder filter and starts one background filter job by media type.
     * A mediaFolders value matching no shorthand leaves mediaList empty with totalList 0; a
     * mediaFileType matching none starts no job, so this method never invokes callback.
     */
    fun filterFolderListBy(
        mediaFileType: String,
        mediaSortBy: String,
        mediaFilterBy: String,
        mediaFolders: String,
        callback: () -> Unit
    ) {
        // Cancels a filter still running from a previous call so two jobs do not rebuild the
        // shared totals and lists together.
        job?.cancel()
        // Uses setValue, so this method must be called on the main thread.
        listConfigureProgress.value = 0
        var totalList = 0
        var iterationCount = 0
        totalFilesCounter = 0
        totalFilesSize = 0L
        tempMediaFolderList.clear()
        var mediaList: MutableList<AllMediaParentData> = mutableListOf()

        if (mediaFolders == MediaFolders.ALL_FOLDERS.shortHand) {
            mediaList.clear()
            // Assigns the complete list itself rather than a copy; currentFilteredList records the
            // chosen source for updateSelectedFilesToDelete.
            mediaList =  completeDataList
            totalList = completeDataList.size
            currentFilteredList = CurrentFilesList.ALL_FILES
        } else if (mediaFolders == MediaFolders.CAMERA.shortHand) {
            mediaList.clear()
            mediaList= completeCameraDataList
            totalList = completeCameraDataList.size
            currentFilteredList = CurrentFilesList.CAMERA
        } else if (mediaFolders == MediaFolders.DOWNLOADS.shortHand) {
            mediaList.clear()
            mediaList= completeDownloadsDataList
            totalList = completeDownloadsDataList.size
            currentFilteredList = CurrentFilesList.DOWNLOADS
        }


        // Each branch launches the same kind of IO job and stores it in job; only the called
        // function differs.
        if (mediaFileType == MediaFileType.PHOTOS.shortHand) {
            job=viewModelScope.launch(Dispatchers.IO) {
                filterFolderListByPhotos(
                    mediaList,
                    this@FoldersViewModel,
                    mediaSortBy,
                    mediaFilterBy,
                    iterationCount,
                    totalList,
                    callback
                )
            }
        } else if (mediaFileType == MediaFileType.VIDEOS.shortHand) {
           job= viewModelScope.launch(Dispatchers.IO) {
                filterFolderListByVideos(
                    mediaList,
                    this@FoldersViewModel,
                    mediaSortBy,
                    mediaFilterBy,
                    iterationCount,
                    totalList,
                    callback
                )
            }
        } else if (mediaFileType == MediaFileType.AUDIOS.shortHand) {
           job= viewModelScope.launch(Dispatchers.IO) {
                filterFolderListByAudios(
                    mediaList,
                    this@FoldersViewModel,
                    mediaSortBy,
                    mediaFilterBy,
                    iterationCount,
                    totalList,
                    callback
                )
            }
        } else if (mediaFileType == MediaFileType.ALL_MEDIA.shortHand) {
          job=  viewModelScope.launch(Dispatchers.IO) {
                filterFolderListByAllMedia(
                    mediaList,
                    this@FoldersViewModel,
                    mediaSortBy,
                    mediaFilterBy,
                    iterationCount,
                    totalList,
                    callback
                )
            }
        }



    }

    /**
     * Builds folder entries from a path-to-size map. If an earlier load left mainMediaFoldersList
     * non-empty, it reports 1 through callback and sets progress to 100 without rescanning.
     */
    fun getAllFoldersWithMediaFilled(map: MutableMap<String, Long>, callback: (Int) -> Unit) {
        if(mainMediaFoldersList.isNotEmpty()){
            callback(1)
            listConfigureProgress.value=100

        }
        else {
            listConfigureProgress.value=0
            var totalList = map.size
            var iterationCount = 0
            // Everything inside runs off the main thread, while the selection resets after this
            // block run at once on the caller's thread.
            viewModelScope.launch(Dispatchers.IO) {
                parentMediaList.clear()
                mainMediaFoldersList.clear()
                cameraFolderMediaList.clear()
                downloadFolderMediaList.clear()
                completeDataList.clear()
                completeCameraDataList.clear()
                completeDownloadsDataList.clear()
                tempMediaFolderList.clear()
                foldersMap.clear()
                foldersRealMap.clear()
                // toMutableMap makes a new map, so later edits to the caller's map do not reach
                // foldersMap.
                foldersMap = map.toMutableMap()
                totalFilesCounter = 0
                totalFilesSize = 0

                // Only folders with a positive size go forward; with a map from
                // getAllFoldersWithMedia this drops folders holding no media.
                for ((key, value) in foldersMap) {
                    if (value > 0) {
                        foldersRealMap[key] = value
                    }
                }
                var size: Long
                val list = ArrayList<String>(foldersRealMap.keys)
                // Progress is measured against the filtered folder count, not map.size.
                totalList = foldersRealMap.size


                list.forEach { file ->
                    val subList: MutableList<ChildMediaData> = mutableListOf()
                    size = 0
                    // Existence is checked again because the folder may be gone since the map was
                    // made; missing or empty folders add no entry but still advance progress.
                    if (File(file).exists()) {
                        if (File(file).listFiles() != null && File(file).listFiles()!!
                                .isNotEmpty()
                        ) {

                            // Only the folder's direct files are read; child folders are entries
                            // of their own in the map.
                            File(file).listFiles()!!.forEach {
                                if (it.exists() && (checkFileIsImage(it) || checkFileIsAudio(it) || checkFileIsVideo(
                                        it
                                    ))
                                ) {
                                    subList.add(ChildMediaData(it, 0, false, it.parent))
                                    totalFilesCounter++
                                    totalFilesSize += it.length()

                                    // This folder's own media total, which becomes the entry's
                                    // sort key.
                                    size += it.length()
                                }
                            }
                            val parentFile = File(file)
                            // One entry shared by all lists that contain this folder
                            val parentData = AllMediaParentData(
                                parentFile,
                                subList,
                                size = size
                            )

                            // Substring match on the path, so subfolders of a downloads folder
                            // land here too, and a path containing both markers goes into both the
                            // downloads and camera lists.
                            if (file.contains(Environment.DIRECTORY_DOWNLOADS)) {
                                downloadFolderMediaList.add(parentData)
                                completeDownloadsDataList.add(parentData)
                            }
                            if (file.contains("DCIM/Camera")) {
                                cameraFolderMediaList.add(parentData)
                                completeCameraDataList.add(parentData)
                            }


                            parentMediaList.add(parentData)
                        }
                    }
                    iterationCount++
                    if (totalList > 0) {
                        // Integer percentage of folders processed; with 3 folders it posts 33, 66,
                        // then 100. postValue is needed because this runs on IO.
                        listConfigureProgress.postValue((iterationCount * 100) / totalList)

                    } else {
                        Log.d("ListCONFIGURE", "getAllFoldersWithMediaFilled: total length < 0")
                    }

                }

                // mainMediaFoldersList, tempMediaFolderList and completeDataList start largest
                // first; the camera and downloads lists keep scan order.
                if (parentMediaList.size > 1) {
                    parentMediaList.sortByDescending { it.size }


                }
                mainMediaFoldersList.addAll(parentMediaList)
                tempMediaFolderList.addAll(parentMediaList)
                completeDataList.addAll(parentMediaList)
                currentFilteredList = CurrentFilesList.ALL_FILES



                // notifyFoldersLoaded runs on the main thread, only after every list is filled.
                withContext(Dispatchers.Main) {
                    notifyFoldersLoaded(this@FoldersViewModel, callback)
                }
            }
            // Runs right after launching, so the selection is cleared before the new entries
            // exist.
            selectedList.clear()
            totalFilesSelectedSize.value = 0
            totalFilesSelectedCounter.value = 0
        }

    }

    /**
     * Clearing mainMediaFoldersList makes the next getAllFoldersWithMediaFilled rebuild instead of
     * returning the cached result; the setValue writes need the main thread.
     */
    fun resetVars() {
        mainMediaFoldersList.clear()
        totalSelectableFiles = 0
        totalSelectableFilesSize = 0
        totalFilesSelectedCounter.value = 0
        allSelected.value = false

    }

    /**
     * Entries whose path contains the downloads directory name; the same objects also sit in
     * completeDownloadsDataList.
     */
    val downloadFolderMediaList: MutableList<AllMediaParentData> = mutableListOf()
    val cameraFolderMediaList: MutableList<AllMediaParentData> = mutableListOf()
    /**
     * Percentage from 0 to 100 of folders built by getAllFoldersWithMediaFilled;
     * filterFolderListBy resets it to 0.
     */
    val listConfigureProgress: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Source lists for filterFolderListBy, filled here only by getAllFoldersWithMediaFilled.
     */
    private val completeDataList: MutableList<AllMediaParentData> = mutableListOf()
    private val completeCameraDataList: MutableList<AllMediaParentData> = mutableListOf()
    private val completeDownloadsDataList: MutableList<AllMediaParentData> = mutableListOf()

    enum class CurrentFilesList {
        DOWNLOADS, CAMERA, ALL_FILES

    }

    /**
     * Which source filterFolderListBy last chose; updateSelectedFilesToDelete uses it to pick the
     * working list to prune.
     */
    private var currentFilteredList = CurrentFilesList.ALL_FILES


    /**
     * First removes deleted children from the working list matching currentFilteredList by
     * ChildMediaData equality, then from all three complete lists, also matching by file. When the
     * lists come from getAllFoldersWithMediaFilled the parents are shared objects, so a removal
     * through one list is visible in every list holding that parent. Parent sizes are not updated
     * here.
     */
    fun updateSelectedFilesToDelete(deletedItems: MutableList<ChildMediaData>) {
        when (currentFilteredList) {
            CurrentFilesList.DOWNLOADS -> {
                Log.d("REMOVE_FILE_FIX", "DOWNLOADS file type")
                downloadFolderMediaList.forEach { parent ->
                    parent.subList.removeAll(deletedItems)
                }
            }

            CurrentFilesList.CAMERA -> {
                Log.d("REMOVE_FILE_FIX", "CAMERA file type")
                cameraFolderMediaList.forEach { parent ->
                    parent.subList.removeAll(deletedItems)
                }
            }

            CurrentFilesList.ALL_FILES -> {
                mainMediaFoldersList.forEach { parent ->
                    parent.subList.removeAll(deletedItems)
                }
            }
        }

        // Remove deleted items from the complete list
        completeDataList.forEach { parent ->
            deletedItems.forEach { deletedItem ->
                parent.subList.removeAll { it.file == deletedItem.file }
                parent.subList.remove(deletedItem)
            }
        }

        // Remove deleted items from the complete downloads list
        completeDownloadsDataList.forEach { parent ->
            deletedItems.forEach { deletedItem ->
                parent.subList.removeAll { it.file == deletedItem.file }
                parent.subList.remove(deletedItem)
            }
        }

        // Remove deleted items from the complete camera list
        completeCameraDataList.forEach { parent ->
            deletedItems.forEach { deletedItem ->
                parent.subList.removeAll { it.file == deletedItem.file }
                parent.subList.remove(deletedItem)
            }
        }

    }

    /**
     * Keeps only the children matching filterBy, in their original order, adds each kept file's
     * length to totalFilesCounter and totalFilesSize, and passes the kept bytes to callback. An
     * unknown filterBy leaves the list untouched and never calls callback.
     */
    internal fun filterBySubList(
        filterBy: String,
        subList: MutableList<ChildMediaData>,
        callback: (Long) -> Unit
    ) {
        val temp: MutableList<ChildMediaData> = mutableListOf()
        if (filterBy == MediaFilterBy.NONE.shortHand) {
            var size = 0L
            subList.forEach { file ->
                temp.add(file)
                totalFilesCounter++
                totalFilesSize += file.file.length()
                size += file.file.length()
            }
            subList.clear()
            subList.addAll(temp)
            callback(size)

        } else if (filterBy == MediaFilterBy.OLD.shortHand) {
            val currentTime = System.currentTimeMillis()
            var size = 0L
            subList.forEach { file ->
                val fileModifiedTime = file.file.lastModified()
                // Both timestamps are cut to whole minutes before subtracting. Example: a file
                // modified 31 days ago gives 44640 minutes, above the 43200-minute threshold, so
                // it is kept; a lastModified of 0, as File returns for a missing file, counts as
                // very old.
                val timeDifferenceInMinutes =
                    (currentTime / (1000 * 60)) - (fileModifiedTime / (1000 * 60))
                if (timeDifferenceInMinutes > oldFilesThresholdInMinutes) {

                    temp.add(file)
                    totalFilesCounter++
                    totalFilesSize += file.file.length()
                    size += file.file.length()
                }

            }
            subList.clear()
            subList.addAll(temp)
            callback(size)
        } else if (filterBy == MediaFilterBy.SMALL.shortHand) {
            var size = 0L
            subList.forEach { file ->
                if (file.file.length() < fileSizeThreshold) {
                    temp.add(file)
                    totalFilesCounter++
                    totalFilesSize += file.file.length()
                    size += file.file.length()
                }
            }
            subList.clear()
            subList.addAll(temp)
            callback(size)

        } else if (filterBy == MediaFilterBy.LARGE.shortHand) {
            var size = 0L
            subList.forEach { file ->
                if (file.file.length() > fileSizeThreshold) {
                    temp.add(file)
                    totalFilesCounter++
                    totalFilesSize += file.file.length()
                    size += file.file.length()
                }
            }
            subList.clear()
            subList.addAll(temp)
            callback(size)
        }

    }

    /**
     * Filters folder entries in place with the same shorthands as filterBySubList but touches no
     * totals; NONE keeps every entry in order.
     */
    internal fun filterByTempList(
        filterBy: String,
        tempList: MutableList<AllMediaParentData>,
    ) {
        val temp: MutableList<AllMediaParentData> = mutableListOf()
        if (filterBy == MediaFilterBy.NONE.shortHand) {
            tempList.forEach { file ->
                temp.add(file)
            }
            tempList.clear()
            tempList.addAll(temp)

        } else if (filterBy == MediaFilterBy.OLD.shortHand) {
            val currentTime = System.currentTimeMillis()
            tempList.forEach { file ->
                val fileModifiedTime = file.file?.lastModified()
                val timeDifferenceInMinutes =
                    (currentTime / (1000 * 60)) - (fileModifiedTime?.div(1000 * 60))!!
                if (timeDifferenceInMinutes > oldFilesThresholdInMinutes) {

                    temp.add(file)
                }

            }
            tempList.clear()
            tempList.addAll(temp)
        } else if (filterBy == MediaFilterBy.SMALL.shortHand) {
            tempList.forEach { file ->
                if (file.size > 0) {
                    temp.add(file)
                }
            }
            tempList.clear()
            tempList.addAll(temp)

        } else if (filterBy == MediaFilterBy.LARGE.shortHand) {
            tempList.forEach { file ->
                if (file.size > 0) {
                    temp.add(file)
                }
            }
            tempList.clear()
            tempList.addAll(temp)
        }

    }

    /**
     * Sorts children in place: SIZE puts the largest first, DATE the newest first, and NAME orders
     * names descending by case-sensitive String comparison. Any other sortBy leaves temp empty, so
     * the final clear and addAll empty the list.
     */
    internal fun sortSubList(sortBy: String, subList: MutableList<ChildMediaData>) {
        val temp: MutableList<ChildMediaData> = mutableListOf()
        if (sortBy == MediaSortBy.SIZE.shortHand) {
            if (subList.size > 1) {
                subList.sortByDescending { it.file.length() }
            }
            temp.addAll(subList)

        } else if (sortBy == MediaSortBy.NAME.shortHand) {
            if (subList.size > 1) {
                subList.sortByDescending { it.file.name }
            }
            temp.addAll(subList)

        } else if (sortBy == MediaSortBy.DATE.shortHand) {
            if (subList.size > 1) {
                subList.sortByDescending { it.file.lastModified() }
            }
            temp.addAll(subList)
        }
        subList.clear()
        subList.addAll(temp)

    }

    /**
     * Sorts folder entries in place: SIZE largest first, NAME ascending with null files first,
     * DATE newest first with null files last. As in sortSubList, an unrecognised sortBy empties
     * the list.
     */
    internal fun sortTempList(sortBy: String, tempList: MutableList<AllMediaParentData>) {
        val temp: MutableList<AllMediaParentData> = mutableListOf()
        if (sortBy == MediaSortBy.SIZE.shortHand) {
            if (tempList.size > 1) {
                tempList.sortByDescending { it.size }
            }
            temp.addAll(tempList)

        } else if (sortBy == MediaSortBy.NAME.shortHand) {
            if (tempList.size > 1) {
                tempList.sortBy { it.file?.name }
            }
            temp.addAll(tempList)

        } else if (sortBy == MediaSortBy.DATE.shortHand) {
            if (tempList.size > 1) {
                tempList.sortByDescending { it.file?.lastModified() }
            }
            temp.addAll(tempList)
        }
        tempList.clear()
        tempList.addAll(temp)

    }

    // Manage selected items
    var selectedList: MutableList<ChildMediaData> = mutableListOf()
    /**
     * Reset to 0 by getAllFoldersWithMediaFilled and resetVars through setValue, so those calls
     * must come from the main thread.
     */
    var totalFilesSelectedCounter: MutableLiveData<Int> = MutableLiveData(0)
    val totalFilesSelectedSize: MutableLiveData<Long> = MutableLiveData(0L)

    val allSelected: MutableLiveData<Boolean>  = MutableLiveData(false)


}
