/*
 * Walks external storage for video files, fingerprints each one with MD5 and groups files whose
 * fingerprints match, publishing the results through LiveData. startScanningImages runs Search_Dir
 * on the IO dispatcher, which fills hashMapList and posts each first-seen video as it goes. Back
 * on the main thread, every group holding more than one file is flattened into list behind a
 * header entry, and the sizes of selected entries are summed into wholeSize. The scanning and
 * scanComplete flags keep a second scan from starting.
 */
package com.android.phonecleaner.ui.duplicate

import android.app.Application
import android.os.Environment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.phonecleaner.R
import com.android.phonecleaner.pojo.fileData
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedList
import kotlinx.coroutines.withContext

class VideosViewModel(application: Application): AndroidViewModel(application) {

    var videosList = MutableLiveData<ArrayList<fileData>>()

    private var groupHash: String
    private var list = ArrayList<fileData>()
    /**
     * Maps a hex hash string to every file with that hash, in the order found; the first entry is
     * stored with false as its last constructor argument and later copies with true.
     */
    private val hashMapList: MutableMap<String,MutableList<fileData>> = HashMap()
    var scanned = 0
    private var videosFound = 0
    var filesfound = MutableLiveData(0)
    var files = 0
    var wholeSizes = 0L
    var wholeSize = MutableLiveData(0L)
    var selectedFiles = 0
    var scanning = MutableLiveData(false)
    var scanComplete = false
    var paused = false

    init {
        groupHash = application.resources.getString(R.string.group_hash)
    }

    private fun Search_Dir(dir: File) {

        // listFiles returns null for a directory that cannot be read, and that branch is skipped
        // without error.
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                // Counts every entry visited, directories included, not just videos.
                scanned++

                if (file.isDirectory){
                        Search_Dir(file)
                }
                else {
                    // The suffix check is case-sensitive, so a name ending in ".MP4" is not
                    // hashed.
                    if (
                        file.path.endsWith(".mp4")
                        ||
                        file.path.endsWith(".3gp")
                        ||
                        file.path.endsWith(".mkv")

                        ||
                        file.path.endsWith(".webm")
                        ||
                        file.path.endsWith(".avi")
                        ||
                        file.path.endsWith(".mov")
                        ||
                        file.path.endsWith(".wmv")

                        ) {
                        // An I/O failure or a missing MD5 algorithm drops only this file: it is
                        // not grouped and not counted in filesfound.
                        try {
                            var `is`: InputStream? = null
                            `is` = FileInputStream(file)
                            // The whole file is streamed in 100000-byte chunks, so memory use
                            // stays fixed whatever the file size.
                            val buffer = ByteArray(100000)
                            var completedHash = ByteArray(0)
                            val digest: MessageDigest
                            digest = MessageDigest.getInstance("MD5")
                            var read: Int
                            try {
                                read = `is`.read(buffer)
                                while (read != -1) {
                                    if (read > 0) digest.update(buffer, 0, read)
                                    read = `is`.read(buffer)
                                }
                                // the key is the MD5 of the file's MD5 digest
                                completedHash = digest.digest()
                                completedHash = digest.digest(completedHash)
                            } finally {
                                `is`.close()
                            }
                            // The signum of 1 keeps the value positive, and toString(16) drops
                            // leading zeros. A digest starting with byte 0x0a yields a key
                            // starting with "a", which still matches equal files.
                            val key = BigInteger(1, completedHash).toString(16)

                            //add the key to hashmap image names list but check if one of them is duplicated
                            //the size of the list = 1 then it is not duplicated file as only one copy is there
                            //the size of the list > 1 means there are two copy of the same file

                            if (hashMapList[key] == null) {
                                val tmpList = LinkedList<fileData>()
                                tmpList.add(fileData(file.name, file.absolutePath , file.length(),false))
                                list.addAll(tmpList)
                                videosList.postValue(ArrayList(list))
                                hashMapList[key] = tmpList
                            } else {
                                hashMapList[key]!!.add(fileData(file.name, file.absolutePath , file.length(), true))
                            }

                            // Counts every hashed video, whether or not it turns out to be a
                            // duplicate.
                            filesfound.postValue(++videosFound)

                        } catch (e: IOException) {
                        } catch (e: NoSuchAlgorithmException) {
                        }
                    }
                }
            }
        }
    }

    fun startScanningImages() {

        // Returns at once if a scan is running or has already finished.
        if (scanComplete || scanning.value == true) return

        viewModelScope.launch(Dispatchers.IO, block = {
            scanned = 0
            videosFound = 0
            files = 0
            val rootPath = Environment.getExternalStorageDirectory().absolutePath
            val file = File(rootPath)


            withContext(Dispatchers.Main) {
                list.clear();
                scanning.setValue(true)
            }

            Search_Dir(file)

            withContext(Dispatchers.Main) {
                // The file-by-file list built during the walk is discarded, and the result is
                // rebuilt from groups alone.
                list.clear();
                files = 0;
                wholeSizes = 0L;
                selectedFiles = 0;

                for (currentList in hashMapList.values) {
                    if (currentList.size > 1) {
                        ++files
                        // Header entry with a null path and size 0. For the third duplicate group,
                        // its name is the group_hash string followed by "3".
                        list.add(fileData("$groupHash$files", null, 0L, false));
                        for (imgData in currentList) {
                            list.add(imgData);
                            if (imgData.selected) {
                                wholeSizes += imgData.size;
                                ++selectedFiles;
                            }
                            if (!paused) videosList.postValue(list);
                        }
                    }
                }
                // setValue delivers the finished list right away, after any postValue calls made
                // during the loop.
                videosList.setValue(list);
                scanning.setValue(false)
                scanComplete = true
                // Holds the total size of selected entries. Two extra copies of 5000 and 7000
                // bytes give 12000.
                wholeSize.setValue(wholeSizes);
            }

        })
    }
}
