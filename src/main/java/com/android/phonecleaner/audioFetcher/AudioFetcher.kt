/*
 * Scans the device's MediaStore audio table in a coroutine on the IO dispatcher, keeps every file
 * larger than 100 bytes, and hands the list to a callback, optionally sorted by name, size or
 * modification time. Access is gated by storage permissions or, on API 30 and up, all-files
 * access; no access or no kept files yields null. getDataAndFolders builds on getAllAudios,
 * grouping the same result by parent directory into VideoFolder objects and then sorting those.
 * Results live in the shared allAudios and allAudiosTotalSize fields, which each scan resets
 * before filling.
 */
package com.android.phonecleaner.audioFetcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.android.phonecleaner.videoFetcher.utils.VideoFolder
import com.android.phonecleaner.videoFetcher.utils.VideoFolderSortOrder
import com.android.phonecleaner.videoFetcher.utils.VideoSortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.Collator

class AudioFetcher(context: Context) {

    private var mContext: Context = context
    /**
     * Rebuilt on each scan; after sorting it is replaced by the sorted list, which is what the
     * callback receives and what getDataAndFolders groups.
     */
    private var allAudios = mutableListOf<File>()
    private var isFetching: Boolean = false
    /**
     * Sum of the lengths of the kept files from the latest scan, reset to zero when a scan starts;
     * files of 100 bytes or less are not counted.
     */
    var allAudiosTotalSize = 0L
    companion object {
        const val TAG = "AUDIOFETCHERTAG"
    }

    /**
     * True when read access is granted, or when write access and camera access are both granted
     * together.
     */
    private fun checkPermissionForReadExternalStorage(): Boolean {
        return (ContextCompat.checkSelfPermission(
            mContext,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Below API 30 this repeats the legacy check; from API 30 on only all-files access counts, so
     * getAllAudios proceeds on API 30+ when either check succeeds.
     */
    private fun globalPermissionCheck(): Boolean {
        when {
            Build.VERSION.SDK_INT < 30 -> {
                return checkPermissionForReadExternalStorage()
            }

            Build.VERSION.SDK_INT >= 30 -> {
                return Environment.isExternalStorageManager()
            }

            else -> return false
        }
    }

    /**
     * Returns at once while the scan runs asynchronously; the callback fires on an IO thread, so a
     * caller updating UI must switch threads itself. A null order keeps the order the query
     * returned.
     */
    fun getAllAudios(
        order: VideoSortOrder? = null,
        callback: (List<File>?) -> Unit
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
                // The legacy check is tried first, and the version-specific check is consulted
                // only if it fails.
                if (!checkPermissionForReadExternalStorage()) {
                    if (!globalPermissionCheck()) {
                        callback(null)
                        return@launch
                    }
                }

                allAudios = mutableListOf()
                allAudiosTotalSize = 0L
                val projection = arrayOf(
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DATE_MODIFIED
                )
                try {
                    mContext.contentResolver
                        .query(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            null,
                            null,
                            null
                        )
                        ?.use { cursor ->
                            val idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                            val data =
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                            while (cursor.moveToNext()) {
                                    val videoID = cursor.getLong(idColumn)
                                    val file = File(cursor.getString(data))
                                    // Drops tiny or missing files, since File.length() is 0 for a
                                    // path that no longer exists, so stale MediaStore rows are
                                    // skipped.
                                    if (file.length() > 100L) {
                                        allAudiosTotalSize += file.length()
                                        allAudios.add(file)
                                    }
                            }
                        }
                } catch (e: Exception) {
                    // Query failures are ignored; whatever was collected is still delivered
                } finally {
                    // Runs even after a query exception, so partial results still reach the
                    // caller; an empty result is reported as null rather than as an empty list.
                    if (allAudios.isEmpty()) {
                        callback(null)
                    } else {
                        if (order != null) {
                            // Use the provided sort order if not null
                            val collator = Collator.getInstance()
                            // Names are compared without their extension using the default-locale
                            // Collator, so song.mp3 and Song.ogg compare as song against Song; the
                            // descending cases swap the arguments.
                            allAudios = when (order) {
                                VideoSortOrder.NameAscending -> allAudios.sortedWith { s1, s2 ->
                                    collator.compare(
                                        s1.nameWithoutExtension,
                                        s2.nameWithoutExtension
                                    )
                                } as MutableList<File>

                                VideoSortOrder.NameDescending -> allAudios.sortedWith { s1, s2 ->
                                    collator.compare(
                                        s2.nameWithoutExtension,
                                        s1.nameWithoutExtension
                                    )
                                } as MutableList<File>

                                VideoSortOrder.SizeAscending -> allAudios.sortedBy { it.length() } as MutableList<File>

                                VideoSortOrder.SizeDescending -> allAudios.sortedByDescending { it.length() } as MutableList<File>

                                VideoSortOrder.LastModifiedAscending -> allAudios.sortedBy { it.lastModified() } as MutableList<File>

                                VideoSortOrder.LastModifiedDescending -> allAudios.sortedByDescending { it.lastModified() } as MutableList<File>
                            }

                        }

                        callback(allAudios)
                    }
                }
            }

    }

    fun getDataAndFolders(
        order: VideoSortOrder? = null,
        order1: VideoFolderSortOrder? = null,
        callback: (List<VideoFolder?>?) -> Unit
    ) {
        // Acts only on a non-null result; at this point x and allAudios hold the same sorted list,
        // so each folder's contents follow the audio sort order.
        getAllAudios(order) { x ->
            if (x != null) {
                // Grouping audios by their parent folder
                val foldersMap = mutableMapOf<File?, MutableList<File>>()
                for (audio in allAudios) {
                    val folder = audio.parentFile
                    // mutableMapOf keeps insertion order, so folders appear in the order their
                    // first audio was seen; files without a parent share the null key.
                    if (!foldersMap.containsKey(folder)) {
                        foldersMap[folder] = mutableListOf()
                    }
                    foldersMap[folder]?.add(audio)
                }

                // Building folders, then sorting them by the provided order
                val folders = foldersMap.map { (folder, audios) ->
                    folder?.let {
                        // The folder label drops everything after the last dot, e.g. a directory
                        // named Music.old becomes Music; a null parent yields a null entry in the
                        // list.
                        VideoFolder(it.nameWithoutExtension, audios)
                    }
                }
                val collator = Collator.getInstance()

                // A null order1 falls to the else branch and returns folders in first-seen order.
                when (order1) {
                    VideoFolderSortOrder.NameAscending -> {
                        callback(folders.sortedWith { o1, o2 ->
                            collator.compare(o1?.name, o2?.name)
                        })
                    }

                    VideoFolderSortOrder.NameDescending -> {
                        callback(folders.sortedWith { o1, o2 ->
                            collator.compare(o2?.name, o1?.name)
                        })
                    }

                    VideoFolderSortOrder.LengthAscending -> {
                        callback(folders.sortedBy { it?.folderLength })
                    }

                    VideoFolderSortOrder.LengthDescending -> {
                        callback(folders.sortedByDescending { it?.folderLength })
                    }

                    else -> {
                        callback(folders)
                    }
                }
            } else {
                callback(null)
            }
        }
    }
}
