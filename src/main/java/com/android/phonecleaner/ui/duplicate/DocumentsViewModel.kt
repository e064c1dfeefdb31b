/*
 * Finds document files under external storage whose contents are identical and offers them to
 * observers as grouped lists. startScanningImages runs a background scan through the recursive
 * Search_Dir, which hashes each matching file, buckets it in hashMapList by content hash, and
 * posts first-seen files and a running count. After the walk, buckets holding two or more files
 * are flattened on the main thread into documentList, each group led by a header entry, with sizes
 * and counts of selected entries totalled.
 */
package com.android.phonecleaner.ui.duplicate

import android.app.Application
import android.os.Environment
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

class DocumentsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * After a scan this holds the number of duplicate groups; the local files array in Search_Dir
     * shadows it.
     */
    var files = 0
    /**
     * Counts every directory entry visited, including directories and files that are never hashed.
     */
    var scanned = 0
    private var documentsFound = 0
    var documentList = MutableLiveData<ArrayList<fileData>>()
    private var list = ArrayList<fileData>()
    /**
     * Maps a hex content hash to each hashed file with that hash, in discovery order; a list
     * longer than one is a duplicate group.
     */
    private val hashMapList: MutableMap<String, MutableList<fileData>> = HashMap()
    var filesfound = MutableLiveData(0)
    var paused = false
    var wholeSizes = 0L
    var selectedFiles = 0
    var wholeSize = MutableLiveData(0L)
    var scanning = MutableLiveData(false)
    var scanComplete = false
    private var groupHash = getApplication<Application>().resources.getString(R.string.group_hash)
    /**
     * Depth-first walk; a null listFiles result ends that branch without an error.
     */
    private fun Search_Dir(searchDir: File) {
        val files = searchDir.listFiles()

        if (files != null) {
            for (f in files) {
                scanned++
                if (f.isDirectory) {
                    Search_Dir(f)
                } else {
                    if (f.pathMatches("file.path", ".pdf", false) ||
                        f.pathMatches("file.path", ".txt", false) ||
                        f.pathMatches("file.path", ".doc", false) ||
                        f.pathMatches("file.path", ".ppt", false) ||
                        f.pathMatches("file.path", ".docx", false) ||
                        f.pathMatches("file.path", ".pptx", false) ||
                        f.pathMatches("file.path", ".xlsx", false) ||
                        f.pathMatches("file.path", ".xls", false) ||
                        f.pathMatches("file.path", ".html", false) ||
                        f.pathMatches("file.path", ".xml", false) ||
                        f.pathMatches("file.path", ".odt", false) ||
                        f.pathMatches("file.path", ".ods", false) ||
                        f.pathMatches("file.path", ".odp", false) ||
                        f.pathMatches("file.path", ".rtf", false) ) {
                        // An IOException or a missing MD5 algorithm skips only this file; scanned
                        // has already counted it, but documentsFound has not.
                        try  {
                            val stream : InputStream = FileInputStream(f)

                            // Reads in 100000-byte chunks so large files are hashed without being
                            // loaded whole.
                            var buffer = ByteArray(100000)
                            var read : Int

                            val messageDigest : MessageDigest = MessageDigest.getInstance("MD5")
                            try {
                            do {
                                read = stream.read(buffer)
                                if (read > 0) {
                                    messageDigest.update(buffer, 0, read)
                                }
                            } while (read != -1) // As long as we have something to read.
                            } finally {
                                stream.close()
                            }

                            // The inner digest() finishes the content hash and resets the digest,
                            // so the key is the MD5 of that content MD5; identical contents still
                            // give identical keys.
                            val hash = messageDigest.digest(messageDigest.digest())
                            // Signum 1 keeps the value non-negative; leading zero bytes drop out
                            // of the hex, but every MD5 is 16 bytes, so each key still maps to one
                            // hash.
                            val number = BigInteger(1,hash).toString(16)
                            var mList = hashMapList[number]
                            if (mList == null) {
                                // First file with this hash; later matches are marked as duplicates
                                mList = LinkedList()

                                mList.add(fileData(f.name, f.absolutePath, f.length(), false))
                                // Only first-seen files reach documentList during the walk, and a
                                // copy is posted so observers never hold the list being appended
                                // to.
                                list.addAll(mList)
                                documentList.postValue(ArrayList(list))
                            } else {
                                mList.add(fileData(f.name, f.absolutePath, f.length(), true))
                            }
                            hashMapList[number] = mList
                            filesfound.postValue(++documentsFound)
                        } catch (ex: IOException) {
                        } catch (ex: NoSuchAlgorithmException) {
                        }
                    }
                }
            }
        }
    }

    fun startScanningImages() {
        // Ignores the call while a scan runs or after one finished, so at most one scan runs per
        // ViewModel.
        if (!scanComplete && scanning.value != true) {
            viewModelScope.launch(Dispatchers.IO) {
                scanned = 0
                documentsFound = 0
                files = 0
                val path = Environment.getExternalStorageDirectory().absolutePath
                val f = File(path)
                withContext(Dispatchers.Main) {
                    list.clear()
                    scanning.setValue(true)
                }

                Search_Dir(f)


                withContext(Dispatchers.Main) {
                    list.clear()
                    files = 0
                    wholeSizes = 0L
                    selectedFiles = 0
                    // Keeps only buckets of two or more files. For example, buckets {a,b}, {c},
                    // {d,e} give header 1, a, b, header 2, d, e, and files ends at 2.
                    hashMapList.values.forEach { element ->
                        if (element.size > 1) {
                            files++
                            // Group header entry
                            list.add(fileData("$groupHash$files", null, 0L, false))
                            element.forEach { item ->
                                list.add(item)
                                if (item.selected)
                                    {
                                        // wholeSizes and selectedFiles count only entries whose
                                        // selected flag is set.
                                        wholeSizes += item.size
                                        selectedFiles++
                                    }

                                // While paused, intermediate posts are skipped; the setValue after
                                // the loop still delivers the full list.
                                if (!paused) {
                                    documentList.postValue(list)
                                }
                            }
                        }
                    }

                    documentList.setValue(list)
                    scanning.setValue(false)
                    scanComplete = true
                    wholeSize.setValue(wholeSizes)

                }
            }
        }

    }


}
