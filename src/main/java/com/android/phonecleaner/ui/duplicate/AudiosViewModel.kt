/*
 * Finds audio files on external storage that have identical content. A background coroutine walks
 * the storage tree, hashes each matching file and collects it in hashMapList under its hash. Then,
 * on the main thread, every hash held by two or more files becomes a header row followed by those
 * files in audiolist, and the total size of the selected files is published through wholeSize.
 * While the walk runs, each file that opens a new hash is also shown at once, but list is cleared
 * before the groups are built.
 */
package com.android.phonecleaner.ui.duplicate

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.phonecleaner.R
import com.android.phonecleaner.pojo.fileData
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudiosViewModel(application: Application) : AndroidViewModel(application) {

    var audiolist = MutableLiveData<ArrayList<fileData>>()
    private var list = ArrayList<fileData>()
    var selectedFiles = 0
    var scanned = 0
    var files = 0
    var wholeSizes: Long = 0
    /**
     * Maps a content hash to every file that produced it, in the order they were found; a key with
     * two or more files is one duplicate group.
     */
    private val hashMapList: MutableMap<String, MutableList<fileData>> = HashMap()
    var filesfound = MutableLiveData(0)
    var wholeSize = MutableLiveData<Long>(0)
    var scanning = MutableLiveData(false)
    private var paused = false
    /**
     * Once this is true, startScanningAudios does nothing, so hashMapList is neither cleared nor
     * refilled while it stays set.
     */
    var scanComplete = false
    private var groupHash = getApplication<Application>().resources.getString(R.string.group_hash)


    /**
     * Rows are read on the IO dispatcher and grouped on Main, in that order, because groups can
     * only be built after every file has been hashed.
     */
    fun startScanningAudios() {
        if(!scanComplete && (scanning.value != true)) {
            viewModelScope.launch(Dispatchers.IO) {
                scanned = 0
                files = 0
                wholeSizes = 0
                selectedFiles = 0
                val path = Environment.getExternalStorageDirectory().absolutePath
                val directory = File(path)
                withContext(Dispatchers.Main) {
                    //Clear the list every time the function is called again
                    list.clear()
                    scanning.value = true
                }
                //Scan the external storage
                Search_Dir(directory)
                withContext(Dispatchers.Main) {
                    list.clear()
                    files = 0
                    val pairs = hashMapList.values
                    for (element in pairs) {
                        if (element.size > 1) {
                            files++
                            //Add a header for the group
                            list.add(fileData(groupHash+ files, null, 0, false))
                            val listfiles = element.iterator()
                            //It will add the different files duplicate files for particular group
                            while (listfiles.hasNext()) {
                                val info = listfiles.next()
                                list.add(info)
                                // Only the files after the first in a group were created selected.
                                // A group of three 4,000,000-byte files therefore adds 2 to
                                // selectedFiles and 8,000,000 to wholeSizes.
                                if(info.selected) {
                                    wholeSizes += info.size
                                    selectedFiles += 1
                                }
                                if(!paused)
                                audiolist.postValue(list)
                            }
                        }
                    }
                    audiolist.value = list
                    scanning.value = false
                    scanComplete = true
                    wholeSize.value = wholeSizes
                }
            }
        }
    }

    //Function to scan the directories
    private fun Search_Dir(dir: File) {
        // Suffixes are compared case-sensitively, so a name ending in .MP3 or .Flac is not
        // scanned.
        val mpPattern = ".mp3"
        val flacPattern = ".flac"
        val wavpattern = ".wav"
        val oggpattern = ".ogg"
        val wallpaperDirectorys = dir.listFiles()
        // listFiles returns null for a directory it cannot read, and that directory is then
        // skipped.
        if (wallpaperDirectorys != null) {
            for (file in wallpaperDirectorys) {
                if (file.isDirectory) {
                    Search_Dir(file)
                } else {
                    if (file.name.endsWith(mpPattern, false)
                        || file.name.endsWith(flacPattern, false)
                        || file.name.endsWith(wavpattern, false)
                        || file.name.endsWith(oggpattern, false)) {
                        try {
                            val fis: InputStream = FileInputStream(file)
                            val buffer = ByteArray(100000)
                            val complete = MessageDigest.getInstance("MD5")
                            var numRead = 0

                            // The file is read in 100,000-byte chunks until read returns -1; a
                            // zero-length read adds nothing, and use closes the stream even if a
                            // read throws.
                            fis.use {
                            do {
                                numRead = fis.read(buffer)
                                if (numRead > 0) {
                                    complete.update(buffer, 0, numRead)
                                }
                            } while (numRead != -1)
                            }
                            // The grouping key is the hex form of the MD5 of the file's MD5
                            // digest; BigInteger drops leading zeros, which every file undergoes
                            // alike.
                            val cc = complete.digest()
                            val md = complete.digest(cc)
                            val bi = BigInteger(1, md)
                            var lists: MutableList<fileData>
                            val uniqueFileHash = bi.toString(16)
                            val list: MutableList<fileData>? = hashMapList[uniqueFileHash]
                            // The first file with a given hash starts a new group, unselected, and
                            // is shown right away; later files with that hash join the group
                            // already selected for removal.
                            if (list == null) {
                                lists = LinkedList()
                                lists.add(fileData(file.name,
                                    file.absolutePath,
                                    file.length(),
                                    false)
                                )
                                val shown = ArrayList(lists)
                                // list is changed only on the main thread, so the append is posted
                                // there instead of being done on this IO thread.
                                viewModelScope.launch(Dispatchers.Main) {
                                    this@AudiosViewModel.list.addAll(shown)
                                    audiolist.value = this@AudiosViewModel.list
                                }
                            } else {
                                list.add(fileData(file.name,
                                    file.absolutePath,
                                    file.length(),
                                    true))
                                lists = list
                            }
                            hashMapList[uniqueFileHash] = lists
                            scanned++
                            filesfound.postValue(scanned)
                        } catch (e: IOException) {
                            // A file that cannot be read is skipped and is not counted in scanned.
                            continue
                        } catch (e: NoSuchAlgorithmException) {
                            continue
                        }
                    }
                }
            }
        }
    }

}
