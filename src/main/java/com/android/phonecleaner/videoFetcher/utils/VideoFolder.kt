package com.android.phonecleaner.videoFetcher.utils

import java.io.File

/**
 * A folder of media files, written from its one caller (AudioFetcher.getDataAndFolders): its name
 * and its files. folderLength is the files' total size in bytes, which the Length sort orders use.
 */
data class VideoFolder(val name: String, val files: List<File>) {
    val folderLength: Long get() = files.sumOf { it.length() }
}
