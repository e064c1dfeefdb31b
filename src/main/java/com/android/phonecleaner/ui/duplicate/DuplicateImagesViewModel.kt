/*
 * Scans external storage for image files by extension, hashes each file's content, and groups
 * files with equal hashes so that duplicates can be shown and picked for deletion.
 * startScanningDuplicateImages runs Search_Dir on the IO dispatcher, which fills hashMapList and
 * posts progress (current path, hashed count, duplicate-group count) through LiveData. When the
 * walk returns, the flat list is rebuilt on the main thread as a header entry followed by the
 * members of each group that has two or more files. updateImagesListAfterDeletion removes deleted
 * entries from both the shown list and the groups, and configureListAfterDeletion then rebuilds
 * the list and totals from hashMapList.
 */
package com.android.phonecleaner.ui.duplicate

import android.app.Application
import android.os.Environment
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.phonecleaner.R
import com.android.phonecleaner.pojo.fileData
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DuplicateImagesViewModel(application: Application) : AndroidViewModel(application) {

    var imageList: MutableLiveData<ArrayList<fileData>> = MutableLiveData<ArrayList<fileData>>()
    val list: ArrayList<fileData> = ArrayList()
    var scanned: Int = 0
    var files: Int = 0
    lateinit var filesfound: MutableLiveData<Int>
    var selectedItemsCount: Int = 0
    var selectedItemsSize: Long = 0
    var wholeSizes: Long = 0
    lateinit var wholeSize: MutableLiveData<Long>
    /**
     * Keyed by the hex hash string; each value holds files in discovery order, and the first one
     * is the only entry created with selected = false.
     */
    val hashMapList: MutableMap<String, MutableList<fileData>> = HashMap()
    lateinit var scanningCount: MutableLiveData<Int>
    lateinit var scanning: MutableLiveData<Boolean>
    /**
     * Read once from resources and used as the name prefix of header entries, followed by the
     * running group number.
     */
    lateinit var groupHash: String

    lateinit var currentDuplicateScanningPath: MutableLiveData<String>
    /**
     * Set to true on the first scan and never reset in this class, so any later call to
     * startScanningDuplicateImages returns at once.
     */
    val started: MutableLiveData<Boolean>

    init {
        filesfound = MutableLiveData(0)
        wholeSize = MutableLiveData(0L)
        scanningCount = MutableLiveData(0)
        scanning = MutableLiveData(false)
        groupHash = application.resources.getString(R.string.group_hash)
        currentDuplicateScanningPath = MutableLiveData("")
        started = MutableLiveData(false)
        Log.d("INITIALIZATION_LOGS", "DUPLICATE VIEW MODEL int...")
    }

    /**
     * Grows by every hashed image's length, originals and duplicates alike, so it covers all
     * scanned images, not only the duplicates.
     */
    var similarImagesTotalSize: Long = 0
    lateinit var duplicateGroupsFound: MutableLiveData<Int>

    init {
        duplicateGroupsFound = MutableLiveData(0)
    }

    var paused = false

    /**
     * Depth-first walk that runs on the IO dispatcher: hashMapList and scanned are written on that
     * thread, while changes to list are moved to Main. A null from listFiles (unreadable path or
     * not a directory) ends that branch.
     */
    private fun Search_Dir(dir: File) {
        val fList = dir.listFiles() ?: return

        for (file in fList) {
            if (file.isDirectory) {
                currentDuplicateScanningPath.postValue(file.path)
                Search_Dir(file)
            } else {
                currentDuplicateScanningPath.postValue(file.path)

                // The suffix match is case-sensitive, so for example "photo.JPG" is not hashed.
                if (file.path.endsWith(".png") ||
                    file.path.endsWith(".jpg") ||
                    file.path.endsWith(".jpeg") ||
                    file.path.endsWith(".gif") ||
                    file.path.endsWith(".bmp") ||
                    file.path.endsWith(".webp") ||
                    file.path.endsWith(".cnt") ||
                    file.path.endsWith(".tiff") ||
                    file.path.endsWith(".ico")
                ) {
                    var groups: MutableList<fileData>?
                    try {
                        // Reads in 100000-byte chunks until read returns -1; an empty file feeds
                        // no bytes, so all empty images share one hash and one group.
                        val buffer = ByteArray(100000)
                        val complete = MessageDigest.getInstance("MD5")
                        var numRead = 0
                        val fis = FileInputStream(file)
                        fis.use {
                            while (numRead != -1) {
                                numRead = fis.read(buffer)
                                if (numRead > 0) {
                                    complete.update(buffer, 0, numRead)
                                }
                            }
                        }
                        // group key: MD5 of the content's MD5 digest
                        val targetArray = complete.digest()
                        // digest() has already reset the instance, so this call hashes only
                        // targetArray.
                        val md5sum = complete.digest(targetArray)
                        val bigInt = BigInteger(1, md5sum)
                        // toString(16) drops leading zero digits, so keys can be shorter than 32
                        // characters; this is consistent for equal digests, so grouping still
                        // holds.
                        val hash = bigInt.toString(16)
                        groups = hashMapList[hash]
                        if (groups == null) {
                            // The first file with a new hash is kept unselected and added to list
                            // right away so it appears during the scan; firstOfGroup is a copy, so
                            // later additions to groups do not reach list.
                            groups = LinkedList<fileData>()
                            similarImagesTotalSize += file.length()
                            groups.add(fileData(file.name, file.absolutePath, file.length(), false))
                            val firstOfGroup = ArrayList(groups)
                            viewModelScope.launch(Dispatchers.Main) {
                                list.addAll(firstOfGroup)
                                imageList.value = list
                            }

                        } else {
                            similarImagesTotalSize += file.length()
                            // Later matches start as selected, so three identical files give one
                            // kept file and two marked for deletion.
                            groups.add(fileData(file.name, file.absolutePath, file.length(), true))
                        }
                        // True only when the second member is added, so the counter counts groups
                        // that have duplicates; a third match leaves it unchanged.
                        if (groups.size == 2)
                            viewModelScope.launch(Dispatchers.Main) {
                                duplicateGroupsFound.value = duplicateGroupsFound.value!! + 1
                            }
                        hashMapList.put(hash, groups)

                        // Counts only images that were hashed; a file that throws IOException is
                        // skipped and not counted.
                        scanned++
                        filesfound.postValue(scanned)

                    } catch (e: IOException) {

                    } catch (e: NoSuchAlgorithmException) {
                    }
                }
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. Unlike the scan pass, wholeSizes here adds
     * every listed image, selected or not.
     */
    fun configureListAfterDeletion() {
        list.clear()
        files = 0
        wholeSizes = 0
        selectedItemsSize = 0
        selectedItemsCount = 0
        for ((_, groups) in hashMapList) {
            if (groups.size > 1) {
                files++
                list.add(fileData(groupHash + files, null, 0, false))
                for (image in groups) {
                    list.add(image)
                    if (image.selected) {
                        selectedItemsCount++
                        scanningCount.postValue(selectedItemsCount)
                        selectedItemsSize += image.size
                    }
                    wholeSizes += image.size
                    if (!paused) {
                        imageList.postValue(list)
                    }
                }
            }
        }
        imageList.value = list
        scanning.value = false
        // wholeSize is given the selected size, not wholeSizes.
        wholeSize.value = selectedItemsSize
    }

    fun startScanningDuplicateImages() {
        if (started.value == true) return
        started.value = true
        // Clearing the values view empties the whole map.
        hashMapList.values.clear()
        imageList.value?.clear()
        similarImagesTotalSize = 0

        viewModelScope.launch(Dispatchers.IO) {
            scanned = 0
            files = 0
            val pathExternalStorage = Environment.getExternalStorageDirectory().absolutePath
            val directory = File(pathExternalStorage)
            withContext(Dispatchers.Main) {
                list.clear()
                scanning.value = true
            }
            Search_Dir(directory)

            // CONFIGURE THE LIST AFTER SCANNING IS COMPLETE
            withContext(Dispatchers.Main) {
                // Drops the first-of-group entries added during the scan and replaces them with
                // the grouped layout; for example, groups of 2 and 3 files give 2 headers plus 5
                // images, 7 entries, with files = 2.
                list.clear()
                files = 0
                wholeSizes = 0
                selectedItemsSize = 0
                selectedItemsCount = 0
                for ((_, groups) in hashMapList) {
                    if (groups.size > 1) {
                        files++
                        list.add(fileData(groupHash + files, null, 0, false))
                        for (image in groups) {
                            list.add(image)
                            if (image.selected) {
                                wholeSizes += image.size
                                selectedItemsSize += image.size
                                selectedItemsCount++
                                scanningCount.postValue(selectedItemsCount)
                            }
                            if (!paused) {
                                imageList.postValue(list)
                            }
                        }
                    }
                }
                imageList.value = list
                scanning.value = false
                wholeSize.value = selectedItemsSize
            }
        }
    }

    /**
     * Matching relies on fileData equality. A group can be left with one member, and the next
     * rebuild leaves such groups out.
     */
    fun updateImagesListAfterDeletion(deletedImages: List<fileData>) {
        for (image in deletedImages) {
            if (imageList.value?.contains(image) == true) imageList.value?.remove(image)
            for ((_, groups) in hashMapList) {
                if (groups.contains(image)) groups.remove(image)
            }
        }
    }

    /**
     * Overwrites the counters with values computed by the caller and shows the size through
     * wholeSize.
     */
    fun updateSelectionsVar(count: Int, size: Long) {
        selectedItemsCount = count
        selectedItemsSize = size
        wholeSize.value = size
    }
}
