/*
 * Scans one folder's direct files off the main thread, keeps those that pass the image, video or
 * audio checks, and hands the result back on the main thread. fetchSingleFolderMedia resets the
 * shared list and totals, runs the scan, then calls the callback. fileScanCounter rises while the
 * folder is read, so observers can show progress.
 */
package com.android.phonecleaner.ui.singleMediaFolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.utils.checkFileIsAudio
import com.android.phonecleaner.utils.checkFileIsImage
import com.android.phonecleaner.utils.checkFileIsVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class SingleMediaFolderViewModel(
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Posted as 1 while the folder is listed and as 0 again once the loop ends.
     */
    var fileScanCounter = MutableLiveData(0)
    var totalFilesCounter = 0
    var totalFilesSize = 0L

    /**
     * The same list instance is passed to the callback and cleared on the next fetch, so a caller
     * holding it sees it emptied and refilled.
     */
    var mediaFilesList = mutableListOf<ChildMediaData>()

    /**
     * Only direct children are checked, and subdirectories are skipped rather than entered. If
     * listFiles returns null, nothing is added and the counter is not posted.
     */
    private fun getAllMediaOfSingleFolder(file: File) {
        val listFile = file.listFiles()
        if (listFile != null) {
            val scanCount = fileScanCounter.value?.plus(1)
            fileScanCounter.postValue(scanCount)
            for (singleFile in listFile) {
                if (!singleFile.isDirectory) {
                    if (singleFile.checkFileIsImage() || singleFile.checkFileIsVideo() || singleFile.checkFileIsAudio()) {
                        totalFilesSize += singleFile.length()
                        mediaFilesList.add(ChildMediaData(singleFile))
                        totalFilesCounter++
                    }
                }
            }
            fileScanCounter.postValue(scanCount?.minus(1))
        }
    }

    /**
     * Returns the launched Job so the caller can cancel it; the reset runs inside the IO
     * coroutine, before the scan.
     */
    fun fetchSingleFolderMedia(dir: File, callBack: (mediaFileList: MutableList<ChildMediaData>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            mediaFilesList.clear()
            totalFilesCounter = 0
            totalFilesSize = 0L
            fileScanCounter.postValue(0)
            coroutineScope {
                // async followed at once by await runs the scan to completion before the callback
                // is called.
                val scanData = async { getAllMediaOfSingleFolder(dir) }
                scanData.await()
                withContext(Dispatchers.Main) {
                    callBack(mediaFilesList)
                }

            }
        }
    }
}
