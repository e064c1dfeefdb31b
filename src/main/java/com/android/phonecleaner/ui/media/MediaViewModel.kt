/*
 * Scans shared external storage for images, audio and videos, keeps per-type file lists with byte
 * totals, and flags photos older than 30 days, large photos and large videos.
 * fetchAllGlobalMediaData resets all of this state and then runs two recursive walks at once on
 * the IO dispatcher: one sums media bytes per folder, the other fills the media lists. When both
 * finish it keeps only non-empty folders and reports the video results on the main thread.
 * getLargeImages and getLargeVideos rebuild the large lists from file lists passed in by the
 * caller. Separate LiveData lists back the list screens; removing an item by position also adjusts
 * that screen's selection counters and sizes.
 */
package com.android.phonecleaner.ui.media

import android.app.Application
import android.os.Environment
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.phonecleaner.pojo.LargePhotosDataModel
import com.android.phonecleaner.pojo.LargeVideosDataModel
import com.android.phonecleaner.pojo.OldPhotosDataModel
import com.android.phonecleaner.utils.checkFileIsAudio
import com.android.phonecleaner.utils.checkFileIsImage
import com.android.phonecleaner.utils.checkFileIsVideo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends AndroidViewModel, so it can use viewModelScope; work launched there is cancelled when
 * the ViewModel is cleared.
 */
class MediaViewModel(application: Application) : AndroidViewModel(application) {

    init {
        Log.d("INITIALIZATION_LOGS", "Media View model init....")
    }

    /**
     * Plain counters that the scan increments and mirrors into the matching LiveData with
     * postValue; fetchAllGlobalMediaData resets them to 0 before each full scan.
     */
    var imagesScanningCounter = 0
    var videosScanningCounter = 0
    var audiosScanningCounter = 0
    var foldersScanningCounter = 0

    /**
     * Filled by getGlobalMediaRecursively; each storage size is the running sum of File.length()
     * in bytes for the files added to its list.
     */
    var allPhotosList = mutableListOf<File>()
    var allPhotosListStorageSize: Long = 0

    var oldPhotosList = mutableListOf<OldPhotosDataModel>()
    var oldPhotosTotalStorageSize: Long = 0

    var largePhotosList = mutableListOf<LargePhotosDataModel>()
    var largePhotosTotalStorageSize: Long = 0

    var largeVideosList = mutableListOf<LargeVideosDataModel>()
    var largeVideosTotalStorageSize: Long = 0

    /**
     * 30 * 24 * 60 = 43200 minutes; getGlobalMediaRecursively compares file age against this value
     * in whole minutes.
     */
    private val oldPhotosThresholdInMinutes = 30 * 24 * 60 // 30 days

    var allAudiosList = mutableListOf<File>()
    var allAudiosListStorageSize: Long = 0

    var allVideosList = mutableListOf<File>()
    var allVideosListStorageSize: Long = 0

    var imagesCounter = MutableLiveData(0)
    var audiosCounter = MutableLiveData(0)
    var videosCounter = MutableLiveData(0)

    /**
     * Maps a folder path from File.toString() to the bytes of media files lying directly in it;
     * files in subfolders count only toward the subfolder's own entry.
     */
    val foldersMap: MutableMap<String, Long> = hashMapOf()
    var foldersCounter = MutableLiveData(0)

    /**
     * Rebuilt on the main thread after a full scan, holding only the foldersMap entries whose size
     * is above 0.
     */
    val tempMap: MutableMap<String, Long> = hashMapOf()

    // Track scanning progress
    var currentScanningPath = MutableLiveData<String>("")
    var prog = 0
    var progressIncrementDelay = 500L
    /**
     * Random inclusive range, so the value is 85 to 95; it is picked once, when the ViewModel is
     * created.
     */
    var randomFinalProgress = (85..95).random()
    /**
     * Posted true at the start of fetchAllGlobalMediaData.
     */
    val started = MutableLiveData(false)


    /**
     * The remove*ForRv methods decrement these counters and sizes when the removed item was
     * selected.
     */
    var selectedLargeImageCounter = 0
    var selectedOldPhotosCounter = 0
    var selectedLargeVideosCounter = 0

    var selectedLargeImagesTotalSize = 0L
    var selectedOldPhotosTotalSize = 0L
    var selectedLargeVideosTotalSize = 0L

    var mediaAnalyzing = 0

    // Live data variables
    private val _largeImagesListForRv = MutableLiveData<MutableList<LargePhotosDataModel>>(mutableListOf())
    /**
     * Read-only view of the backing MutableLiveData; the list it holds is mutable and is changed
     * in place by the remove methods.
     */
    val largeImagesListForRv: LiveData<MutableList<LargePhotosDataModel>> get() = _largeImagesListForRv
    private val _largeVideosListForRv = MutableLiveData<MutableList<LargeVideosDataModel>>(mutableListOf())
    val largeVideosListForRv: LiveData<MutableList<LargeVideosDataModel>> get() = _largeVideosListForRv
    private val _oldPhotosListForRv = MutableLiveData<MutableList<OldPhotosDataModel>>(mutableListOf())
    val oldPhotosListForRv: LiveData<MutableList<OldPhotosDataModel>> get() = _oldPhotosListForRv

    /**
     * Records the folder with 0 first, so a folder whose listFiles() returns null keeps 0. After
     * the loop, the entry is overwritten with the media bytes found directly inside. Example:
     * a.jpg of 3000 bytes, notes.txt and sub/ holding c.mp3 give this folder 3000, while sub gets
     * its own entry.
     */
    internal fun getAllFoldersWithMedia(file: File) {
        var folderSize: Long = 0
        val filesInside = file.listFiles()
        foldersMap.put(file.toString(), 0)
        currentScanningPath.postValue(file.path) // Update current folder being scanned

        if (filesInside != null) {
            for (fsi in filesInside) {
                if (fsi.isDirectory) {
                    // Update current scanning folder
                    currentScanningPath.postValue(fsi.path)
                    // The child is seeded with 0 here; the recursive call then seeds it again and
                    // later stores its real size.
                    foldersMap[fsi.toString()] = 0
                    getAllFoldersWithMedia(fsi)
                } else {
                    // Non-media files add nothing, so a folder holding only such files ends at 0
                    // and is later dropped from tempMap.
                    if (checkFileIsImage(fsi) || checkFileIsVideo(fsi) || checkFileIsAudio(fsi)) {
                        folderSize += fsi.length()
                    }
                }
            }

            // Counts only folders that hold media directly, not every folder visited.
            if (folderSize > 0) {
                // Update counter for UI
                foldersScanningCounter += 1
                foldersCounter.postValue(foldersScanningCounter)
            }

            foldersMap.put(file.toString(), folderSize)
        }
    }

    /**
     * Depth-first walk. Each file is sorted by the first matching check, in the order image,
     * audio, video; a file matching more than one is counted only once, and files matching none
     * are skipped.
     */
    internal fun getGlobalMediaRecursively(file: File) {
        val filesInside = file.listFiles()

        if (filesInside != null) {
            for (fsi in filesInside) {
                if (fsi.isDirectory) {
                    // Update current scanning folder
                    currentScanningPath.postValue(fsi.path)
                    getGlobalMediaRecursively(fsi)
                } else {
                    currentScanningPath.postValue(fsi.path)
                    when {
                        checkFileIsImage(fsi) -> {
                            val currentTimeMillis = System.currentTimeMillis()
                            allPhotosList.add(fsi)
                            allPhotosListStorageSize += fsi.length()

                            // Convert both times to minutes and compare the difference
                            val currentTimeMinutes = currentTimeMillis / (60 * 1000)
                            // Both times are cut to whole minutes. Example: a photo last changed
                            // 31 days ago gives 44640 > 43200 and is old, while one exactly 30
                            // days old gives 43200, which does not pass the strict check.
                            val lastModifiedMinutes = fsi.lastModified() / (60 * 1000)

                            if (currentTimeMinutes - lastModifiedMinutes > oldPhotosThresholdInMinutes) {
                                oldPhotosList.add(OldPhotosDataModel(fsi))
                                oldPhotosTotalStorageSize += fsi.length()
                            }

                            // 5242880 bytes is 5 MiB. This check is independent of the age check,
                            // so a photo can appear in both the old and the large lists.
                            if (fsi.length() > 5242880L) {
                                largePhotosList.add(LargePhotosDataModel(fsi))
                                largePhotosTotalStorageSize += fsi.length()
                            }

                            // Increment image count and post progress
                            imagesScanningCounter += 1
                            imagesCounter.postValue(imagesScanningCounter)
                        }

                        checkFileIsAudio(fsi) -> {
                            allAudiosList.add(fsi)
                            allAudiosListStorageSize += fsi.length()
                            audiosScanningCounter += 1
                            audiosCounter.postValue(audiosScanningCounter)
                        }

                        checkFileIsVideo(fsi) -> {
                            allVideosList.add(fsi)
                            allVideosListStorageSize += fsi.length()
                            // 209715200 bytes is 200 MiB, the same threshold getLargeVideos uses.
                            if (fsi.length() > 209715200L) {
                                largeVideosList.add(LargeVideosDataModel(fsi))
                                largeVideosTotalStorageSize += fsi.length()
                            }
                            videosScanningCounter += 1
                            videosCounter.postValue(videosScanningCounter)
                        }
                    }


                }

            }
        }
    }

    /**
     * Returns the launched Job so the caller can cancel the scan. The callback gets the total
     * video bytes and the video list.
     */
    fun fetchAllGlobalMediaData(callback: (Long, List<File>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {

            // postValue is used because this block runs on an IO thread, where setValue is not
            // allowed.
            started.postValue(true)
            prog = 0
            allPhotosListStorageSize = 0
            allPhotosList.clear()

            oldPhotosTotalStorageSize = 0
            oldPhotosList.clear()

            largePhotosList.clear()
            largePhotosTotalStorageSize = 0

            allAudiosListStorageSize = 0
            allAudiosList.clear()

            allVideosListStorageSize = 0
            allVideosList.clear()

            largeVideosList.clear()
            largeVideosTotalStorageSize = 0

            tempMap.clear()
            foldersMap.clear()

            imagesScanningCounter = 0
            videosScanningCounter = 0
            audiosScanningCounter = 0
            foldersScanningCounter = 0
            // Zeros are posted before scanning starts, so observers show a reset before new counts
            // arrive.
            imagesCounter.postValue(0)

            videosCounter.postValue(0)
            audiosCounter.postValue(0)
            foldersCounter.postValue(0)



            // Launch all scanning operations in parallel
            coroutineScope {
                // Both asyncs inherit Dispatchers.IO and run at the same time. The folder walk and
                // the media walk write to separate fields, except currentScanningPath, which both
                // update.
                val scanningJobs = listOf(
                    async { getAllFoldersWithMedia(File(Environment.getExternalStorageDirectory().absolutePath)) },
                    async { getGlobalMediaRecursively(File(Environment.getExternalStorageDirectory().absolutePath)) }
                )

                // Wait for all scanning operations to complete
                scanningJobs.awaitAll()

                // Filter empty folders and update UI
                withContext(Dispatchers.Main) {
                    // Runs only after awaitAll, so foldersMap is complete when it is filtered.
                    tempMap.clear()
                    for ((k, v) in foldersMap) {
                        if (v > 0)
                            tempMap[k] = v
                    }

                    // Report the video results
                    callback(allVideosListStorageSize, allVideosList)
                }
            }
        }
    }


    /**
     * Uses a 2000000-byte threshold instead of the full scan's 5242880, so a 3000000-byte photo is
     * listed here but not by fetchAllGlobalMediaData. The callback is called on the IO thread.
     */
    fun getLargeImages(allPhotos: List<File>, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            largePhotosList.clear()
            largePhotosTotalStorageSize = 0L

            for (file in allPhotos) {
                currentScanningPath.postValue(file.path)

                if (file.length() > 2000000L) {
                    largePhotosList.add(LargePhotosDataModel(file))
                    largePhotosTotalStorageSize += file.length()
                }
            }
            callback()
        }
    }

    fun getLargeVideos(allVideos: List<File>, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            largeVideosList.clear()
            largeVideosTotalStorageSize = 0

            for (file in allVideos) {
                // Update current scanning path
                currentScanningPath.postValue(file.path)

                if (file.length() > 209715200L) {
                    largeVideosList.add(LargeVideosDataModel(file))
                    largeVideosTotalStorageSize += file.length()
                }
            }
            // Switches to the main thread so the callback can touch UI state directly.
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }


    // Utility function to update for rv
    fun removeFromLargeListForRv(position: Int) {
        // Get the current list
        val currentList = _largeImagesListForRv.value ?: return

        // Update the selected item size
        currentList[position]?.let {
            // position must be within the list bounds, or the index access above throws; the let
            // block skips only null elements.
            if (it.selected) {
                // Update size calculations
                selectedLargeImagesTotalSize -= it.file?.length() ?: 0

                selectedLargeImageCounter -= 1
            }
            // Removes the first equal element in place; because the LiveData value is not
            // reassigned, observers are not notified.
            _largeImagesListForRv.value?.remove(it)
        }

    }

    // Utility function to update for rv
    fun removeFromLargeVideosListForRv(position: Int) {
        // Get the current list
        val currentList = _largeVideosListForRv.value ?: return

        // Update the selected item size
        currentList[position]?.let {
            if (it.selected) {
                // Update size calculations
                selectedLargeVideosTotalSize -= it.file?.length() ?: 0

                selectedLargeVideosCounter -= 1
            }
            _largeVideosListForRv.value?.remove(it)
        }

    }

    // Utility function to update for rv
    fun removeFromOldPhotosListForRv(position: Int) {
        // Get the current list
        val currentList = _oldPhotosListForRv.value ?: return

        // Update the selected item size
        currentList[position]?.let {
            if (it.selected) {
                // Update size calculations
                selectedOldPhotosTotalSize -= it.file?.length() ?: 0

                selectedOldPhotosCounter -= 1
            }
            _oldPhotosListForRv.value?.remove(it)
        }

    }

    // Utility function to update global lists
    fun updateViewModelLists(selectedList: List<OldPhotosDataModel>, callBack: () -> Unit) {

        // first remove items which dont exist in storage
        val validPhotos = mutableListOf<OldPhotosDataModel>()

        for (photo in oldPhotosList) {
            // A null file counts as missing. The selected flag is copied into the new model, so
            // selection survives the rebuild.
            if (photo.file?.exists() ?: false) {
                validPhotos.add(OldPhotosDataModel(photo.file, photo.selected))
            }
        }

        oldPhotosList.clear()
        oldPhotosList.addAll(validPhotos)
        // Recomputed from scratch instead of adjusted, so the total matches the filtered list.
        oldPhotosTotalStorageSize = validPhotos.sumOf { it.file?.length() ?: 0L }

        // update all photos list
        val allPhotos = mutableListOf<File>()
        // contains is checked against this copy while removal happens on allPhotosList; File
        // equality is path-based, so each matching path removes one entry.
        allPhotos.addAll(allPhotosList)

        for (photo in selectedList) {
            if (allPhotos.contains(photo.file)) {
                allPhotosList.remove(photo.file)
            }
        }
        // Recomputed from the files that remain, so removed photos no longer count toward the
        // total.
        allPhotosListStorageSize = allPhotosList.sumOf { it.length() }

        // Called synchronously on the caller's thread once both lists are updated.
        callBack()
    }

    // Update large photos RV list
    fun updateLargeImagesListForRv(list: MutableList<LargePhotosDataModel>) {
        // Uses setValue, so this must be called on the main thread; the list is stored as is, not
        // copied.
        _largeImagesListForRv.value = list
    }

    // Update large videos RV list
    fun updateLargeVideosListForRv(list: MutableList<LargeVideosDataModel>) {
        _largeVideosListForRv.value = list
    }

    // Update old photos RV list
    fun updateOldPhotosListForRv(list: MutableList<OldPhotosDataModel>) {
        _oldPhotosListForRv.value = list
    }

}
