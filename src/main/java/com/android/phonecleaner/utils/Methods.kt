/*
 * Top-level helpers for a storage-cleaning app: they delete media files while keeping the
 * MediaViewModel's lists and byte totals in step, classify files by name extension, share files,
 * check and request storage and usage-stats permissions, and format byte counts and dates. Every
 * delete helper follows the same order: subtract the file's length from each affected total,
 * remove its entries from every list it can appear in (all, large, old), delete it from disk, then
 * send a media-scanner broadcast for the path. The mixed-selection helpers route each
 * ChildMediaData through checkFileIsImage, checkFileIsAudio and checkFileIsVideo on the IO
 * dispatcher, then post the callback to the main thread. The extension constants are the only
 * input to those classifiers.
 */
package com.android.phonecleaner.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.ixvolix.locker.ui.activity.PermissionActivity
import com.android.phonecleaner.R
import com.android.phonecleaner.pojo.AppInfoModel
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.pojo.LargePhotosDataModel
import com.android.phonecleaner.pojo.LargeVideosDataModel
import com.android.phonecleaner.pojo.OldPhotosDataModel
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.media.MediaViewModel
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.text.StringCharacterIterator
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Binary unit sizes used by humanReadableByteCountBin2. T is 1024^4, which still fits in a Long.
 */
private const val K = 1024L
private const val M: Long = K * K
private const val G: Long = M * K
private const val T: Long = G * K

/**
 * Returns the whole number of kibibytes. The Long division drops the remainder before formatting,
 * so 1536 gives "1" and 1023 gives "0". The "#.##" pattern shows no fraction here because its
 * input is already an integer.
 */
fun convertBytesToReadableFormat(storageSize: Long): String {
    val sizeInKB = storageSize / 1024
    val df = DecimalFormat("#.##")
    return df.format(sizeInKB)
}

/**
 * Deletes a file or a whole directory tree. Null input is ignored, and the Boolean result of
 * deleteRecursively is not passed back to the caller.
 */
fun deleteJunkFile(file: File?) {
    if (file != null) {
        file.deleteRecursively()
    }
}

/**
 * Removes one large video. position must be a valid index into largeVideosList, since removeAt
 * throws IndexOutOfBoundsException otherwise, while allVideosList is searched by equality with
 * file. If the file no longer exists, nothing is changed, but callBack still runs once on the
 * calling thread.
 */
fun deleteSingleVideoFile(
    fragmentActivity: MainActivity,
    file: File,
    mediaViewModel: MediaViewModel,
    position: Int,
    callBack: () -> Unit,
) {

    if (file.exists()) {

        // Sizes are subtracted before deleteRecursively because File.length() returns 0 once the
        // file is gone, which would leave the totals unchanged.
        mediaViewModel.largeVideosTotalStorageSize =
            mediaViewModel.largeVideosTotalStorageSize - file.length()
        mediaViewModel.largeVideosList.removeAt(position)
        mediaViewModel.allVideosListStorageSize =
            mediaViewModel.allVideosListStorageSize - file.length()
        mediaViewModel.allVideosList.remove(file)

        // The media-scanner broadcast follows only a successful delete, so the media store can
        // drop its entry for the path. Any exception from sending it is swallowed, so the callback
        // below still runs.
        if (file.deleteRecursively()) {
            try {
                fragmentActivity.sendBroadcast(
                    Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
                )
            } catch (_: Exception) {

            }

        }
    }

    callBack.invoke()

}

/**
 * Same flow as deleteSingleVideoFile, but for a large photo. There is one extra step: the same
 * file can also be listed as an old photo, so matching oldPhotosList entries and their bytes are
 * removed too.
 */
fun deleteSingleLargeImageFile(
    fragmentActivity: MainActivity,
    file: File,
    mediaViewModel: MediaViewModel,
    position: Int,
    callBack: () -> Unit,
) {

    if (file.exists()) {

        mediaViewModel.largePhotosTotalStorageSize =
            mediaViewModel.largePhotosTotalStorageSize - file.length()
        mediaViewModel.largePhotosList.removeAt(position)
        mediaViewModel.allPhotosListStorageSize =
            mediaViewModel.allPhotosListStorageSize - file.length()
        mediaViewModel.allPhotosList.remove(file)

        // Iterating a copy lets matching entries be removed from the view model's list inside the
        // loop. Removing from the list being walked would throw ConcurrentModificationException
        // with standard Java lists.
        val videos: ArrayList<OldPhotosDataModel> = ArrayList<OldPhotosDataModel>()
        videos.addAll(mediaViewModel.oldPhotosList)

        for (index in videos) {
            if (index.file == file) {
                mediaViewModel.oldPhotosList.remove(index)
                // Bytes are subtracted once per matching entry, so two old entries for the same
                // file would reduce the total twice.
                mediaViewModel.oldPhotosTotalStorageSize =
                    mediaViewModel.oldPhotosTotalStorageSize - file.length()
            }
        }

        if (file.deleteRecursively()) {
            try {
                fragmentActivity.sendBroadcast(
                    Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
                )
            } catch (_: Exception) {

            }

        }
    }

    callBack.invoke()

}

/**
 * Mirror image of deleteSingleLargeImageFile. Here position indexes oldPhotosList, and any
 * largePhotosList entry with the same file is dropped along with its bytes.
 */
fun deleteSingleOldImageFile(
    fragmentActivity: MainActivity,
    file: File,
    mediaViewModel: MediaViewModel,
    position: Int,
    callBack: () -> Unit,
) {

    if (file.exists()) {

        mediaViewModel.oldPhotosTotalStorageSize =
            mediaViewModel.oldPhotosTotalStorageSize - file.length()
        mediaViewModel.oldPhotosList.removeAt(position)
        mediaViewModel.allPhotosListStorageSize =
            mediaViewModel.allPhotosListStorageSize - file.length()
        mediaViewModel.allPhotosList.remove(file)

        val videos: ArrayList<LargePhotosDataModel> = ArrayList<LargePhotosDataModel>()
        videos.addAll(mediaViewModel.largePhotosList)

        for (index in videos) {
            if (index.file == file) {
                mediaViewModel.largePhotosList.remove(index)
                mediaViewModel.largePhotosTotalStorageSize =
                    mediaViewModel.largePhotosTotalStorageSize - file.length()
            }
        }

        if (file.deleteRecursively()) {
            try {
                fragmentActivity.sendBroadcast(
                    Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
                )
            } catch (_: Exception) {

            }

        }
    }

    callBack.invoke()

}

/**
 * Batch form for large videos. Entries are removed by object equality rather than by index, so the
 * order of filesList does not matter. An entry with a null file subtracts 0 bytes, and there is no
 * callback when the loop ends.
 */
fun deleteVideoFilesList(
    fragmentActivity: MainActivity,
    filesList: List<LargeVideosDataModel>,
    mediaViewModel: MediaViewModel,
) {

    for (item in filesList) {

        mediaViewModel.largeVideosTotalStorageSize =
            mediaViewModel.largeVideosTotalStorageSize - (item.file?.length() ?: 0L)
        mediaViewModel.largeVideosList.remove(item)
        mediaViewModel.allVideosListStorageSize =
            mediaViewModel.allVideosListStorageSize - (item.file?.length() ?: 0L)
        mediaViewModel.allVideosList.remove(item.file)

        if (item.file?.exists() == true) {
            if (item.file!!.deleteRecursively()) {
                try {
                    fragmentActivity.sendBroadcast(
                        Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(item.file))
                    )
                } catch (_: Exception) {

                }
            }
        }
    }
}

/**
 * Batch form for large photos that also clears each photo's matching oldPhotosList entries. It
 * runs synchronously on the caller's thread and has no callback.
 */
fun deleteLargeImageFilesList(
    fragmentActivity: MainActivity,
    filesList: List<LargePhotosDataModel>,
    mediaViewModel: MediaViewModel,
) {

    for (item in filesList) {

        mediaViewModel.largePhotosTotalStorageSize =
            mediaViewModel.largePhotosTotalStorageSize - (item.file?.length() ?: 0L)
        mediaViewModel.largePhotosList.remove(item)
        mediaViewModel.allPhotosListStorageSize =
            mediaViewModel.allPhotosListStorageSize - (item.file?.length() ?: 0L)
        mediaViewModel.allPhotosList.remove(item.file)

        // A fresh copy is taken for each item because the previous item may already have removed
        // entries from oldPhotosList.
        val images: ArrayList<OldPhotosDataModel> = ArrayList<OldPhotosDataModel>()
        images.addAll(mediaViewModel.oldPhotosList)

        for (oldItem in images) {
            if (oldItem.file == item.file) {
                mediaViewModel.oldPhotosList.remove(oldItem)
                mediaViewModel.oldPhotosTotalStorageSize =
                    mediaViewModel.oldPhotosTotalStorageSize - (item.file?.length() ?: 0L)
            }
        }

        if (item.file?.exists() == true) {
            if (item.file!!.deleteRecursively()) {
                try {
                    fragmentActivity.sendBroadcast(
                        Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(item.file))
                    )
                } catch (_: Exception) {

                }
            }
        }
    }
}

/**
 * Batch form for old photos that also clears matching largePhotosList entries. Unlike the other
 * two list helpers, it calls callBack once after every item is handled, on the calling thread.
 */
fun deleteOldImageFilesList(
    fragmentActivity: MainActivity,
    filesList: List<OldPhotosDataModel>,
    mediaViewModel: MediaViewModel,
    callBack: () -> Unit,
) {

    for (item in filesList) {

        mediaViewModel.oldPhotosTotalStorageSize =
            mediaViewModel.oldPhotosTotalStorageSize - (item.file?.length() ?: 0L)
        mediaViewModel.oldPhotosList.remove(item)
        mediaViewModel.allPhotosListStorageSize =
            mediaViewModel.allPhotosListStorageSize - (item.file?.length() ?: 0L)
        mediaViewModel.allPhotosList.remove(item.file)

        val images: ArrayList<LargePhotosDataModel> = ArrayList<LargePhotosDataModel>()
        images.addAll(mediaViewModel.largePhotosList)

        for (largeItem in images) {
            if (largeItem.file == item.file) {
                mediaViewModel.largePhotosList.remove(largeItem)
                mediaViewModel.largePhotosTotalStorageSize =
                    mediaViewModel.largePhotosTotalStorageSize - (item.file?.length() ?: 0L)
            }
        }

        if (item.file?.exists() == true) {
            if (item.file!!.deleteRecursively()) {
                try {
                    fragmentActivity.sendBroadcast(
                        Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(item.file))
                    )
                } catch (_: Exception) {

                }
            }
        }
    }

    callBack.invoke()
}

/**
 * Deletes a mixed selection on the IO dispatcher and returns at once. Each item is classified by
 * extension in the order image, audio, video, and the first match decides which lists and totals
 * are touched. A file matching none is left on disk with no totals changed. An image, for example,
 * lowers the all-photos total and also the large and old totals wherever it is listed.
 */
fun deleteFilesList(
    fragmentActivity: MainActivity,
    selectedList: List<ChildMediaData>,
    mediaViewModel: MediaViewModel,
    callBack: () -> Unit,
) {

    // A new scope on Dispatchers.IO keeps the file-system work off the main thread. launch returns
    // a Job whose completion handler below fires when the loop ends.
    CoroutineScope(Dispatchers.IO).launch {

        for (item in selectedList) {

            if (checkFileIsImage(item.file)) {

                mediaViewModel.allPhotosListStorageSize =
                    mediaViewModel.allPhotosListStorageSize - item.file.length()
                mediaViewModel.allPhotosList.remove(item.file)

                val largeImages: ArrayList<LargePhotosDataModel> = ArrayList<LargePhotosDataModel>()
                largeImages.addAll(mediaViewModel.largePhotosList)

                for (largeItem in largeImages) {
                    if (largeItem.file == item.file) {
                        mediaViewModel.largePhotosList.remove(largeItem)
                        mediaViewModel.largePhotosTotalStorageSize =
                            mediaViewModel.largePhotosTotalStorageSize - item.file.length()
                    }
                }

                val oldImages: ArrayList<OldPhotosDataModel> = ArrayList<OldPhotosDataModel>()
                oldImages.addAll(mediaViewModel.oldPhotosList)

                for (oldItem in oldImages) {
                    if (oldItem.file == item.file) {
                        mediaViewModel.oldPhotosList.remove(oldItem)
                        mediaViewModel.oldPhotosTotalStorageSize =
                            mediaViewModel.oldPhotosTotalStorageSize - item.file.length()
                    }
                }

                // exists() skips the delete for a file that is already gone, but the list and size
                // updates above have run regardless.
                if (item.file.exists() && item.file.deleteRecursively()) {
                    try {
                        fragmentActivity.sendBroadcast(
                            Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(item.file))
                        )
                    } catch (_: Exception) {

                    }
                }

            } else if (checkFileIsAudio(item.file)) {

                // Audio files appear only in the all-audios list, so there is no large or old list
                // to clean.
                mediaViewModel.allAudiosListStorageSize =
                    mediaViewModel.allAudiosListStorageSize - item.file.length()
                mediaViewModel.allAudiosList.remove(item.file)

                if (item.file.exists() && item.file.deleteRecursively()) {
                    try {
                        fragmentActivity.sendBroadcast(
                            Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(item.file))
                        )
                    } catch (_: Exception) {

                    }
                }

            } else if (checkFileIsVideo(item.file)) {

                mediaViewModel.allVideosListStorageSize =
                    mediaViewModel.allVideosListStorageSize - item.file.length()
                mediaViewModel.allVideosList.remove(item.file)

                val largeVideos: ArrayList<LargeVideosDataModel> = ArrayList<LargeVideosDataModel>()
                largeVideos.addAll(mediaViewModel.largeVideosList)

                for (videoItem in largeVideos) {
                    if (videoItem.file == item.file) {
                        mediaViewModel.largeVideosList.remove(videoItem)
                        mediaViewModel.largeVideosTotalStorageSize =
                            mediaViewModel.largeVideosTotalStorageSize - item.file.length()
                    }
                }

                if (item.file.exists() && item.file.deleteRecursively()) {
                    try {
                        fragmentActivity.sendBroadcast(
                            Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(item.file))
                        )
                    } catch (_: Exception) {

                    }
                }
            }
        }
    }.invokeOnCompletion {
        // Report back on the main thread once the background deletion has finished
        CoroutineScope(Dispatchers.Main).launch {
            callBack.invoke()
        }
    }
}

/**
 * Performs the same steps as deleteFilesList, including the IO dispatch and the main-thread
 * callback after completion.
 */
fun deleteSingleFolderSelectedFiles(
    fragmentActivity: MainActivity,
    selectedList: List<ChildMediaData>,
    mediaViewModel: MediaViewModel,
    callBack: () -> Unit,
) {

    CoroutineScope(Dispatchers.IO).launch {

        for (item in selectedList) {

            if (checkFileIsImage(item.file)) {

                mediaViewModel.allPhotosListStorageSize =
                    mediaViewModel.allPhotosListStorageSize - item.file.length()
                mediaViewModel.allPhotosList.remove(item.file)

                val largeImages: ArrayList<LargePhotosDataModel> = ArrayList<LargePhotosDataModel>()
                largeImages.addAll(mediaViewModel.largePhotosList)

                for (largeItem in largeImages) {
                    if (largeItem.file == item.file) {
                        mediaViewModel.largePhotosList.remove(largeItem)
                        mediaViewModel.largePhotosTotalStorageSize =
                            mediaViewModel.largePhotosTotalStorageSize - item.file.length()
                    }
                }

                val oldImages: ArrayList<OldPhotosDataModel> = ArrayList<OldPhotosDataModel>()
                oldImages.addAll(mediaViewModel.oldPhotosList)

                for (oldItem in oldImages) {
                    if (oldItem.file == item.file) {
                        mediaViewModel.oldPhotosList.remove(oldItem)
                        mediaViewModel.oldPhotosTotalStorageSize =
                            mediaViewModel.oldPhotosTotalStorageSize - item.file.length()
                    }
                }

                if (item.file.exists() && item.file.deleteRecursively()) {
                    try {
                        fragmentActivity.sendBroadcast(
                            Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(item.file))
                        )
                    } catch (_: Exception) {

                    }
                }

            } else if (checkFileIsAudio(item.file)) {

                mediaViewModel.allAudiosListStorageSize =
                    mediaViewModel.allAudiosListStorageSize - item.file.length()
                mediaViewModel.allAudiosList.remove(item.file)

                if (item.file.exists() && item.file.deleteRecursively()) {
                    try {
                        fragmentActivity.sendBroadcast(
                            Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(item.file))
                        )
                    } catch (_: Exception) {

                    }
                }

            } else if (checkFileIsVideo(item.file)) {

                mediaViewModel.allVideosListStorageSize =
                    mediaViewModel.allVideosListStorageSize - item.file.length()
                mediaViewModel.allVideosList.remove(item.file)

                val largeVideos: ArrayList<LargeVideosDataModel> = ArrayList<LargeVideosDataModel>()
                largeVideos.addAll(mediaViewModel.largeVideosList)

                for (videoItem in largeVideos) {
                    if (videoItem.file == item.file) {
                        mediaViewModel.largeVideosList.remove(videoItem)
                        mediaViewModel.largeVideosTotalStorageSize =
                            mediaViewModel.largeVideosTotalStorageSize - item.file.length()
                    }
                }

                if (item.file.exists() && item.file.deleteRecursively()) {
                    try {
                        fragmentActivity.sendBroadcast(
                            Intent(ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(item.file))
                        )
                    } catch (_: Exception) {

                    }
                }
            }
        }
    }.invokeOnCompletion {
        // Report back on the main thread once the background deletion has finished
        CoroutineScope(Dispatchers.Main).launch {
            callBack.invoke()
        }
    }
}

fun shareFilesList(
    context: Context,
    listFiles: ArrayList<ChildMediaData>,
) {

    val uris = ArrayList<Uri?>()

    if (listFiles.isNotEmpty()) {

        for (data in listFiles) {

            val uri1: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context, AkConstants.FILE_PROVIDER_AUTHORITY,
                    data.file!!
                )
            } else {
                Uri.fromFile(data.file)
            }
            uris.add(uri1)
        }

        val share = Intent(Intent.ACTION_SEND_MULTIPLE)

        // uris cannot be empty here, because one URI is added for each element of a non-empty
        // list.
        if (uris.isNotEmpty()) {
            share.putExtra(
                Intent.EXTRA_SUBJECT,
                context.resources.getString(R.string.sharing_files)
            )
            share.putExtra(
                Intent.EXTRA_TEXT,
                context.resources.getString(R.string.sharing_files)
            )
            // Every file is sent with one MIME type that fits any kind (images, videos, audio).
            share.type = "*/*"
            // EXTRA_STREAM carries the URIs, and createChooser asks the user to pick the target
            // app each time.
            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            context.startActivity(
                Intent.createChooser(
                    share,
                    context.resources.getString(R.string.sharing_files)
                )
            )

        }

    } else {

        Toast.makeText(
            context,
            context.resources.getString(R.string.select_files),
            Toast.LENGTH_SHORT
        ).show()

    }
}

/**
 * Formats an epoch-millisecond value in the device's default time zone and locale. The default
 * pattern uses hh, a 12-hour clock, with no AM/PM marker. A new SimpleDateFormat is built on each
 * call, so no formatter state is shared between callers.
 */
@SuppressLint("SimpleDateFormat")
fun getDate(milliSeconds: Long, dateFormat: String = "dd/MM/yyyy hh:mm:ss"): String {
    val formatter = SimpleDateFormat(dateFormat)
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = milliSeconds
    return formatter.format(calendar.time)
}

/**
 * Hides the keyboard for the window that holds view. The view only supplies its window token, and
 * flag 0 requests no special hide behavior.
 */
fun hideSoftKeyboard(view: View, activity: Activity) {
    val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * On Android R and later, storage access means the all-files-access grant. Below R, both
 * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must be granted.
 */
fun isStoragePermission(context: Context): Boolean {

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else {
        ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Gives the same answer as isStoragePermission through nested checks. Below R it returns true only
 * when both legacy permissions are granted, and false otherwise.
 */
fun checkPermissionForReadWriteStorage(context: Context): Boolean {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return Environment.isExternalStorageManager()
    } else {
        if (ContextCompat.checkSelfPermission(
                context, android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(
                    context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
    }
    return false
}

/**
 * Opens this app's own all-files-access settings page through a package: URI, then starts
 * PermissionActivity with perType set to 1. If either start throws, for example when no activity
 * handles the per-app screen, the general all-files-access list is opened instead, which needs no
 * package data.
 */
fun openManageAllPermissionSettings(context: Context) {
    try {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse(String.format("package:%s", context.applicationContext?.packageName))
        context.startActivity(intent)

        val intent2 = Intent(context, PermissionActivity::class.java)
        intent2.putExtra("perType", 1)
        context.startActivity(intent2)

    } catch (e: Exception) {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
        context.startActivity(intent)

    }
}

/**
 * Opens the system App info page for this package, where runtime permissions can be granted by
 * hand.
 */
fun openPermissionSettings(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", context.packageName, null)
    }
    context.startActivity(intent)
}

/**
 * Looks up the installed app's label and icon. Any failure, such as
 * PackageManager.NameNotFoundException for a package that is not installed, yields an AppInfoModel
 * built with all five arguments null rather than throwing.
 */
fun getApplicationInfo(packageName: String, context: Context): AppInfoModel {

    return try {

        val ai = context.packageManager.getApplicationInfo(
            packageName, 0
        )
        val appIcon: Drawable = context.packageManager.getApplicationIcon(ai)
        val appName = context.packageManager.getApplicationLabel(ai)

        AppInfoModel(appName, packageName, appIcon, null, null)

    } catch (e: Exception) {
        AppInfoModel(null, null, null, null, null)
    }

}

/**
 * File extensions with the leading dot, matched against the end of a file name. ".jpeg" needs its
 * own pattern because a name ending in .jpeg does not end in .jpg.
 */
val aacPattern = ".aac"
val aiffPattern = ".aiff"
val flacPattern = ".flac"
val m4aPattern = ".m4a"
val mp3Pattern = ".mp3"
val oggPattern = ".ogg"
val opusPattern = ".opus"
val rawPattern = ".raw"
val wavPattern = ".wav"

val icoPattern = ".ico"
val pngPattern = ".png"
val bmpPattern = ".bmp"
val cntPattern = ".cnt"
val jpgPattern = ".jpg"
val jpegPattern = ".jpeg"
val gifPattern = ".gif"
val webpPattern = ".webp"
val tiffPattern = ".tiff"

val gp3Pattern = ".3gp"
val aviPattern = ".avi"
val mp4Pattern = ".mp4"
val movPattern = ".mov"
val mkvPattern = ".mkv"
val wmvPattern = ".wmv"
val webmPattern = ".webm"

/**
 * Case-insensitive substring match on the app name, so a name containing any of the six words, in
 * any letter case and anywhere in the name, counts. An empty name matches none.
 */
fun checkAppIsOfFamousApps(appName: String): Boolean {

    return appName.contains("facebook", true) || appName.contains(
        "youtube", true
    ) || appName.contains("camscanner", true) || appName.contains(
        "snapchat", true
    ) || appName.contains("shareit", true) || appName.contains("tiktok", true)
}

/**
 * True when the name ends with one of nine audio extensions, ignoring case, so "song.MP3" counts.
 * Only the name is checked, never the content, so a directory with such a name would match too.
 */
fun checkFileIsAudio(file: File): Boolean {

    return file.name.endsWith(mp3Pattern, true) || file.name.endsWith(
        flacPattern, true
    ) || file.name.endsWith(wavPattern, true) || file.name.endsWith(
        oggPattern, true
    ) || file.name.endsWith(m4aPattern, true) || file.name.endsWith(
        aacPattern, true
    ) || file.name.endsWith(opusPattern, true) || file.name.endsWith(
        aiffPattern, true
    ) || file.name.endsWith(rawPattern, true)
}

/** The callers' receiver forms of checkFileIsImage, checkFileIsVideo and checkFileIsAudio. */
@JvmName("fileIsImage") fun File.checkFileIsImage() = checkFileIsImage(this)
@JvmName("fileIsVideo") fun File.checkFileIsVideo() = checkFileIsVideo(this)
@JvmName("fileIsAudio") fun File.checkFileIsAudio() = checkFileIsAudio(this)

/**
 * Accepts nine image extensions, ignoring case, so "IMG.JPEG" matches through the .jpeg pattern.
 * The mixed-selection delete helpers test this before audio and video.
 */
fun checkFileIsImage(file: File): Boolean {

    return file.name.endsWith(pngPattern, true) || file.name.endsWith(
        jpegPattern, true
    ) || file.name.endsWith(jpgPattern, true) || file.name.endsWith(
        bmpPattern, true
    ) || file.name.endsWith(webpPattern, true) || file.name.endsWith(
        gifPattern, true
    ) || file.name.endsWith(
        cntPattern, true
    ) || file.name.endsWith(tiffPattern, true) || file.name.endsWith(
        icoPattern, true
    )
}

/**
 * Accepts seven video extensions, checked the same way as the audio and image lists.
 */
fun checkFileIsVideo(file: File): Boolean {

    return file.name.endsWith(mp4Pattern, true) || file.name.endsWith(
        gp3Pattern, true
    ) || file.name.endsWith(mkvPattern, true) || file.name.endsWith(
        webmPattern, true
    ) || file.name.endsWith(aviPattern, true) || file.name.endsWith(
        movPattern, true
    ) || file.name.endsWith(
        wmvPattern, true
    )
}

/**
 * The app-op mode decides the answer. Only when the mode is MODE_DEFAULT does the result fall back
 * to whether PACKAGE_USAGE_STATS is granted as a permission. checkOpNoThrow returns a mode instead
 * of throwing on a uid and package mismatch.
 */
fun hasUsageStatsPermission(context: Context): Boolean {
    val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    val mode = appOps.checkOpNoThrow(
        AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName
    )
    return if (mode == AppOpsManager.MODE_DEFAULT) {
        context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
    } else {
        mode == AppOpsManager.MODE_ALLOWED
    }
}

/**
 * Scans from TB down to B and picks the largest binary unit not above bytes, then formats through
 * format. For 1536, the TB, GB and MB checks fail and KB passes, giving ("1.5", "KB"); exactly
 * 1024 gives ("1", "KB"). Zero and negative inputs match no unit and return null.
 */
fun humanReadableByteCountBin2(bytes: Long): Pair<String, String>? {
    val unitValues = longArrayOf(T, G, M, K, 1) // Byte values of TB, GB, MB, KB, B
    val unitNames = arrayOf("TB", "GB", "MB", "KB", "B")

    for (i in unitValues.indices) {
        if (bytes >= unitValues[i]) {
            return format(bytes, unitValues[i], unitNames[i])
        }
    }

    return null
}

/**
 * Formats with one decimal place and binary prefixes up to EB, keeping the sign. Long.MIN_VALUE is
 * swapped for MAX_VALUE because abs of MIN_VALUE overflows back to itself. Below 1024 the raw
 * count is returned, so -500 gives "-500 B".
 */
fun humanReadableByteCountBin(bytes: Long): String {
    val absB = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else abs(bytes)
    if (absB < 1024) {
        return "$bytes B"
    }
    var value = absB
    // The iterator starts on K. Each loop pass shifts value down by 10 bits and moves to the next
    // prefix, and the final division by 1024.0 supplies one more unit step. For 1536 no pass runs,
    // so the result is 1536 / 1024.0, printed as "1.5 KB".
    val ci = StringCharacterIterator("KMGTPE")
    var i = 40
    while (i >= 0 && absB > 0xfffccccccccccccL shr i) {
        value = value shr 10
        ci.next()
        i -= 10
    }
    // Multiplying by signum restores the sign that abs removed. String.format uses the default
    // locale, so the decimal separator may be a comma.
    value *= java.lang.Long.signum(bytes).toLong()
    return String.format("%.1f %cB", value / 1024.0, ci.current())
}

/**
 * Divides only when divider exceeds 1, so plain bytes pass through unchanged. "#,##0.#" adds
 * grouping separators and keeps at most one fraction digit: 1536 over 1024 prints "1.5", and 1000
 * bytes with divider 1 prints "1,000".
 */
private fun format(bytes: Long, divider: Long, unitName: String): Pair<String, String> {
    val result: Double = (if (divider > 1) bytes.toDouble() / divider.toDouble() else bytes.toDouble())
    return Pair(DecimalFormat("#,##0.#").format(result), unitName)
}

// Receiver forms the image viewer calls (activity.deleteSingle...ImageFile(file, vm, index) { }).
@JvmName("deleteSingleOldImageFileOf") fun MainActivity.deleteSingleOldImageFile(file: File, mediaViewModel: MediaViewModel, position: Int, callBack: () -> Unit) = deleteSingleOldImageFile(this, file, mediaViewModel, position, callBack)
@JvmName("deleteSingleLargeImageFileOf") fun MainActivity.deleteSingleLargeImageFile(file: File, mediaViewModel: MediaViewModel, position: Int, callBack: () -> Unit) = deleteSingleLargeImageFile(this, file, mediaViewModel, position, callBack)
