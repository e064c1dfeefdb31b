/*
 * Finds files on shared external storage whose contents are identical and exposes them, grouped,
 * through LiveData. startScanningImages walks the storage tree on the IO dispatcher through
 * Search_Dir, which hashes each file with a listed extension and buckets it in hashMapList by that
 * hash while posting progress counts. After the walk, a Main-thread step turns every bucket
 * holding more than one file into a header entry followed by its files, and totals the sizes of
 * the preselected copies. A scan starts only when none is running and none has finished.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedList

class OthersViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Counts duplicate groups during the rebuild, so the last header number equals the group
     * count.
     */
    var files = 0
    var othersList = MutableLiveData<ArrayList<fileData>>()
    private val list = ArrayList<fileData>()
    /**
     * Sum of the sizes of the selected files, published through wholeSize when the scan ends.
     */
    var wholeSizes: Long = 0
    var selectedFiles = 0

    var filesfound: MutableLiveData<Int> = MutableLiveData(0)
    var wholeSize: MutableLiveData<Long> = MutableLiveData(0L)
    var scanning = MutableLiveData(false)
    var scanned = 0
    /**
     * Counts every hashed file, whether it is distinct or a copy, and feeds filesfound.
     */
    private var othersFound = 0
    /**
     * When true, the rebuild skips its intermediate posts to othersList.
     */
    var paused = false
    /**
     * Maps a content hash to every matching file found; the first file stored for a hash is
     * unselected and each later one is selected, marking it as a removable copy.
     */
    private val hashMapList =
        HashMap<String?, MutableList<fileData>>()

    var scanComplete = false

    /**
     * Prefix for group header names, followed by the group number.
     */
    private val groupHash = application.resources.getString(R.string.group_hash)

    /**
     * Recurses depth-first; listFiles returns null for entries it cannot list, so those are
     * skipped.
     */
    private fun Search_Dir(dir: File) {

        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                // Counts every entry visited, directories included, not only the files that get
                // hashed.
                scanned++
                if (file.isDirectory) {
                    Search_Dir(file)
                } else if (file.path.endsWith(".exo") ||
                    file.path.endsWith(".apk") ||
                    file.path.endsWith(".exi") ||
                    file.path.endsWith(".dat") ||
                    file.path.endsWith(".m4a") ||
                    file.path.endsWith(".json") ||
                    file.path.endsWith(".chck") ||
                    file.path.endsWith(".config") ||
                    file.path.endsWith(".json") ||
                    file.path.endsWith(".browser") ||
                    file.path.endsWith(".map") ||
                    file.path.endsWith(".apk") ||
                    file.path.endsWith(".nomedia") ||
                    file.path.endsWith(".otf") ||
                    file.path.endsWith(".ini") ||
                    file.path.endsWith(".pern") ||
                    file.path.endsWith(".log") ||
                    file.path.endsWith(".sav") ||
                    file.path.endsWith(".res") ||
                    file.path.endsWith(".pak") ||
                    file.path.endsWith(".js") ||
                    file.path.endsWith(".zip") ||
                    file.path.endsWith(".html") ||
                    file.path.endsWith(".css") ||
                    file.path.endsWith(".py") ||
                    file.path.endsWith(".pak") ||
                    file.path.endsWith(".forf") ||
                    file.path.endsWith(".blog") ||
                    file.path.endsWith(".lck") ||
                    file.path.endsWith(".pem") ||
                    file.path.endsWith(".svg") ||
                    file.path.endsWith(".aspx") ||
                    file.path.endsWith(".pem")
                ) {
                    // A file that cannot be opened or read is skipped and is not counted in
                    // othersFound.
                    try {
                        val fis: InputStream = FileInputStream(file)
                        // Reading in 100,000-byte chunks keeps large files from being loaded into
                        // memory at once.
                        val buffer = ByteArray(100_000)
                        val complete: MessageDigest = MessageDigest.getInstance("MD5")
                        var numRead = 0


                        // use closes the stream even when read throws; read returns -1 at end of
                        // file, which ends the loop.
                        fis.use {
                            do {
                                numRead = fis.read(buffer)
                                if (numRead > 0) complete.update(buffer, 0, numRead)
                            } while (numRead != -1)
                        }

                        // The key is the MD5 of the content's MD5 digest: digest() finishes and
                        // resets the content hash, and digest(bytes) hashes those 16 bytes, so
                        // equal contents still give equal keys.
                        val b = complete.digest(complete.digest())
                        // Signum 1 keeps the value positive; leading zero digits are dropped from
                        // the hex text, which stays the same for equal digests.
                        val hash = BigInteger(1, b).toString(16)
                        val fileDataList: MutableList<fileData>? = hashMapList.get(hash)
                        if (fileDataList == null) {
                            val newFileData: MutableList<fileData> = LinkedList()
                            newFileData.add(
                                fileData(
                                    file.name,
                                    file.absolutePath,
                                    file.length(),
                                    false
                                )
                            )
                            // Only the first file for each hash enters list during the walk, and a
                            // copy is posted so observers don't share the list that is still being
                            // changed.
                            list.addAll(newFileData)
                            othersList.postValue(ArrayList(list))
                            hashMapList[hash] = newFileData
                        } else {
                            fileDataList.add(
                                fileData(
                                    file.name,
                                    file.absolutePath,
                                    file.length(),
                                    true
                                )
                            )
                        }
                        filesfound.postValue(++othersFound)

                    } catch (_: IOException) {
                    } catch (_: NoSuchAlgorithmException) {
                    }
                }
            }
        }
    }


    fun startScanningImages() {
        // Guards against starting a second scan while one runs or after one has finished.
        if (!scanComplete && scanning.value != true)
            viewModelScope.launch(Dispatchers.IO) {
                val filesToTraverse = File(Environment.getExternalStorageDirectory().absolutePath)
                scanned = 0
                othersFound = 0
                files = 0
                // The list and the scanning flag are changed on Main, matching where the rebuild
                // below touches them.
                withContext(Dispatchers.Main) {
                    list.clear()
                    scanning.value = true
                }
                Search_Dir(filesToTraverse)

                // Rebuild the list from the hash groups that contain duplicates
                withContext(Dispatchers.Main) {
                    // Discards the one-per-hash list and the counters, then rebuilds using only
                    // groups that have copies.
                    list.clear()
                    files = 0
                    wholeSizes = 0
                    selectedFiles = 0

                    for (item in hashMapList.values) {
                        if (item.size > 1) {
                            // group header entry
                            list.add(
                                fileData(
                                    "$groupHash${++files}", null
                                    , 0, false
                                )
                            )
                            // For a group of three 2 MB files, the first stays unselected and the
                            // other two are selected, adding 4 MB to wholeSizes and 2 to
                            // selectedFiles.
                            for (j in item) {
                                list.add(j)
                                Log.i("sizestag", "getDataOthersvm: ${j.size}")
                                if (j.selected) {
                                    wholeSizes += j.size
                                    selectedFiles++
                                }
                                if (!paused)
                                    othersList.postValue(list)
                            }
                        }
                    }
                    // Sets the final list even when paused skipped the intermediate posts.
                    othersList.value = list
                    scanning.value = false
                    // scanComplete stays true afterwards, so later calls start nothing unless it
                    // is reset.
                    scanComplete = true
                    wholeSize.value = wholeSizes
                }
            }
    }
}
