/*
 * Collects the device's launchable apps, splits them into system and third-party groups, and
 * builds one AppsStats record per app with screen time, launch sessions, network traffic, disk
 * usage and related external-storage folders, publishing everything through LiveData. The expected
 * order is getAllApps first (fills systemApps, thirdPartyApps and totalLength), then
 * analyzeEventsFor7Days and analyzeEventsFor24Hours (fill the session lists), then analyzeStat,
 * which reads all of these to fill systemAppsStat and thirdPartyAppsStat. The result lists are
 * ArrayLists that are changed in place and then posted again so observers redraw. Storage and
 * folder results arrive through callbacks that can finish after analyzeStat reports completion. An
 * uninstall flow moves selected items into the success list and uses the itemRemoved and notified
 * flags as a two-step handshake with the UI.
 */
package com.android.phonecleaner.ui.appStats

import android.app.Application
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.app.usage.StorageStatsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.RemoteException
import android.os.StatFs
import android.os.UserHandle
import android.os.storage.StorageManager
import android.text.format.Formatter
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.phonecleaner.pojo.AppType
import com.android.phonecleaner.pojo.AppsData
import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.pojo.NetWorkStats
import com.android.phonecleaner.pojo.SessionStat
import com.android.phonecleaner.pojo.SingleEvent
import com.android.phonecleaner.pojo.StorageStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

/**
 * Extends AndroidViewModel so system services and the PackageManager come from the Application
 * context. analyzeStat and getAllApps run on their own CoroutineScope(Dispatchers.IO) rather than
 * viewModelScope, so clearing the view model does not cancel them.
 */
class CoreViewModel(application: Application) : AndroidViewModel(application) {
    private val TAG = "AmbLogs_CoreViewModel"

    /**
     * Filled by analyzeStat, at most one entry per package. Later methods edit entries in place
     * and post the same list object again.
     */
    val systemAppsStat = MutableLiveData<ArrayList<AppsStats>>(ArrayList())
    val thirdPartyAppsStat = MutableLiveData<ArrayList<AppsStats>>(ArrayList())

    /**
     * Raw app list from getAllApps. It is the input for analyzeStat and getRelatedFoldersData, and
     * stays null until getAllApps posts it.
     */
    private var systemApps = MutableLiveData<ArrayList<AppsData>>()
    private var thirdPartyApps = MutableLiveData<ArrayList<AppsData>>()
    /**
     * Package name mapped to one year of aggregated usage, set by analyzeStat before its
     * background loop reads it.
     */
    private var aggregatedUsageStatsList = MutableLiveData<Map<String, UsageStats>>()
    var totalSystemAppsStorage = MutableLiveData<Long>(0)
    var totalThirdPartyStorage = MutableLiveData<Long>(0)


    /**
     * Sum of foreground milliseconds across all packages. analyzeStat divides by it to get each
     * app's percentage share.
     */
    val totalScreenTimeOfAllApps = MutableLiveData<Long>(0)

    /**
     * Per-package sessions from the 7-day analysis. analyzeStat looks entries up by package and
     * uses an empty SessionStat when none is found or the analysis has not run.
     */
    private val listOfSortedEventsForWeek = MutableLiveData<List<SessionStat>>()

    private val listOfSortedEventsForDay = MutableLiveData<List<SessionStat>>()

    /**
     * completed and started together stop getAllApps from running more than once. completed is
     * also set by analyzeStat's completion and by removeAppFromList.
     */
    val completed = MutableLiveData<Boolean>(false)
    val started = MutableLiveData<Boolean>(false)
    /**
     * getAllApps adds every installed package name here, whether or not the app can be launched.
     */
    private var packagesList = MutableLiveData<MutableList<String>>(mutableListOf(""))
    /**
     * Set by analyzeStat. getAggregateUsageStatistics returns null while it is unset.
     */
    private var mUsageStatsManager: UsageStatsManager? = null
    /**
     * Set inside getAllApps. getNetWorkUsageByManager matches bucket uids through it, so before
     * getAllApps runs no bucket matches and the traffic totals stay at 0.
     */
    private var pm: PackageManager? = null
    /**
     * Percentage from 0 to 100 posted by analyzeStat.
     */
    val progress = MutableLiveData<Int>(0)
    /**
     * Number of launchable packages counted by getAllApps. It is the divisor for progress.
     */
    var totalLength = MutableLiveData(0)

    /**
     * Posted one higher on entering a readable directory in getDataFolders and one lower on
     * leaving it.
     */
    private val dataFoldersCounter = MutableLiveData(0)

    /**
     * Package name mapped to the folders that getDataFolders records. Insertion order is kept, and
     * the map is written from IO threads.
     */
    val relatedFoldersMap: MutableMap<String, MutableList<File>> = linkedMapOf()

    /**
     * Apps that removeAppFromList has confirmed as removed. Each one is added only if it is not
     * already present.
     */
    val successfullyUninstalledItemsList: MutableLiveData<ArrayList<AppsStats>> =
        MutableLiveData<ArrayList<AppsStats>>(ArrayList())
    var systemAppsDone: Boolean = false
    /**
     * Items that updateStatsForFailedUninstalledItems refreshes when gotNotified is called.
     */
    val failedUninstalledItemsList: MutableLiveData<ArrayList<AppsStats>> =
        MutableLiveData<ArrayList<AppsStats>>(ArrayList())
    /**
     * Cached result of getTotalNetWorkBytes. A value of 0 means "not computed yet".
     */
    private var totalBytesUsedBySystem: Long = 0L

    /**
     * Current uninstall selection. removeAppFromList shrinks it, and the removal notice fires once
     * it is empty.
     */
    private val _appsSelectedForUninstall =
        MutableLiveData<MutableList<AppsStats>>(ArrayList())

    val appsSelectedForUninstall: LiveData<MutableList<AppsStats>>
        get() = _appsSelectedForUninstall

    private val _itemRemoved = MutableLiveData<Boolean>(false)

    val itemRemoved: LiveData<Boolean>
        get() = _itemRemoved

    /**
     * Raises itemRemoved and clears notified. gotNotified does the reverse, so the pair works as a
     * handshake. Both use .value, so they must run on the main thread.
     */
    private fun notifyItemRemoved() {
        _itemRemoved.value = true
        notified.value = false
    }

    /**
     * Records an app as removed. It goes into the success list, comes out of the failed list, the
     * selection and its group's result list, with matches found by AppsStats equality. With two
     * apps selected, the first call leaves one and sends no notice, and the second call empties
     * the selection and calls notifyItemRemoved.
     */
    fun removeAppFromList(appsStats: AppsStats) {
        when (appsStats.appType) {
            AppType.SYSTEM -> {
                if (successfullyUninstalledItemsList.value?.contains(appsStats) == false)
                    successfullyUninstalledItemsList.value?.add(appsStats)
                if (failedUninstalledItemsList.value?.contains(appsStats) == true)
                    failedUninstalledItemsList.value?.remove(appsStats)
                _appsSelectedForUninstall.value?.remove(appsStats)
                systemAppsStat.value?.remove(appsStats)
                if (_appsSelectedForUninstall.value?.isEmpty()==true) {
                    notifyItemRemoved()
                }
                // Set on every call, even when other selected apps are still pending.
                completed.value = true
            }

            // Same steps as the system branch, but against thirdPartyAppsStat.
            AppType.THIRD_PARTY_APP -> {
                if (successfullyUninstalledItemsList.value?.contains(appsStats) == false)
                    successfullyUninstalledItemsList.value?.add(appsStats)
                if (failedUninstalledItemsList.value?.contains(appsStats) == true)
                    failedUninstalledItemsList.value?.remove(appsStats)
                _appsSelectedForUninstall.value?.remove(appsStats)
                thirdPartyAppsStat.value?.remove(appsStats)
                if (_appsSelectedForUninstall.value?.isEmpty()==true) {
                    notifyItemRemoved()
                }
                completed.value = true
            }

            else -> {}
        }
    }

    /**
     * For every app, checks six candidate folders under external storage: the storage root, DCIM,
     * Music, Pictures and Movies, each joined with the app's label, plus Android/media joined with
     * its package. Each folder that exists is scanned by getDataFolders and keyed by package, so
     * an app labelled Camera with a DCIM/Camera folder gets that tree searched. The callback runs
     * from invokeOnCompletion, which also fires after cancellation or failure, and not necessarily
     * on the main thread.
     */
    fun getRelatedFoldersData(callback: () -> Unit) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // Reads systemApps.value from the IO thread, so it sees whatever getAllApps last
            // applied on the main thread. If the list is still null, this group is skipped.
            systemApps.value?.forEach {
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/" + it.appName
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/" + it.appName
                        ),
                        it.appPackage ?: ""
                    )
                }
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" + it.appName
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" + it.appName
                        ),
                        it.appPackage ?: ""
                    )
                }
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/Music/" + it.appName
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/Music/" + it.appName
                        ),
                        it.appPackage ?: ""
                    )
                }
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/Pictures/" + it.appName
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/Pictures/" + it.appName
                        ),
                        it.appPackage ?: ""
                    )
                }
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/Movies/" + it.appName
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/Movies/" + it.appName
                        ),
                        it.appPackage ?: ""
                    )
                }
                // This candidate uses the package name rather than the label. A null package turns
                // into the text "null" inside the path.
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/Android/media/" + it.appPackage
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/Android/media/" + it.appPackage
                        ),
                        it.appPackage ?: ""
                    )
                }
            }
            // Same six candidates for third-party apps. Movies is checked before Pictures here,
            // which only changes the order folders are added under a key.
            thirdPartyApps.value?.forEach {
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/" + it.appName
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/" + it.appName
                        ),
                        it.appPackage ?: ""
                    )
                }
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" + it.appName
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" + it.appName
                        ),
                        it.appPackage ?: ""
                    )
                }
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/Music/" + it.appName
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/Music/" + it.appName
                        ),
                        it.appPackage ?: ""
                    )
                }
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/Movies/" + it.appName
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/Movies/" + it.appName
                        ),
                        it.appPackage ?: ""
                    )
                }
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/Pictures/" + it.appName
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/Pictures/" + it.appName
                        ),
                        it.appPackage ?: ""
                    )
                }
                if ((File(
                        Environment.getExternalStorageDirectory().absolutePath + "/Android/media/" + it.appPackage
                    )).exists()
                ) {
                    getDataFolders(
                        File(
                            Environment.getExternalStorageDirectory().absolutePath + "/Android/media/" + it.appPackage
                        ),
                        it.appPackage ?: ""
                    )
                }
            }
        }.invokeOnCompletion {
            // Runs even if no folder existed, and relatedFoldersMap then holds no new keys.
            callback()
        }
    }

    /**
     * Set by gotNotified and cleared by notifyItemRemoved. It tells whether the UI has
     * acknowledged the last removal.
     */
    val notified = MutableLiveData<Boolean>(false)

    /**
     * First collects the app's related folders into relatedFoldersMap (collectAppSpecificFolders),
     * then lists only the top level of an external-storage folder named after the package. If the
     * folder is missing, data is left unchanged. The callback runs either way once the job ends.
     */
    private fun getAppSpecificFolders(
        data: AppsData,
        callback: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            collectAppSpecificFolders(this@CoreViewModel, data)
            // The folder is the package name placed directly under the external storage root.
            val file = File(
                Environment.getExternalStorageDirectory().absolutePath + "/" + data.appPackage
            )
            if (file.exists()) {
                // listFiles gives null when the folder cannot be read. In that case folders and
                // filesList become null and size becomes 0.
                val filesList = file.listFiles()?.toMutableList()
                // Counts top-level entries of every kind, files and subdirectories alike.
                data.folders = filesList?.size
                data.filesList = filesList?.let { ArrayList(it) }
                var bytes = 0L
                // Adds only the length of each top-level entry and does not walk subdirectories.
                // Entries of 100, 200 and 4096 bytes give a size of 4396.
                filesList?.forEach {
                    bytes += it.length()
                }
                data.size = bytes
            }
        }.invokeOnCompletion {
            callback()
        }
    }

    /**
     * For each failed item, finds the entry with the same package in its group's result list,
     * queries its storage again, stores the new diskSpace and posts the list. The callback can run
     * at once (API 26 and up) or later on a binder thread (older APIs), which is why postValue is
     * used.
     */
    private fun updateStatsForFailedUninstalledItems() {
        failedUninstalledItemsList.value?.forEach {
            when (it.appType) {
                AppType.SYSTEM -> {
                    val item = systemAppsStat.value?.find { apps -> apps.appPackage == it.appPackage }
                    if (item != null) {
                        // The index is taken before the storage query. The later set writes the
                        // same object back into that slot.
                        val index = systemAppsStat.value?.indexOf(item)
                        getUsedStorage(
                            item.appPackage ?: ""
                        ) { _, storageStats ->
                            item.diskSpace = storageStats
                            if (index != null && index >= 0) systemAppsStat.value?.set(index, item)
                            systemAppsStat.postValue(systemAppsStat.value)
                        }
                    }

                }

                AppType.THIRD_PARTY_APP -> {
                    val item = thirdPartyAppsStat.value?.find { apps -> apps.appPackage == it.appPackage }
                    if (item != null) {
                        val index = thirdPartyAppsStat.value?.indexOf(item)
                        getUsedStorage(
                            item.appPackage ?: ""
                        ) { _, storageStats ->
                            item.diskSpace = storageStats
                            if (index != null && index >= 0) thirdPartyAppsStat.value?.set(index, item)
                            thirdPartyAppsStat.postValue(thirdPartyAppsStat.value)
                        }
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * Called by the UI after it handles itemRemoved. It refreshes storage for failed items and
     * then flips the handshake flags back.
     */
    fun gotNotified() {
        updateStatsForFailedUninstalledItems()
        _itemRemoved.value = false
        notified.value = true
    }

    /**
     * Queries the last seven days, since subtracting one WEEK_OF_MONTH moves back 7 days, and
     * posts the summed foreground time. When a package appears in more than one bucket, the later
     * bucket replaces the earlier one in the map.
     */
    private fun getUsageStatistics(intervalType: Int): Map<String, UsageStats> {
        val aggregatedUsageStats = mutableMapOf<String, UsageStats>()
        val calendar = Calendar.getInstance().apply {
            add(Calendar.WEEK_OF_MONTH, -1)
        }
        val usageStatsList = mUsageStatsManager?.queryUsageStats(
            intervalType, calendar.timeInMillis, System.currentTimeMillis()
        )
        totalScreenTimeOfAllApps.postValue(usageStatsList?.sumOf { item -> item.totalTimeInForeground })
        usageStatsList?.forEach { it ->
            aggregatedUsageStats[it.packageName] = it
        }
        usageStatsList?.size
        return aggregatedUsageStats.toMap()
    }

    /**
     * Splits the range's events by package and pairs each RESUMED timestamp with the next PAUSED
     * timestamp to make sessions, counting every RESUMED as a launch. For example, RESUMED at
     * 1,000 and PAUSED at 5,000 give one session of 4,000 ms and one launch. Two RESUMED events in
     * a row keep only the later start but count two launches. The coroutine runs on
     * viewModelScope's main dispatcher, so the event query runs on the main thread.
     */
    fun analyzeEventsFor7Days(start_Time: Long, end_Time: Long, callback: () -> Unit) {
        Log.i(TAG, "analyzeEventsFor7Days: ")
        val start = System.currentTimeMillis()
        viewModelScope.launch(
        ) {
            val tz = TimeZone.getDefault()
            val usageStatsManager =
                getApplication<Application>().applicationContext.getSystemService("usagestats") as UsageStatsManager
            val applicationEventsMap = mutableMapOf<String, MutableList<UsageEvents.Event>>()
            val events = usageStatsManager.queryEvents(start_Time, end_Time)
            while (events.hasNextEvent()) {
                val event = UsageEvents.Event()
                events.getNextEvent(event)
                // Each package's list keeps events in the order the system returned them, which
                // the pairing below depends on.
                applicationEventsMap.getOrPut(event.packageName) { mutableListOf() }.add(event)
            }
            val finalList = mutableListOf<SessionStat>()
            applicationEventsMap.forEach { (packageName, listOfEvents) ->
                var noOfLaunches = 0
                val listOfAppEvents = mutableListOf<SingleEvent>()
                // A value of 0 means that side of the pair has not been seen yet.
                var foregroundevent: Long = 0
                var backgroundEvent: Long = 0
                listOfEvents.forEach {
                    val singleEvent = SingleEvent()
                    if (it.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                        noOfLaunches += 1
                        foregroundevent = it.timeStamp

                    } else if (it.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                        backgroundEvent = it.timeStamp
                    }
                    // a pause without a preceding resume counts from the start of the range
                    if (foregroundevent == (0).toLong() && backgroundEvent != (0).toLong()) {
                        foregroundevent = start_Time
                    }

                    // Both ends are known, so one session is complete. Event types other than
                    // RESUMED and PAUSED never complete a pair by themselves.
                    if (foregroundevent != (0).toLong() && backgroundEvent != (0).toLong()) {
                        val total = backgroundEvent - foregroundevent // calculate duration from resumed to paused

                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = foregroundevent
                        val startHours = calendar.get(Calendar.HOUR_OF_DAY)
                        val startMinutes = calendar.get(Calendar.MINUTE)
                        val startSeconds = calendar.get(Calendar.SECOND)
                        calendar.timeInMillis = backgroundEvent
                        val endHours = calendar.get(Calendar.HOUR_OF_DAY)
                        val endMinutes = calendar.get(Calendar.MINUTE)
                        val endSeconds = calendar.get(Calendar.SECOND)
                        calendar.timeInMillis = foregroundevent
                        val startDate = calendar.get(Calendar.DAY_OF_MONTH) // todo get date from start or end
                        val month = calendar.get(Calendar.MONTH)
                        val year = calendar.get(Calendar.YEAR)
                        val cal1 = calendar.get(Calendar.HOUR_OF_DAY).toString()
                        // 10 × 60 × 60 × 1000 = 36,000,000 ms. A session of 10 hours or longer is
                        // dropped but still resets the pair below.
                        if (total < 10 * 60 * 60 * 1000) { // ignore diff more than 10 hours
                            singleEvent.apply {
                                this.date = backgroundEvent
                                this.startTime = foregroundevent
                                this.endTime = backgroundEvent
                                this.sessionTime = total
                            }
                            listOfAppEvents.add(singleEvent)
                        }
                        // Resetting both ends lets the next RESUMED start a fresh session.
                        backgroundEvent = 0
                        foregroundevent = 0
                    }
                }

                // Added for every package that had any event, so a package with only other event
                // types gets zero launches and no sessions.
                finalList.add(SessionStat(packageName, noOfLaunches, listOfAppEvents))
            }
            // LiveData.value can only be assigned on the main thread.
            withContext(Dispatchers.Main) {
                listOfSortedEventsForWeek.value = finalList
            }
        }.invokeOnCompletion {
            val current = System.currentTimeMillis()
            val finish = current - start

            // Runs after success, failure or cancellation.
            callback()
        }
    }

    /**
     * Pairs RESUMED and PAUSED events the same way as analyzeEventsFor7Days and stores the result
     * for the day view. It has no 10-hour limit, so a 12-hour session is kept here but dropped in
     * the 7-day analysis.
     */
    fun analyzeEventsFor24Hours(start_Time: Long, end_Time: Long, callback: () -> Unit) {
        Log.i(TAG, "analyzeEventsFor24Hours: ")
        val start = System.currentTimeMillis()
        viewModelScope.launch(
        ) {
            val tz = TimeZone.getDefault()
            val usageStatsManager =
                getApplication<Application>().applicationContext.getSystemService("usagestats") as UsageStatsManager
            val applicationEventsMap = mutableMapOf<String, MutableList<UsageEvents.Event>>()
            val events = usageStatsManager.queryEvents(start_Time, end_Time)
            while (events.hasNextEvent()) {
                val event = UsageEvents.Event()
                events.getNextEvent(event)
                applicationEventsMap.getOrPut(event.packageName) { mutableListOf() }.add(event)
            }
            val finalList = mutableListOf<SessionStat>()
            applicationEventsMap.forEach { (packageName, listOfEvents) ->
                var noOfLaunches = 0
                val listOfAppEvents = mutableListOf<SingleEvent>()
                var foregroundevent: Long = 0
                var backgroundEvent: Long = 0
                listOfEvents.forEach {
                    val singleEvent = SingleEvent()
                    if (it.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                        noOfLaunches += 1
                        foregroundevent = it.timeStamp

                    } else if (it.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                        backgroundEvent = it.timeStamp
                    }
                    // a pause without a preceding resume counts from the start of the range
                    if (foregroundevent == (0).toLong() && backgroundEvent != (0).toLong()) {
                        foregroundevent = start_Time
                    }
                    // Every completed pair becomes a SingleEvent, whatever its length.
                    if (foregroundevent != (0).toLong() && backgroundEvent != (0).toLong()) {
                        val sessiontime =
                            backgroundEvent - foregroundevent // calculate duration from resumed to paused

                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = foregroundevent
                        val startHours = calendar.get(Calendar.HOUR_OF_DAY)
                        val startMinutes = calendar.get(Calendar.MINUTE)
                        val startSeconds = calendar.get(Calendar.SECOND)
                        calendar.timeInMillis = backgroundEvent
                        val endHours = calendar.get(Calendar.HOUR_OF_DAY)
                        val endMinutes = calendar.get(Calendar.MINUTE)
                        val endSeconds = calendar.get(Calendar.SECOND)
                        calendar.timeInMillis = foregroundevent
                        val startDate = calendar.get(Calendar.DAY_OF_MONTH) // todo get date from start or end
                        val month = calendar.get(Calendar.MONTH)
                        val year = calendar.get(Calendar.YEAR)
                        val cal1 = calendar.get(Calendar.HOUR_OF_DAY).toString()
                        singleEvent.apply {
                            this.date = backgroundEvent
                            this.startTime = foregroundevent
                            this.endTime = backgroundEvent
                            this.sessionTime = sessiontime
                        }
                        listOfAppEvents.add(singleEvent)
                        backgroundEvent = 0
                        foregroundevent = 0
                    }
                }

                // One SessionStat per package seen in the range. analyzeStat later reads the day
                // entry by package name.
                finalList.add(SessionStat(packageName, noOfLaunches, listOfAppEvents))
            }
            withContext(Dispatchers.Main) {
                listOfSortedEventsForDay.value = finalList
            }
        }.invokeOnCompletion {
            val current = System.currentTimeMillis()
            val finish = current - start

            callback()
        }
    }

    /**
     * Total size of the data partition, found as block count × block size. For example, 1,000,000
     * blocks of 4096 bytes gives 4,096,000,000 bytes.
     */
    private fun getInternalStorageSpace(): Long {
        val tinternal = Environment.getDataDirectory()
        val stat = StatFs(tinternal.absolutePath)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        return totalBlocks * blockSize
    }

    /**
     * Same calculation for the system partition.
     */
    private fun getSystemStorageSpace(): Long {
        val tsystem = Environment.getRootDirectory()
        val stat = StatFs(tsystem.absolutePath)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        return totalBlocks * blockSize
    }

    /**
     * Uses availableBlocksLong, the blocks available to apps, so it can be less than the
     * partition's raw free space.
     */
    private fun getFreeInternalStorage(): Long {
        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        return stat.blockSizeLong * stat.availableBlocksLong
    }

    private fun getFreeRootInternalStorage(): Long {
        val stat = StatFs(Environment.getRootDirectory().absolutePath)
        return stat.blockSizeLong * stat.availableBlocksLong
    }

    /**
     * Returns null when mUsageStatsManager is unset. It returns an empty map when usage access is
     * not granted, in which case the total is 0. The total is set, not posted, so analyzeStat's
     * share of each app (in percent) reads this run's total.
     */
    private fun getAggregateUsageStatistics(
        startTime: Long, endTime: Long
    ): Map<String, UsageStats>? {
        val dateStartMillis = System.currentTimeMillis()
        val aggregatedStats: Map<String, UsageStats>? =
            mUsageStatsManager?.queryAndAggregateUsageStats(
                startTime, endTime
            )
        // Both branches add up the same foreground times. When aggregatedStats is null, the first
        // branch stores null while the second stores 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            totalScreenTimeOfAllApps.value =
                aggregatedStats?.values?.sumOf { such -> such.totalTimeInForeground }
        } else {
            var timeInForeground = 0L
            aggregatedStats?.values?.forEach {
                timeInForeground += it.totalTimeInForeground
            }
            totalScreenTimeOfAllApps.value = timeInForeground
        }
        return aggregatedStats
    }

    /**
     * Must run on the main thread, because getAggregateUsageStatistics assigns LiveData values
     * directly. It expects getAllApps and both event analyses to have finished first. If they have
     * not, the app lists may be null and nothing is added, or the session fields fall back to
     * empty SessionStat values. After the one-year usage query, an IO coroutine builds one
     * AppsStats per app with 7-day traffic, launches from the 7-day sessions, screen time and
     * share, then starts folder and storage lookups that fill in the same object later.
     */
    fun analyzeStat(callback: () -> Unit) {
        Log.i(TAG, "analyzeStat: ")
        System.currentTimeMillis()
        var count = 0
        mUsageStatsManager =
            getApplication<Application>().getSystemService("usagestats") as UsageStatsManager
        val from = Calendar.getInstance()
        from.add(Calendar.YEAR, -1)
        val dateStartMillis = from.timeInMillis
        aggregatedUsageStatsList.value =
            getAggregateUsageStatistics(
                dateStartMillis, System.currentTimeMillis()
            )

        CoroutineScope(Dispatchers.IO).launch {

            // Any exception while building one app, such as the package !! failing on a null
            // package or a lookup error from getNetWorkUsageByManager, is caught inside the loop.
            // That app is left out and the loop moves on.
            systemApps.value?.let { item ->
                item.forEach { it ->
                    try {
                        val appsStats = AppsStats().apply {
                            netWorkStats = getNetWorkUsageByManager(
                                getApplication<Application>().applicationContext,
                                it.appPackage ?: ""
                            )
                            val eventSevenDays =
                                listOfSortedEventsForWeek.value?.find { single ->
                                    single.packageName == it.appPackage
                                } ?: SessionStat()
                            val eventOneDay = listOfSortedEventsForDay.value?.find { single ->
                                single.packageName == it.appPackage
                            } ?: SessionStat()
                            launchCounts = eventSevenDays.noOfLaunches.toLong()
                            appIcon = it.appIcon
                            appName = it.appName
                            appPackage = it.appPackage
                            appType = it.appType
                            oneDaySessionStats = eventOneDay
                            sevenDaysSessionStat = eventSevenDays
                            screenTime = aggregatedUsageStatsList.value?.get(it.appPackage)
                                ?.totalTimeInForeground
                            Log.d("TimeInMMILLIISS", "$screenTime")
                            // Percentage of all foreground time. 30 minutes out of 120 gives
                            // 1,800,000 × 100 / 7,200,000 = 25. coerceAtLeast(1) prevents division
                            // by zero when no usage was recorded.
                            avgScreenTime = (aggregatedUsageStatsList.value?.get(it.appPackage)
                                ?.totalTimeInForeground
                                ?: 0) * 100 / totalScreenTimeOfAllApps.value!!.coerceAtLeast(1)
                            // The callback changes this AppsStats after it is already in the list,
                            // then posts the list again so observers see the folder data.
                            getAppSpecificFolders(it) {
                                AnalyzeStatSystemFolders(this@CoreViewModel, it, this)()
                                systemAppsStat.postValue(systemAppsStat.value)
                            }
                            // On API 26 and up this callback runs right away. On older APIs it may
                            // arrive after the loop, and even after completed is set.
                            getUsedStorage(it.appPackage!!) { _, storageStats ->
                                diskSpace = storageStats
                                systemAppsStat.postValue(systemAppsStat.value)
                            }
                        }
                        withContext(Dispatchers.Main) {
                            // Adds only when no entry for this package exists yet, so running
                            // analyzeStat again does not create duplicates.
                            if (systemAppsStat.value?.find { item -> item.appPackage == appsStats.appPackage } == null) systemAppsStat.value?.add(
                                appsStats
                            )
                        }
                        // count is shared by both loops, so progress covers both groups. With
                        // totalLength 50 and count 9, it posts 18. The increment comes after the
                        // post, so the first value posted is 0.
                        progress.postValue((count * 100) / totalLength.value!!)
                        count++
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            // The third-party pass uses the same steps and writes into thirdPartyAppsStat.
            thirdPartyApps.value?.let { item ->
                item.forEach { it ->
                    try {
                        val appsStats = AppsStats().apply {
                            netWorkStats = getNetWorkUsageByManager(
                                getApplication<Application>().applicationContext,
                                it.appPackage ?: ""
                            )
                            val eventSevenDays =
                                listOfSortedEventsForWeek.value?.find { single ->
                                    single.packageName == it.appPackage
                                } ?: SessionStat()
                            val eventOneDay = listOfSortedEventsForDay.value?.find { single ->
                                single.packageName == it.appPackage
                            } ?: SessionStat()
                            launchCounts = eventSevenDays.noOfLaunches.toLong()
                            appIcon = it.appIcon
                            appName = it.appName
                            appPackage = it.appPackage
                            appType = it.appType
                            oneDaySessionStats = eventOneDay
                            sevenDaysSessionStat = eventSevenDays
                            screenTime = aggregatedUsageStatsList.value?.get(it.appPackage)
                                ?.totalTimeInForeground
                            avgScreenTime = (aggregatedUsageStatsList.value?.get(it.appPackage)
                                ?.totalTimeInForeground
                                ?: 0) * 100 / totalScreenTimeOfAllApps.value!!.coerceAtLeast(1)
                            getAppSpecificFolders(it) {
                                AnalyzeStatThirdPartyFolders(this@CoreViewModel, it, this)()
                                thirdPartyAppsStat.postValue(thirdPartyAppsStat.value)
                            }
                            getUsedStorage(it.appPackage!!) { _, storageStats ->
                                diskSpace = storageStats
                                thirdPartyAppsStat.postValue(thirdPartyAppsStat.value)
                            }
                        }
                        withContext(Dispatchers.Main) {
                            if (thirdPartyAppsStat.value?.find { item -> item.appPackage == appsStats.appPackage } == null) thirdPartyAppsStat.value?.add(
                                appsStats
                            )
                        }
                        progress.postValue((count * 100) / totalLength.value!!)
                        count++
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

        }.invokeOnCompletion {
            progress.postValue(100)
            completed.postValue(true)
            callback()
        }
    }

    /**
     * Runs only while neither started nor completed is true, and must be called on the main thread
     * because it sets started.value. It keeps only packages that have a launch intent, skips this
     * app's own package, and splits the rest on FLAG_SYSTEM.
     */
    fun getAllApps(callback: () -> Unit) {
        if (completed.value != true && started.value != true) {
            started.value = true
            System.currentTimeMillis()
            val system = arrayListOf<AppsData>()
            val other = arrayListOf<AppsData>()
            var totalApps = 0
            CoroutineScope(Dispatchers.IO).launch {
                pm = getApplication<Application>().packageManager
                val packages = pm?.getInstalledApplications(PackageManager.GET_META_DATA)
                packages?.forEach {
                    packagesList.value?.add(it.packageName)
                    // Packages without a launch intent are left out of both lists and of
                    // totalApps.
                    if (pm?.getLaunchIntentForPackage(it.packageName) != null) {
                        // The count is taken before the own-package check, so totalApps can be one
                        // more than the two lists combined.
                        totalApps++
                        if (it.packageName != getApplication<Application>().packageName) {
                            // Bitwise test of the system flag. A set flag sends the app to the
                            // SYSTEM group.
                            if (it.flags.and(ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                                system.add(
                                    AppsData(
                                        it.loadIcon(pm),
                                        if (pm != null) "${pm?.getApplicationLabel(it)}" else "Unknown",
                                        it.packageName,
                                        AppType.SYSTEM
                                    )
                                )
                                // Posts the same growing list after each addition, so observers
                                // can see partial results.
                                systemApps.postValue(system)
                            } else {
                                other.add(
                                    AppsData(
                                        it.loadIcon(pm),
                                        if (pm != null) "${pm?.getApplicationLabel(it)}" else "Unknown",
                                        it.packageName,
                                        AppType.THIRD_PARTY_APP
                                    )
                                )
                                thirdPartyApps.postValue(other)
                            }
                        }
                    }
                }
            }.invokeOnCompletion {
                thirdPartyApps.postValue(other)
                systemApps.postValue(system)
                totalLength.postValue(totalApps)
                callback()
            }
        }
    }

    /**
     * Walks a folder recursively. It goes into any subdirectory whose name has no dot, and records
     * the current folder under key when it holds a non-directory entry with no dot in its name.
     * Music/App/track causes Music/App to be recorded, while Music/App/song.mp3 causes nothing.
     * Each folder is recorded at most once per key. A folder whose listFiles returns null is
     * skipped entirely.
     */
    internal fun getDataFolders(file: File, key: String) {
        val content = file.listFiles()
        if (content != null) {
            dataFoldersCounter.postValue(dataFoldersCounter.value?.plus(1))
            for (item in content) {
                if (item.isDirectory && item.name?.contains(".") == false) getDataFolders(
                    item, key
                )
                else {
                    // Items that reach here are files, or directories with dotted names. Only
                    // names without a dot count.
                    if (!item.name.contains(".")) {
                        val list = relatedFoldersMap[key] ?: mutableListOf()
                        if (!list.contains(file)) {
                            list.add(file)
                            relatedFoldersMap[key] = list
                        }
                    }
                }
            }

            dataFoldersCounter.postValue(dataFoldersCounter.value?.minus(1))
        }
    }

    /**
     * Formats a time in the default locale and time zone using a pattern such as dd/MM/yyyy. It
     * returns null when SimpleDateFormat rejects the pattern.
     */
    private fun getDate(milliSeconds: Long, dateFormat: String): String? {
        return try {
            // Create a DateFormatter object for displaying date in specified format.
            val formatter: DateFormat = SimpleDateFormat(dateFormat)

            // Create a calendar object that will convert the date and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(milliSeconds)
            formatter.format(calendar.getTime())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * BatteryManager gives the charge counter in microampere-hours and the capacity as a
     * percentage. Dividing the two and multiplying by 100 scales the counter to 100 percent:
     * 3,000,000 at 75 gives 4,000,000. A capacity of 0 makes the float division non-finite before
     * toLong.
     */
    fun getBatteryCapacityAsString(ctx: Context): String? {
        val mBatteryManager = ctx.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val chargeCounter = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val capacity = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return "chargeCounter = $chargeCounter capacity = $capacity Remaining Capacity = ${(chargeCounter.toFloat()
            .div(capacity.toFloat()) * 100f).toLong()}"
    }

    /**
     * Creates the internal PowerProfile class through reflection and calls its getBatteryCapacity.
     * If the class, constructor or method cannot be reached, the exception is printed and 0.0 is
     * returned.
     */
    fun getBatteryCapacityAsDouble(context: Context?): Double {
        val mPowerProfile: Any
        var batteryCapacity = 0.0
        try {

            mPowerProfile =
                Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java)
                    .newInstance(context)
            batteryCapacity =
                Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(mPowerProfile) as Double

            // Logs the name of every method the class declares.
            val methods =  Class.forName("com.android.internal.os.PowerProfile").declaredMethods

            methods.forEach{
                Log.d("MethodsLogs",it.name)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        return batteryCapacity
    }

    /**
     * Adds up bytes sent and received over the last 7 days on Wi-Fi and mobile networks, keeping
     * only buckets whose uid matches the package's uid. Only RemoteException is caught here. A
     * missing package makes getApplicationInfo throw NameNotFoundException, which reaches
     * analyzeStat's per-app catch.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getNetWorkUsageByManager(
        context: Context,
        packageName: String,
    ): NetWorkStats {
        val statesList: NetWorkStats = NetWorkStats()
        try {
            val networkStatsManager =
                getApplication<Application>().getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
            val networkStatsByWifi =
                networkStatsManager.querySummary(
                    ConnectivityManager.TYPE_WIFI,
                    null,
                    System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000),
                    System.currentTimeMillis()
                )
            val networkStatsByMobile =
                networkStatsManager.querySummary(
                    ConnectivityManager.TYPE_MOBILE,
                    null,
                    System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000),
                    System.currentTimeMillis()
                )
            var sent: Long = 0
            var received: Long = 0
            // The do-while reads one bucket before checking hasNextBucket, so even an empty
            // summary runs the match once on a fresh Bucket.
            do {
                val bucket = NetworkStats.Bucket()
                networkStatsByWifi.getNextBucket(bucket)
                // The package's uid is looked up again for every bucket. A null pm makes the test
                // false.
                if (pm?.getApplicationInfo(packageName, 0)?.let { packageInfo ->
                        bucket.uid == packageInfo.uid
                    }
                        ?: false) {
                    sent += bucket.txBytes
                    received += bucket.rxBytes
                }
            } while (networkStatsByWifi.hasNextBucket())
            networkStatsByWifi.close()
            do {
                val bucket = NetworkStats.Bucket()
                networkStatsByMobile.getNextBucket(bucket)
                if (pm?.getApplicationInfo(packageName, 0)?.let { packageInfo ->
                        bucket.uid == packageInfo.uid
                    }
                        ?: false) {
                    sent += bucket.txBytes
                    received += bucket.rxBytes
                }
            } while (networkStatsByMobile.hasNextBucket())
            networkStatsByMobile.close()
            statesList.sent = sent
            statesList.received = received
            // Stores the byte sum: 3,000,000 sent plus 7,000,000 received gives 10,000,000.
            statesList.totalMb = sent + received
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        return statesList
    }

    /**
     * On API 26 and up, queries StorageStatsManager for the first storage volume and calls back at
     * once with a short formatted size and the byte breakdown, or with nulls if the package or
     * volume lookup fails. On older APIs it calls the hidden getPackageSizeInfo through
     * reflection, and the result arrives later through a binder observer. Reflection errors from
     * getMethod and invoke there are thrown to the caller.
     */
    private fun getUsedStorage(packageName: String, callback: (String?, StorageStats?) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = getApplication<Application>().applicationContext
            val storageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val storageVolumes = storageManager.storageVolumes
            val userHandle: UserHandle = Process.myUserHandle()
            val primaryStorageVolume = storageVolumes[0]
            // A null volume uuid selects the default storage. A non-null one must parse as a UUID,
            // and fromString's IllegalArgumentException is not caught here.
            val uuid = if (primaryStorageVolume.uuid?.toByteArray() == null) {
                StorageManager.UUID_DEFAULT
            } else {
                UUID.fromString(primaryStorageVolume.uuid)
            }
            try {
                val storageStats = storageStatsManager.queryStatsForPackage(uuid, packageName, userHandle)
                // Total is app + cache + data bytes, so 40 MB + 5 MB + 15 MB gives 60 MB.
                val s = storageStats.appBytes + storageStats.cacheBytes + storageStats.dataBytes
                val size: String = Formatter.formatShortFileSize(context, s).toString()
                 com.android.phonecleaner.pojo.StorageStats(
                    appBytes = storageStats.appBytes,
                    cacheBytes = storageStats.cacheBytes,
                    dataBytes = storageStats.dataBytes,
                    totalBytes = s
                ).run {
                    callback(size, this)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                callback(null, null)
                e.printStackTrace()
            } catch (e: IOException) {
                callback(null, null)
                e.printStackTrace()
            }
        } else {

            val mPm = getApplication<Application>().packageManager
            val getPackageSizeInfo = mPm.javaClass.getMethod(
                "getPackageSizeInfo", String::class.java, IPackageStatsObserver::class.java
            )
            getPackageSizeInfo.invoke(mPm, packageName, object : IPackageStatsObserver.Stub() {
                // Each part adds its internal and external size, so code is codeSize +
                // externalCodeSize, and the same holds for cache and data. A failed query is still
                // reported, using whatever sizes the PackageStats holds.
                override fun onGetStatsCompleted(storageStats: PackageStats, succeeded: Boolean) {
                    try {
                        val size: String = Formatter.formatShortFileSize(
                            getApplication<Application>().applicationContext,
                            (storageStats.codeSize + storageStats.externalCodeSize) + (storageStats.cacheSize + storageStats.externalCacheSize) + (storageStats.dataSize + storageStats.externalDataSize),
                        ).toString()
                        val s = (storageStats.codeSize + storageStats.externalCodeSize) + (storageStats.cacheSize + storageStats.externalCacheSize) + (storageStats.dataSize + storageStats.externalDataSize)
                         StorageStats(
                            appBytes = (storageStats.codeSize + storageStats.externalCodeSize),
                            cacheBytes = storageStats.cacheSize + storageStats.externalCacheSize,
                            dataBytes = storageStats.dataSize + storageStats.externalDataSize,
                            totalBytes = s
                        ).run {
                            callback(size, this)
                        }

                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    } catch (e: java.lang.IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Adds totalBytes across both result lists. Apps whose storage has not arrived yet count as 0.
     */
    fun getTotalAppsStorage(): Long {
        var system = 0L
        systemAppsStat.value?.forEach {
            system += it.diskSpace?.totalBytes ?: 0
        }
        var thirdParty = 0L
        thirdPartyAppsStat.value?.forEach {
            thirdParty += it.diskSpace?.totalBytes ?: 0
        }
        return system + thirdParty
    }

    /**
     * Computes the network total once and caches it. Later traffic changes are not reflected, but
     * while the total is 0 it is recomputed on every call.
     */
    fun getTotalNetWorkBytes(): Long {
        if (totalBytesUsedBySystem == (0).toLong()) {
            var system = 0L
            systemAppsStat.value?.forEach {
                system += it.netWorkStats?.totalMb ?: 0
            }
            var thirdParty = 0L
            thirdPartyAppsStat.value?.forEach {
                thirdParty += it.netWorkStats?.totalMb ?: 0
            }
            totalBytesUsedBySystem = system + thirdParty
            return totalBytesUsedBySystem
        } else {
            return totalBytesUsedBySystem
        }
    }

    /**
     * Reports the listed apps' combined storage as a percentage of total storage: 8 GB of app data
     * on a 64 GB volume gives 12. On API 26 and up, any exception, including division by zero, is
     * printed and the callback is not called. On older APIs the divisor is the data plus system
     * partition totals, and nothing is caught.
     */
    fun getDeviceStorageStats(context: Context, callback: (percentage: Int) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val storageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            try {
                val storageVolume = storageManager.storageVolumes
                val uuidStr = storageVolume[0].uuid
                // Turns the uuid string into bytes and back before parsing, which gives the same
                // result as parsing the string directly. A null uuid falls back to the default
                // storage id.
                val uuid = uuidStr?.toByteArray()?.let {
                    UUID.fromString(String(it))
                } ?: StorageManager.UUID_DEFAULT
                val total = storageStatsManager.getTotalBytes(uuid)
                val free = storageStatsManager.getFreeBytes(uuid)
                callback.invoke((getTotalAppsStorage() * 100 / total).toInt())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            val out =
                (getTotalAppsStorage() * 100 / (getInternalStorageSpace() + getSystemStorageSpace())).toInt()
            callback.invoke(out)
        }
    }

    /**
     * Looks in the third-party list first, then the system list. It queries the match's storage
     * again and hands back the updated entry. If no list holds the package, or the entry's type
     * has no matching list entry, the callback is never called. Other app types get
     * callback(null).
     */
    fun updateStatForPackage(packageName: String, callback: (AppsStats?) -> Unit) {
        var item =
            thirdPartyAppsStat.value?.find { item -> item.appPackage == packageName } ?: systemAppsStat.value?.find { item -> item.appPackage == packageName }
        if (item != null)
            when (item.appType) {
                AppType.SYSTEM -> {
                    val x = systemAppsStat.value?.find { item2 -> item2.appPackage == item.appPackage }
                    if (x != null) {
                        val index = systemAppsStat.value?.indexOf(x)

                        getUsedStorage(
                            x.appPackage ?: ""
                        ) { _, storageStats ->
                            x.diskSpace = storageStats
                            // The same object is written back at the index found before the
                            // storage query.
                            if (index != null && index >= 0) systemAppsStat.value?.set(index, x)
                            callback(x)
                        }
                    }
                }

                AppType.THIRD_PARTY_APP -> {
                    val x = thirdPartyAppsStat.value?.find { item2 ->
                        item2.appPackage == item.appPackage
                    }
                    if (x != null) {
                        val index = thirdPartyAppsStat.value?.indexOf(x)

                        getUsedStorage(
                            x.appPackage ?: ""
                        ) { _, storageStats ->
                            x.diskSpace = storageStats
                            if (index != null && index >= 0) thirdPartyAppsStat.value?.set(index, x)
                            callback(x)
                        }
                    }
                }

                else -> {
                    callback(null)
                }
            }

    }

    /**
     * Adds the available bytes of the data and root partitions. This measures disk space, not RAM.
     */
    fun getFreeMemory(): Long {
        return getFreeInternalStorage() + getFreeRootInternalStorage()
    }

    /**
     * Stores the caller's list object itself, so removeAppFromList's removals also shrink the
     * caller's list.
     */
    fun setAppsToBeUninstalled(list: MutableList<AppsStats>) {
        _appsSelectedForUninstall.value = list
    }
}
