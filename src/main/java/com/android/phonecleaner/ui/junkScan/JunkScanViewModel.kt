/*
 * Scans shared storage for removable files and folders, groups the results for a cleaning screen,
 * and runs several monitors for the home screen. fetchAllJunk resets every list and size counter
 * on an IO coroutine and, when storage access is granted, hands off to fetchAllJunkScan. The
 * recursive get* methods each append to their own list, add to their own size field and move a
 * live counter up and down. configureAllJunkList reads those lists, so it belongs after the walks.
 * It turns them into fullJunkList, a flat run of headers and groups, and preselects the cache and
 * empty-folder entries into selectedList and preselectedJunkSize. The second half holds separate
 * loops and one-shot checks for mobile data, CPU load, temperature, storage and permissions, each
 * publishing through LiveData or a callback.
 */
package com.android.phonecleaner.ui.junkScan

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.net.TrafficStats
import android.os.BatteryManager
import android.os.StatFs
import android.provider.Settings
import com.android.phonecleaner.services.NotificationService
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.AkPref
import com.android.phonecleaner.utils.AkUtils
import com.android.phonecleaner.utils.hasUsageStatsPermission
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.phonecleaner.R
import com.android.phonecleaner.pojo.AppDataFolderModel
import com.android.phonecleaner.pojo.AppInfoModel
import com.android.phonecleaner.pojo.JunkChildData
import com.android.phonecleaner.pojo.JunkParentData
import com.android.phonecleaner.utils.checkAppIsOfFamousApps
import com.android.phonecleaner.utils.checkPermissionForReadWriteStorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

/**
 * Scan state lives in plain mutable fields with no locking, and each scan resets them, so one scan
 * at a time keeps the lists consistent.
 */
class JunkScanViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The application context outlives any activity, so keeping it in the view model does not hold
     * a screen alive; the lint warning is suppressed for that reason.
     */
    @SuppressLint("StaticFieldLeak")
    val context = getApplication<Application>().applicationContext


    /**
     * Follows selectedList.size; posted from configureAllJunkList and set back to 0 by
     * fetchAllJunk.
     */
    val totalFilesSelectedCounter =
        MutableLiveData(0) //number of files currently selected
    /**
     * Mirrors preselectedJunkSize.sum(), not the sizes held in selectedList; for example,
     * preselected lengths of 4096 and 1024 give 5120.
     */
    val totalFilesSelectedSize =
        MutableLiveData<Long>(0L) //total size of the currently selected files

    /**
     * Display names set from outside this class; each one becomes both a group title in
     * fullJunkList and the group name stored in that group's children. junkRootName titles the APK
     * group, and filesToReviewName titles the review header.
     */
    var junkRootName = ""
    var visibleCacheName = ""
    var thumbnailName = ""
    var emptyFolderName = ""
    var filesToReviewName = ""
    var appDataName = ""
    var downloadsName = ""
    /**
     * Titles the header row (third argument 2) that always opens fullJunkList.
     */
    var unneededName = ""

    /**
     * Initial text of the progress label, read from resources once when the view model is created.
     */
    var scanningText = MutableLiveData(context.resources.getString(R.string.finding_junks))

    /**
     * Live counters: each recursive walk adds 1 on entering a folder it can list and subtracts 1
     * when that folder's loop ends. The APK, thumbnail and downloads counters start at 1, the
     * others at 0.
     */
    var apkFilesScanCounter = MutableLiveData(1)
    var junkApkFilesList = ArrayList<JunkChildData>()
    var junkApkSize = 0L
    var thumbnailFilesScanCounter = MutableLiveData(1)
    var junkThumbnailFilesList = ArrayList<JunkChildData>()
    var junkThumbnailSize = 0L
    var emptyFoldersScanCounter = MutableLiveData(0)
    var junkEmptyFilesList = ArrayList<JunkChildData>()
    var junkEmptySize = 0L
    var hiddenJunkScanCounter = MutableLiveData(0)
    /**
     * Hidden junk, visible cache and temp results are kept as path strings rather than
     * JunkChildData; configureAllJunkList turns them back into File objects and drops any that no
     * longer exist.
     */
    var hiddenJunkFilesList = ArrayList<String>()
    var hiddenJunkSize = 0L
    var visibleCacheScanCounter = MutableLiveData(0)
    var visibleCacheFilesList = ArrayList<String>()
    var visibleCacheSize = 0L
    var tempScanCounter = MutableLiveData(0)
    var tempFilesList = ArrayList<String>()
    var tempSize = 0L
    var appDataFoldersScanCounter = MutableLiveData(0)
    val appsDataFolderList: MutableList<AppDataFolderModel> = mutableListOf()
    /**
     * Filled by getAllAppsInfo with launchable apps, other than this one, whose label passes
     * checkAppIsOfFamousApps.
     */
    val installedAppList = ArrayList<AppInfoModel>()
    var dataFoldersCounter = MutableLiveData(0)
    var dataFoldersList = ArrayList<JunkChildData>()
    var dataFoldersSize = 0L
    var downloadedFilesList = ArrayList<JunkChildData>()
    var downloadedFilesCounter = MutableLiveData(1)
    var downloadFolderSize = 0L

    /**
     * Set to 0 by fetchAllJunk; the walks add each recorded length, and configureAllJunkList adds
     * the downloads' lengths.
     */
    var totalJunkSizeCount = 0L //total junk size found during the scan

    /**
     * Incremented once per call of each walk method, so it counts folder visits across all walks;
     * a folder reached by several walks counts once per walk.
     */
    var folderScannedCount = 0L
    var scanningPhase = 0
    var prog = 0

    var filesToDeleteList = ArrayList<JunkChildData>()

    var impFilesList = ArrayList<JunkParentData>()
    /**
     * Flat display list built by configureAllJunkList: header rows and groups in a fixed order,
     * rebuilt from scratch on each call.
     */
    var fullJunkList: MutableList<JunkParentData> = mutableListOf()
    /**
     * Each preselected child is added here as a separate JunkChildData from the one shown in its
     * group, so the two lists never share instances.
     */
    var selectedList: MutableList<JunkChildData> = mutableListOf()
    /**
     * Lengths of the preselected entries, appended in step with selectedList; both
     * recalculateSelectedJunkSize and totalFilesSelectedSize sum it.
     */
    val preselectedJunkSize = ArrayList<Long>()


    var progressIncrementDelay = 500L
    /**
     * Picked once per view model instance from 85 to 95 inclusive, so it stays the same across
     * rescans in the same view model.
     */
    var randomFinalProgress = (85..95).random()

    private val _totalJunkFound = MutableLiveData(0L)
    val totalJunkFound: LiveData<Long> = _totalJunkFound

    private val _totalFolders = MutableLiveData(0)
    val totalFolders: LiveData<Int> = _totalFolders


    /**
     * Builds the grouped list of all detected junk from the scan results, then invokes [callBack] on the main thread
     */
    suspend fun configureAllJunkList(callBack: () -> Unit) {
        // Only the displayed total and fullJunkList are cleared here; selectedList and
        // preselectedJunkSize are emptied only by fetchAllJunk, so calling this twice after one
        // scan appends every preselection twice.
        totalFilesSelectedSize.postValue(0L)
        fullJunkList.clear()

        // Header row (third argument 2) with no children; it is always first, even when nothing
        // was found.
        fullJunkList.add(JunkParentData(unneededName, arrayListOf(), 2))


        // Cache, temp and hidden-junk paths merge into one group titled visibleCacheName; the
        // concatenation builds a new list each time it is written, here and again in the loop.
        if ((visibleCacheFilesList + tempFilesList + hiddenJunkFilesList).isNotEmpty()) {
            var counterSize = 0L
            var configuredChildArrayList = ArrayList<JunkChildData>()
            for ((childDataCounter, data) in (visibleCacheFilesList + tempFilesList + hiddenJunkFilesList).withIndex()) {
                val file = File(data)

                // Paths that vanished since the scan are dropped, and every kept entry is
                // preselected. For example, two files of 4096 and 1024 bytes give a counterSize of
                // 5120 and a posted selected size of 5120.
                if (file.exists()) {
                    val chitem = JunkChildData(file, file.name, 1, true, file.length(), visibleCacheName, null, null)
                    configuredChildArrayList.add(chitem)
                    counterSize += file.length()

                    selectedList.add(
                        JunkChildData(
                            file,
                            file.name,
                            1,
                            true,
                            file.length(),
                            visibleCacheName,
                            null,
                            null
                        )
                    ) //select by default to delete

                    preselectedJunkSize.add(file.length()) // save preselected junk size
                    // postValue works from any thread; when several posts land before the main
                    // thread runs, observers see only the last one.
                    totalFilesSelectedCounter.postValue(selectedList.size)
                    totalFilesSelectedSize.postValue(
                        preselectedJunkSize.sum()
                    ) //add this file's size to the selected size

                }
            }
            // The fifth argument is true only for this group and the empty-folder group, the two
            // whose children are preselected.
            fullJunkList.add(JunkParentData(visibleCacheName, configuredChildArrayList, 0, false, true, counterSize))
        }

        // The scan stores bare entries (third argument 0, no name or size); this rebuild fills in
        // the name, the current length and the group name, and leaves APKs unselected.
        if (junkApkFilesList.isNotEmpty()) {
            var counterSize = 0L
            var configuredChildArrayList = ArrayList<JunkChildData>()
            for ((childDataCounter, data) in junkApkFilesList.withIndex()) {
                val cfile = data.file
                if (cfile != null) {
                    if (cfile.exists()) {
                        val chitem = JunkChildData(cfile, cfile.name, 1, false, cfile.length(), junkRootName, null, null)
                        counterSize += cfile.length()
                        configuredChildArrayList.add(chitem)
                    }
                }
            }
            fullJunkList.add(JunkParentData(junkRootName, configuredChildArrayList, 0, false, false, counterSize))
        }

        if (junkThumbnailFilesList.isNotEmpty()) {
            var counterSize = 0L
            var configuredChildArrayList = ArrayList<JunkChildData>()
            for ((childDataCounter, data) in junkThumbnailFilesList.withIndex()) {
                // Thumbnail folders are listed whole, with the length File.length reports for the
                // folder entry itself.
                if (data.file != null && data.file.exists()) {
                    val chitem = JunkChildData(data.file, data.file.name, 1, false, data.file.length(), thumbnailName, null, null)
                    counterSize += data.file.length()
                    configuredChildArrayList.add(chitem)
                }
            }
            fullJunkList.add(JunkParentData(thumbnailName, configuredChildArrayList, 0, false, false, counterSize))
        }

        if (junkEmptyFilesList.isNotEmpty()) {
            var counterSize = 0L
            var configuredChildArrayList = ArrayList<JunkChildData>()
            for ((childDataCounter, data) in junkEmptyFilesList.withIndex()) {
                if (data.file != null && data.file.exists()) {
                    // Empty-folder entries are preselected like the cache group; an exception
                    // while building one prints its trace and moves on to the next entry.
                    try {
                        val chitem = JunkChildData(data.file, data.file.name, 1, true, data.file.length(), emptyFolderName, null, null)
                        counterSize += data.file.length()
                        configuredChildArrayList.add(chitem)

                        // making selections on by default
                        selectedList.add(JunkChildData(data.file, data.file.name, 1, true, data.file.length(), emptyFolderName, null, null))
                        preselectedJunkSize.add(data.file.length())
                        totalFilesSelectedCounter.postValue(selectedList.size)
                        totalFilesSelectedSize.postValue(preselectedJunkSize.sum())

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            fullJunkList.add(JunkParentData(emptyFolderName, configuredChildArrayList, 0, false, true, counterSize))
        }


        // The review header appears only when app data or downloads exist, and it comes after all
        // preselected groups.
        if (dataFoldersList.isNotEmpty() || downloadedFilesList.isNotEmpty()) fullJunkList.add(JunkParentData(filesToReviewName, arrayListOf(), 2)) else null

        if (dataFoldersList.isNotEmpty()) {
            var counterSize = 0L
            var configuredChildArrayList = ArrayList<JunkChildData>()
            for ((childDataCounter, data) in dataFoldersList.withIndex()) {

                if (data.file != null && data.file.exists()) {
                    try {
                        // Unlike the groups above, these children carry the icon and label stored
                        // by getDataFolders.
                        val chitem = JunkChildData(data.file, data.file.name, 1, false, data.file.length(), appDataName, data.icon, data.appLabel)
                        counterSize += data.file.length()
                        configuredChildArrayList.add(chitem)
                    } catch (e: Exception) {
                    }
                }
            }
            fullJunkList.add(JunkParentData(appDataName, configuredChildArrayList, 0, false, false, counterSize))
        }

        if (downloadedFilesList.isNotEmpty()) {
            var counterSize = 0L
            var configuredChildArrayList = ArrayList<JunkChildData>()
            for ((childDataCounter, data) in downloadedFilesList.withIndex()) {
                if (data.file != null && data.file.exists()) {
                    if (data.file != null) {
                        try {
                            val chitem = JunkChildData(data.file, data.file.name, 1, false, data.file.length(), downloadsName, data.icon, data.appLabel)
                            configuredChildArrayList.add(chitem)
                            // Download lengths enter downloadFolderSize and totalJunkSizeCount
                            // here rather than during the scan, so each call of this method adds
                            // them again.
                            downloadFolderSize += data.file.length()
                            totalJunkSizeCount += data.file.length()
                            counterSize += data.file.length()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            fullJunkList.add(JunkParentData(downloadsName, configuredChildArrayList, 0, false, false, counterSize))
        }

        // The callback runs on the main thread only after fullJunkList is complete, so it can
        // touch views directly.
        withContext(Dispatchers.Main) {
            callBack()
        }
    }

    /**
     * Runs entirely on the caller's thread and calls callBack synchronously at the end; the list
     * is cleared first, so repeated calls do not duplicate apps.
     */
    fun getAllAppsInfo(callBack: () -> Unit) {
        installedAppList.clear()
        val packageManager = context.packageManager
        val appsList: MutableList<ApplicationInfo> = packageManager.getInstalledApplications(
            PackageManager.GET_META_DATA
        )
        for (app in appsList) {
            // Only apps with a launcher entry are kept, and this app's own package is skipped.
            if (context.packageManager.getLaunchIntentForPackage(app.packageName) != null) {
                if ((app.flags and ApplicationInfo.FLAG_SYSTEM) >= 0) {
                    if (app.packageName != context.packageName) {
                        // The label is loaded twice, once for the check and once for the model.
                        if (checkAppIsOfFamousApps(app.loadLabel(packageManager).toString())) {
                            val info = AppInfoModel(
                                app.loadLabel(packageManager).toString(),
                                app.packageName,
                                app.loadIcon(packageManager),
                                app.publicSourceDir,
                                "installed"
                            )

                            installedAppList.add(info)
                        }
                    }
                }
            }
        }
        callBack()
    }

    /**
     * Records every folder below file, but not file itself, tagging each with icon and
     * packageName; packageName goes into the slot configureAllJunkList reads back as appLabel.
     */
    fun getDataFolders(
        file: File,
        icon: Drawable?,
        packageName: String? = null,
    ) {
        this.folderScannedCount++

        val allfiles = file.listFiles()
        if (allfiles != null) {
            dataFoldersCounter.postValue(dataFoldersCounter.value?.plus(1)) //increase counter to keep track live folders counter
            for (f in allfiles) {
                if (f.isDirectory) {
                    // The recursion comes before the add, so subfolders are listed ahead of their
                    // parent: under a/b/c the order is c, then b.
                    getDataFolders(f, icon, packageName)
                    try {
                        val chitem = JunkChildData(f, null, 0, false, 0, null, icon, packageName)
                        dataFoldersList.add(chitem)
                        dataFoldersSize += f.length()
                        totalJunkSizeCount += f.length()
                    } catch (e: Exception) {
                    }
                }
            }
            dataFoldersCounter.postValue(dataFoldersCounter.value?.minus(1)) //deduce counter to keep track live folders counter
        }
    }

    /**
     * A folder counts as empty when listFiles returns null or nothing. A folder holding only empty
     * subfolders is not recorded itself; only its leaves are.
     */
    fun getEmptyFolders(file: File) {
        this.folderScannedCount++

        val allfiles = file.listFiles()
        if (!allfiles.isNullOrEmpty()) {
            emptyFoldersScanCounter.postValue(emptyFoldersScanCounter.value?.plus(1)) //increase counter to keep track live folders counter
            for (f in allfiles) {
                if (f.isDirectory) {
                    getEmptyFolders(f)
                }
            }
            emptyFoldersScanCounter.postValue(emptyFoldersScanCounter.value?.minus(1)) //deduce counter to keep track live folders counter
            val value = emptyFoldersScanCounter.value
        } else if (file.path != "/storage/emulated/0/Android/data") {
            // folder without any listed entries counts as empty
            try {
                // This branch also records the starting folder when it lists nothing, since the
                // check treats it like any subfolder.
                val chitem = JunkChildData(file, null, 0, false, 0, null, null, null)
                junkEmptyFilesList.add(chitem)
                junkEmptySize += file.length()
                totalJunkSizeCount += file.length()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Lists only the top level of the folder, files and subfolders alike, with no recursion and no
     * size counting; the counter is set to 0 whether or not the folder could be listed.
     */
    fun getAllDownloadedFiles(file: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)) {
        this.folderScannedCount++

        val allfiles = file.listFiles()
        if (allfiles != null) {
            for (f in allfiles) {
                val chitem = JunkChildData(f, null, 0, false, 0, null, null, null)
                downloadedFilesList.add(chitem)
            }
            downloadedFilesCounter.postValue(0)
            val value = downloadedFilesCounter.value
        } else {
            downloadedFilesCounter.postValue(0)
            val value = downloadedFilesCounter.value
        }
    }

    /**
     * A subfolder named exactly ".temp" is recorded by path and not descended into, while every
     * other subfolder is walked. Plain files are never recorded.
     */
    fun getTempFiles(file: File) {
        this.folderScannedCount++

        val allfiles = file.listFiles()
        if (allfiles != null) {
            tempScanCounter.postValue(tempScanCounter.value?.plus(1)) //increase counter to keep track live folders counter
            for (f in allfiles) {
                if (f.isDirectory) {
                    if (f.name == ".temp") {
                        try {
                            tempFilesList.add(f.path)
                            tempSize += f.length()
                            totalJunkSizeCount += f.length()


                        } catch (e: Exception) {
                        }

                    } else {
                        getTempFiles(f)
                    }
                }
            }
            tempScanCounter.postValue(tempScanCounter.value?.minus(1)) //deduce counter to keep track live folders counter
            val value = tempScanCounter.value
        }
    }

    /**
     * Works like getTempFiles but for folders named "cache"; a "cache" folder whose File.length is
     * 0 is walked like any other folder instead of being recorded.
     */
    fun getVisibleCacheFiles(file: File) {
        this.folderScannedCount++

        val allfiles = file.listFiles()
        if (allfiles != null) {
            visibleCacheScanCounter.postValue(visibleCacheScanCounter.value?.plus(1)) //increase counter to keep track live folders counter
            for (f in allfiles) {
                if (f.isDirectory) {
                    if (f.name == "cache" && f.length() > 0) {
                        try {
                            visibleCacheFilesList.add(f.path)
                            visibleCacheSize += f.length()
                            totalJunkSizeCount += f.length()
                        } catch (e: Exception) {
                        }
                    } else {
                        getVisibleCacheFiles(f)
                    }
                }
            }
            visibleCacheScanCounter.postValue(visibleCacheScanCounter.value?.minus(1)) //deduce counter to keep track live folders counter
            val value = visibleCacheScanCounter.value

        }
    }

    /**
     * Walks every subfolder and records files whose names end in one of five extensions. The match
     * is case-sensitive, so "clip.EXO" is skipped, and sizes go only to hiddenJunkSize.
     */
    fun getHiddenJunkFiles(file: File) {
        this.folderScannedCount++

        val allfiles = file.listFiles()
        if (allfiles != null) {
            hiddenJunkScanCounter.postValue(
                hiddenJunkScanCounter.value?.plus(1)
            ) //increase counter to keep track live folders counter
            for (f in allfiles) {
                if (f.isDirectory) {
                    getHiddenJunkFiles(f)
                } else {
                    if (f.name.endsWith(".cnt", false) || f.name.endsWith(
                            ".exo",
                            false
                        ) || f.name.endsWith(".dat", false) || f.name.endsWith(
                            ".ini",
                            false
                        ) || f.name.endsWith(".gif", false)
                    ) {
                        try {
                            hiddenJunkFilesList.add(f.path)
                            hiddenJunkSize += f.length()
                        } catch (e: Exception) {
                        }
                    }
                }

            }
            hiddenJunkScanCounter.postValue(
                hiddenJunkScanCounter.value?.minus(1)
            ) //deduce counter to keep track live folders counter
            val value = hiddenJunkScanCounter.value
        }
    }

    fun getApkFiles(file: File) {
        Log.i("AmbLogs", "getApkFiles: JunkScanViewModel")
        // The walk runs on the caller's thread (the scan's IO task), so it has ended when the
        // top-level call returns and the result list is built after it.
        run {
            this@JunkScanViewModel.folderScannedCount++

            val allfiles = file.listFiles()
            // A folder that can't be listed (null) or has no entries is only logged and leaves the
            // counter untouched.
            if (allfiles != null) {
                if (allfiles.isNotEmpty()) {
                    apkFilesScanCounter.postValue(apkFilesScanCounter.value
                        ?.plus(1)) //increase counter to keep live apk counter

                    for (f in allfiles) {
                        if (f.isDirectory) {
                            // Files ending in ".apk" (case-sensitive) are recorded; the size
                            // counters sit outside the try, so they grow even when adding the
                            // entry throws.
                            getApkFiles(f) //recursive call
                        } else if (f.name.endsWith(
                                ".apk",
                                false
                            )
                        ) {  //if found apk extensions files then add to apk list
                            try {
                                val chitem = JunkChildData(f, null, 0, false, 0, null, null, null)
                                junkApkFilesList.add(chitem)
                            } catch (e: ArrayIndexOutOfBoundsException) {
                                Log.i("AmbLogs", "getApkFiles:Exception = ${e.message} ")
                            } catch (e: Exception) {
                                Log.i("AmbLogs", "getApkFiles:Exception = ${e.message} ")
                            }

                            //update size counters
                            junkApkSize += f.length()
                            totalJunkSizeCount += f.length()
                        }
                    }

                    //deduced apk scan counter for this folder
                    apkFilesScanCounter.postValue(apkFilesScanCounter.value
                        ?.minus(1))
                } else {
                    Log.i("AmbLogs", "getApkFiles: file list is empty")
                }
            } else {
                Log.i("AmbLogs", "getApkFiles: file list is empty")
            }
        }
    }

    fun getThumbnailFolders(file: File) {
        // Like getApkFiles, the walk runs on the caller's thread. The match is
        // case-sensitive and needs only the suffix, so "a.thumbnails" counts too. A matching
        // folder is recorded whole and not descended into.
        run {
            this@JunkScanViewModel.folderScannedCount++

            val allfiles = file.listFiles()
            // A folder that can't be listed is skipped without touching the counter.
            if (allfiles != null) {
                thumbnailFilesScanCounter.postValue(thumbnailFilesScanCounter.value
                    ?.plus(1)) //increase counter to keep live thumbnail scan counter
                for (f in allfiles) {
                    if (f.isDirectory) {
                        if (f.name.endsWith(
                                ".thumbnails",
                                false
                            )
                        ) { //folder ending with .thumbnails is added to the thumbnail list
                            try {
                                val chitem = JunkChildData(f, null, 0, false, 0, null, null, null)
                                junkThumbnailFilesList.add(chitem)
                                junkThumbnailSize += f.length()
                                totalJunkSizeCount += f.length()
                            } catch (e: Exception) {
                            }
                        } else {
                            getThumbnailFolders(f) //recurse into the subfolder
                        }

                    }
                }
                //deduce counter to keep track live thumbnail scan
                thumbnailFilesScanCounter.postValue(
                    thumbnailFilesScanCounter.value?.minus(1)
                )
                val value = thumbnailFilesScanCounter.value
            }
        }
    }

    /**
     * Returns the launched job so the caller can cancel or join it. When the storage permission
     * check fails, the lists are still cleared, but no scan runs and callBack is not passed on.
     */
    fun fetchAllJunk(callBack: () -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The reset happens inside the IO job, so a caller reading the lists right after this
            // returns may still see the previous scan's data.
            scanningPhase = 0

            //make all size counters zero for new scan
            junkApkSize = 0
            junkEmptySize = 0
            tempSize = 0
            hiddenJunkSize = 0
            junkThumbnailSize = 0
            visibleCacheSize = 0
            dataFoldersSize = 0
            downloadFolderSize = 0

            //reset folder count to zero
            folderScannedCount = 0

            //make junk size  zero for new scan
            totalJunkSizeCount = 0


            //clear arrays for new scan
            preselectedJunkSize.clear()
            selectedList.clear()
            totalFilesSelectedCounter.postValue(0)
            junkEmptyFilesList.clear()
            hiddenJunkFilesList.clear()
            visibleCacheFilesList.clear()
            junkApkFilesList.clear()
            junkThumbnailFilesList.clear()
            tempFilesList.clear()
            visibleCacheFilesList.clear()
            dataFoldersList.clear()
            downloadedFilesList.clear()


            if (checkPermissionForReadWriteStorage(context)) {

                // coroutineScope suspends until every coroutine started inside it has finished, so
                // the returned job completes only after the whole scan does.
                coroutineScope {
                    fetchAllJunkScan(this, callBack)
                }
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. It sums preselectedJunkSize, so code
     * that changes the selection must keep that list in step.
     */
    fun recalculateSelectedJunkSize() {
        val sum = preselectedJunkSize.sum()
        totalFilesSelectedSize.value = sum
    }


    // Monitors the home screen starts while it is shown (HomeFragment.ObserverRunnable and
    // storageTrackerScheduler): each flag says whether its monitor is still to be started,
    // consumedMobileData by false and the others by true.

    private val _consumedMobileData = MutableLiveData(false)
    val consumedMobileData: LiveData<Boolean> = _consumedMobileData

    /** Mobile bytes sent and received since the tracking started. */
    var mobileDataConsumed = 0L

    /**
     * The baseline is taken before launching, so readings count from the moment of the call; for
     * example, 5,000,000 bytes at the start and 5,300,000 now gives 300,000. Each call starts
     * another loop with its own baseline, running until the view model is cleared, and all loops
     * write the same field.
     */
    fun startConsumedMobileData() {
        _consumedMobileData.value = true
        val start = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes()
        viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                mobileDataConsumed = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes() - start
                delay(1000)
            }
        }
    }

    private val _isConsumingCpuEverySecondLast = MutableLiveData(true)
    val isConsumingCpuEverySecondLast: LiveData<Boolean> = _isConsumingCpuEverySecondLast

    /** Every second, the share of CPU time spent busy over the last second, in percent. */
    fun startMonitoringCpuUsage(onUsage: (Double) -> Unit) {
        // A baseline is read before the first wait, so every reported value covers one second;
        // results are delivered on the main thread until the view model is cleared.
        _isConsumingCpuEverySecondLast.value = false
        viewModelScope.launch(Dispatchers.IO) {
            var last = readCpuTimes()
            while (isActive) {
                delay(1000)
                val now = readCpuTimes()
                val total = now.first - last.first
                // Busy share = (total delta − idle delta) × 100 / total delta; for example, 400
                // jiffies in total with 100 idle gives 75.0. When both readings failed, the total
                // delta is 0 and 0.0 is reported.
                val usage = if (total > 0) (total - (now.second - last.second)) * 100.0 / total else 0.0
                last = now
                withContext(Dispatchers.Main) { onUsage(usage) }
            }
        }
    }

    /** Total and idle jiffies from the first line of /proc/stat; zeros where it can't be read. */
    private fun readCpuTimes(): Pair<Long, Long> = try {
        // drop(1) removes the leading "cpu" label; the fourth and fifth numbers are idle and
        // iowait time, and both count as idle. A line with fewer than four numbers throws on
        // fields[3] and yields zeros.
        val fields = File("/proc/stat").bufferedReader().use { it.readLine() }.trim().split(Regex("\\s+")).drop(1).map { it.toLong() }
        Pair(fields.sum(), fields[3] + fields.getOrElse(4) { 0L })
    } catch (e: Exception) {
        Pair(0L, 0L)
    }

    private val _isScheduleServiceRunning = MutableLiveData(true)
    val isScheduleServiceRunning: LiveData<Boolean> = _isScheduleServiceRunning

    /** Starts the real-time notification service when the user has it switched on. */
    fun startServiceScheduling() {
        // The flag is cleared before the preference is read, so it drops even when the service
        // stays off.
        _isScheduleServiceRunning.value = false
        val context = getApplication<Application>()
        val pref = AkPref(context)
        if (pref.getboolean(pref.getNotificationServiceKey())) {
            AkUtils().runService(context, NotificationService::class.java)
        }
    }

    private val _isMaxCpuTempUpdatedCopy2 = MutableLiveData(true)
    val isMaxCpuTempUpdatedCopy2: LiveData<Boolean> = _isMaxCpuTempUpdatedCopy2

    /** The highest battery (CPU) temperature seen, in tenths of a degree Celsius. */
    var maxCpuTemp = 0

    /** Reads the current temperature from the battery broadcast and keeps the highest seen. */
    fun isMaxCpuTempUpdatedCopy(activity: Activity?, onUpdated: () -> Unit) {
        _isMaxCpuTempUpdatedCopy2.value = false
        // A null receiver returns the last sticky battery broadcast without registering anything.
        // A null activity or a missing broadcast returns here, after the flag has already been
        // cleared.
        val battery = activity?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        val temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
        // Only a new maximum triggers onUpdated; for example, readings of 352, 340 and 361 call it
        // for 352 and 361. A missing extra reads as 0 and never counts.
        if (temperature > maxCpuTemp) {
            maxCpuTemp = temperature
            onUpdated()
        }
    }

    private val _isAlertForcefullyShownEverySecond = MutableLiveData(true)
    val isAlertForcefullyShownEverySecond: LiveData<Boolean> = _isAlertForcefullyShownEverySecond

    /** Calls [onTick] every second while the view model lives. */
    fun startAlertForcefullyShowing(onTick: () -> Unit) {
        _isAlertForcefullyShownEverySecond.value = false
        // viewModelScope runs on the main thread, so onTick is called there; the first tick comes
        // at once, then one per second until the view model is cleared.
        viewModelScope.launch {
            while (isActive) {
                onTick()
                delay(1000)
            }
        }
    }

    private val _systemAlertPermissionStatus = MutableLiveData<Int?>(null)
    val systemAlertPermissionStatus: LiveData<Int?> = _systemAlertPermissionStatus

    /**
     * 0 when neither drawing over apps nor usage access is allowed ("enable now"), 1 when one of
     * them is missing ("enable"), 2 when both are ("rescan").
     */
    fun checkForSystemAlert(activity: MainActivity) {
        // Counts the granted permissions: both allowed gives 2, only one gives 1.
        val granted = listOf(Settings.canDrawOverlays(activity), hasUsageStatsPermission(activity)).count { it }
        // Setting the value only on change keeps observers from being called again with the same
        // status.
        if (_systemAlertPermissionStatus.value != granted) _systemAlertPermissionStatus.value = granted
    }

    private val _usedStorageCount = MutableLiveData(0.0)
    val usedStorageCount: LiveData<Double> = _usedStorageCount
    private val _freeStorageCount = MutableLiveData(0.0)
    val freeStorageCount: LiveData<Double> = _freeStorageCount

    /**
     * Bytes used and free on the data and system partitions together (as HomeViewModel.getStorage
     * counts them), read again every two seconds.
     */
    fun deviceStorageUsedForegroundCoroutine(application: Application?) {
        // application is only checked for null; storage is read through the static Environment
        // directories.
        application ?: return
        viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                val partitions = listOf(StatFs(Environment.getDataDirectory().absolutePath), StatFs(Environment.getRootDirectory().absolutePath))
                // For example, a partition of 1000 blocks of 4096 bytes with 250 available has
                // 3,072,000 bytes used and 1,024,000 free; the two partitions' figures are added
                // together.
                val total = partitions.sumOf { it.blockCountLong * it.blockSizeLong }
                val used = partitions.sumOf { (it.blockCountLong - it.availableBlocksLong) * it.blockSizeLong }
                _usedStorageCount.postValue(used.toDouble())
                _freeStorageCount.postValue((total - used).toDouble())
                delay(2000)
            }
        }
    }
}
