/*
 * Hands the external storage root, as a File, to getAllFoldersWithMedia.
 */
package com.android.phonecleaner.ui.media

import android.os.Environment

import java.io.File

internal fun FoldersViewModel.scanExternalStorage() {
    getAllFoldersWithMedia(File(Environment.getExternalStorageDirectory().absolutePath))
}
