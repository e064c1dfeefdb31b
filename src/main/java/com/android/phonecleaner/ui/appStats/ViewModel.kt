/*
 * Holds the UI state for the app statistics screens: the app list, the user's selection, the
 * active filter, a memory-usage readout and the dashboard card lists. Screens write through the
 * setter and mutator methods and observe the LiveData getters. Every list and filter change ends
 * by assigning a value again, because in-place changes alone do not notify observers. getRAM
 * starts a repeating poll that keeps the memory text and percentage updated until onCleared stops
 * it. The five three-argument top-N methods merge system and third-party apps, pick up to three
 * entries in a coroutine and return them through a callback on the main thread.
 */
package com.android.phonecleaner.ui.appStats

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.phonecleaner.R
import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.utils.AppType
import com.android.phonecleaner.utils.FilterToApply
import com.android.phonecleaner.utils.ShowOnly
import com.android.phonecleaner.utils.SortBy
import com.android.phonecleaner.utils.SortOrder
import com.android.phonecleaner.utils.SpecifyBy
import com.android.phonecleaner.utils.getDurationBreakdown
import java.io.File
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the memory in use as a whole percentage of total RAM. memoryUsage posts it as a side
     * effect, so observers get it on every poll tick.
     */
    private val _memoryPercent = MutableLiveData(0)
    val memoryText: LiveData<String> get() = _memoryText
    val memoryPercent: LiveData<Int> get() = _memoryPercent
    /**
     * Receives the text returned by memoryUsage from the polling loop in getRAM. It is posted from
     * an IO coroutine, so only postValue is used on it.
     */
    internal val _memoryText = MutableLiveData("")




    private val TAG = "ViewModelLogs"
    /**
     * Bound to the main looper, so the polling Runnable in getRAM runs on the main thread. Only
     * its coroutine moves to IO.
     */
    private val ramHandler = Handler(Looper.getMainLooper())
    /**
     * The same MutableList instance is changed in place by the add, remove and select-all methods.
     * Observers therefore receive the very list that later calls keep mutating.
     */
    private val _selectedAppsStats = MutableLiveData<MutableList<AppsStats>>(mutableListOf())

    private val _filterToApply = MutableLiveData<FilterToApply>()

    private val _appsList = MutableLiveData<List<AppsStats>>(emptyList())
    val currentViewPagerTab = MutableLiveData(0)


    init {


        _selectedAppsStats.value = mutableListOf()
        // Starting filter: all apps, all sizes, sorted by name, measured by total size, in
        // descending order. The individual apply methods later change fields of this object rather
        // than replacing it.
        _filterToApply.value = FilterToApply(
            appType = AppType.ALL_APPS,
            showOnly = ShowOnly.ALL_SIZES,
            sortBy = SortBy.NAME,
            specifyBy = SpecifyBy.TOTAL_SIZE,
            sortOrder = SortOrder.DESCENDING
        )

    }

    /**
     * Runs on an IO coroutine from getRAM, which is why the percentage is sent with postValue.
     * Both byte counts are divided down to whole megabytes with Long division before the
     * conversion to Float. Example: totalMem 8192 MB and availMem 3072 MB give the text "3 GB" and
     * a percentage of (8192 − 3072) × 100 / 8192 = 62.5, which toInt truncates to 62.
     */
    internal fun memoryUsage(): String {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager =
            getApplication<Application>().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        val totalMemory = (memoryInfo.totalMem / (1024 * 1024)).toFloat()
        val availableMemory = (memoryInfo.availMem / (1024 * 1024)).toFloat()
        val usedMemory = (memoryInfo.availMem / (1024 * 1024)).toFloat()
        // The "#.#" pattern keeps at most one decimal and drops a trailing zero, so 3.0 is written
        // as "3" and 2.75 as a rounded one-decimal value.
        val df = DecimalFormat("#.#")
        val availableMemoryGB = df.format(usedMemory / 1024) // Convert to GB
        val availableMemoryPercentage =
            (((totalMemory - availableMemory) * 100) / totalMemory).toInt()
        _memoryPercent.postValue(availableMemoryPercentage)
        return "$availableMemoryGB GB"
    }

    val selectedAppsStats: LiveData<MutableList<AppsStats>> get() = _selectedAppsStats

    val filterToApply: MutableLiveData<FilterToApply> get() = _filterToApply

    val appsList: LiveData<List<AppsStats>> get() = _appsList


    private val _selectedFolder = MutableLiveData<File>()
    val selectedFolder: LiveData<File> get() = _selectedFolder

    fun resetSelectedApsList() {
        _selectedAppsStats.value = mutableListOf()
    }


    val itemToBeUninstalled = MutableLiveData(AppsStats())


    private val _lastSelectAllText = MutableLiveData<String>()
    val lastSelectAllText: LiveData<String> get() = _lastSelectAllText
    /**
     * Adds an app only if no equal AppsStats is already in the selection, so repeated taps never
     * add duplicates. When the entry is present, observers are not notified.
     */
    fun addStatToSelectedAppList(appsStats: AppsStats) {
        if (_selectedAppsStats.value?.contains(appsStats) == true) {
            // Do nothing
        } else {
            _selectedAppsStats.value?.add(appsStats)
            _selectedAppsStats.value = _selectedAppsStats.value //for LiveData to be updated
        }
    }

    /**
     * FilterToApply is mutated in place and then assigned back to itself. Any code holding the
     * instance sees the change at once, and observers fire on the reassignment. If the value were
     * null, the mutation would be skipped and null would be set again.
     */
    fun applyAppTypeFilter(filter: AppType) {
        _filterToApply.value?.appType = filter
        _filterToApply.value = _filterToApply.value //for LiveData to be updated
    }


    fun applyShowOnlyFilter(filter: ShowOnly) {
        _filterToApply.value?.showOnly = filter
        _filterToApply.value = _filterToApply.value
    }

    fun applySortByFilter(filter: SortBy) {
        _filterToApply.value?.sortBy = filter
        _filterToApply.value = _filterToApply.value
    }

    fun applySpecifyByFilter(filter: SpecifyBy) {
        _filterToApply.value?.specifyBy = filter
        _filterToApply.value = _filterToApply.value
    }

    /**
     * Replaces the whole filter object. Later apply calls then mutate this new instance.
     */
    fun setFilter(filter: FilterToApply) {
        _filterToApply.value = filter
    }

    fun setCurrentViewPagerTab(tab: Int) {
        currentViewPagerTab.value = tab
    }

    fun setSortOrder(sortOrder: SortOrder) {
        _filterToApply.value?.sortOrder = sortOrder
        _filterToApply.value = _filterToApply.value
    }

    /**
     * Removing every pending callback first means repeated calls restart the loop instead of
     * running several loops side by side. The first tick comes after 100 ms, and each run
     * schedules the next one 2000 ms later. Each tick launches its own IO coroutine, so a slow
     * memory read does not delay the next tick.
     */
    fun getRAM() {
        val handler = ramHandler

        // Clears any pending callbacks on this handler
        handler.removeCallbacksAndMessages(null)

        // Use a Runnable to run the repeated task
        handler.postDelayed(object : Runnable {
            override fun run() {
                CoroutineScope(Dispatchers.IO).launch {
                    _memoryText.postValue(memoryUsage())
                }

                // Repeat every 2 seconds
                handler.postDelayed(this, 2000)
            }
            //Initial 100ms delay
        }, 100)

    }

    /**
     * Stops the polling loop so the handler no longer posts Runnables that reference this
     * ViewModel once it is cleared.
     */
    override fun onCleared() {
        ramHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }


    /**
     * When both inputs are empty, it returns without ever calling the callback, so the caller must
     * not wait for one. Otherwise the callback runs on Main with up to three apps in descending
     * order of network total. Slots stay null when fewer apps exist.
     */
    fun getTopDataDrainers(
        systemApps: ArrayList<AppsStats>,
        thirdPartyApps: ArrayList<AppsStats>,
        callback: (AppsStats?, AppsStats?, AppsStats?) -> Unit
    ) {
        if (systemApps.isEmpty() && thirdPartyApps.isEmpty()) {
            return
        }
        try {
            // The result keeps third-party apps ahead of system apps. Because the sort is stable,
            // this order also breaks ties.
            val updatedList = thirdPartyApps + systemApps
            if (updatedList.size == (systemApps.size + thirdPartyApps.size)) {
                viewModelScope.launch {
                    // With a nullable key, sortedByDescending uses compareValues, which ranks null
                    // below any number. Apps without network stats therefore sort last. Example:
                    // totals [5, null, 12] give the order 12, 5, null.
                    val list = updatedList.sortedByDescending { it.netWorkStats?.totalMb }

                    var top1: AppsStats? = null
                    var top2: AppsStats? = null
                    var top3: AppsStats? = null

                    // Fills the slots in list order and stops after the third. Example: a list of
                    // two apps yields (first, second, null).
                    for (app in list) {
                        if (top1 == null) {
                            top1 = app
                        } else if (top2 == null) {
                            top2 = app
                        } else if (top3 == null) {
                            top3 = app
                            break
                        }
                    }

                    // Switch back to the main thread to update the UI
                    withContext(Dispatchers.Main) {
                        callback(top1, top2, top3)
                    }
                }
            } else {
                callback(null, null, null)
            }
        } catch (e: Exception) {
            callback(null, null, null)
            e.printStackTrace()
        }
    }


    /**
     * Works the same way as getTopDataDrainers, but ranks by screenTime. Apps with a null
     * screenTime sort after all timed ones.
     */
    fun getTopScreenTime(
        systemApps: ArrayList<AppsStats>,
        thirdPartyApps: ArrayList<AppsStats>,
        callback: (AppsStats?, AppsStats?, AppsStats?) -> Unit
    ) {
        if (systemApps.isEmpty() && thirdPartyApps.isEmpty()) {
            return
        }
        try {
            val updatedList = thirdPartyApps + systemApps
            if (updatedList.size == (systemApps.size + thirdPartyApps.size)) {
                viewModelScope.launch {
                    val list = updatedList.sortedByDescending { it.screenTime }

                    var top1: AppsStats? = null
                    var top2: AppsStats? = null
                    var top3: AppsStats? = null

                    for (app in list) {
                        if (top1 == null) {
                            top1 = app
                        } else if (top2 == null) {
                            top2 = app
                        } else if (top3 == null) {
                            top3 = app
                            break
                        }
                    }

                    // Switch back to the main thread to update the UI
                    withContext(Dispatchers.Main) {
                        callback(top1, top2, top3)
                    }
                }
            } else {
                callback(null, null, null)
            }
        } catch (e: Exception) {
            callback(null, null, null)
            e.printStackTrace()
        }
    }


    /**
     * Works the same way as getTopDataDrainers, but ranks by diskSpace.totalBytes. Apps without
     * disk data come last.
     */
    fun getTopStorageDrainers(
        systemApps: ArrayList<AppsStats>,
        thirdPartyApps: ArrayList<AppsStats>,
        callback: (AppsStats?, AppsStats?, AppsStats?) -> Unit
    ) {
        if (systemApps.isEmpty() && thirdPartyApps.isEmpty()) {
            return
        }
        try {
            val updatedList = thirdPartyApps + systemApps
            if (updatedList.size == (systemApps.size + thirdPartyApps.size)) {
                viewModelScope.launch {
                    val list = updatedList.sortedByDescending { it.diskSpace?.totalBytes }

                    var top1: AppsStats? = null
                    var top2: AppsStats? = null
                    var top3: AppsStats? = null

                    for (app in list) {
                        if (top1 == null) {
                            top1 = app
                        } else if (top2 == null) {
                            top2 = app
                        } else if (top3 == null) {
                            top3 = app
                            break
                        }
                    }

                    // Switch back to the main thread to update the UI
                    withContext(Dispatchers.Main) {
                        callback(top1, top2, top3)
                    }
                }
            } else {
                callback(null, null, null)
            }
        } catch (e: Exception) {
            callback(null, null, null)
            e.printStackTrace()
        }
    }


    /**
     * Works the same way as getTopDataDrainers, but ranks by the seven-day launch count. Apps with
     * no session stats come last.
     */
    fun getTopTimeOpened(
        systemApps: ArrayList<AppsStats>,
        thirdPartyApps: ArrayList<AppsStats>,
        callback: (AppsStats?, AppsStats?, AppsStats?) -> Unit
    ) {
        if (systemApps.isEmpty() && thirdPartyApps.isEmpty()) {
            return
        }
        try {
            val updatedList = thirdPartyApps + systemApps
            if (updatedList.size == (systemApps.size + thirdPartyApps.size)) {
                viewModelScope.launch {
                    val list =
                        updatedList.sortedByDescending { it.sevenDaysSessionStat?.noOfLaunches }

                    var top1: AppsStats? = null
                    var top2: AppsStats? = null
                    var top3: AppsStats? = null

                    for (app in list) {
                        if (top1 == null) {
                            top1 = app
                        } else if (top2 == null) {
                            top2 = app
                        } else if (top3 == null) {
                            top3 = app
                            break
                        }
                    }

                    // Switch back to the main thread to update the UI
                    withContext(Dispatchers.Main) {
                        callback(top1, top2, top3)
                    }
                }
            } else {
                callback(null, null, null)
            }
        } catch (e: Exception) {
            callback(null, null, null)
            e.printStackTrace()
        }
    }


    /**
     * Nothing is sorted here. The first three apps, in merged order, whose screen time counts as
     * zero are returned through the callback on Main. The callback is skipped entirely when both
     * inputs are empty.
     */
    fun getUnusedApps(
        systemApps: ArrayList<AppsStats>,
        thirdPartyApps: ArrayList<AppsStats>,
        callback: (AppsStats?, AppsStats?, AppsStats?) -> Unit
    ) {
        if (systemApps.isEmpty() && thirdPartyApps.isEmpty()) {
            return
        }
        try {
            val updatedList = thirdPartyApps + systemApps
            if (updatedList.size == (systemApps.size + thirdPartyApps.size)) {
                viewModelScope.launch {
                    val result = ArrayList<AppsStats>()
                    for (i in updatedList) {
                        // A null screenTime is treated as 0. The test compares the formatted text
                        // from getDurationBreakdown with the digit_seconds resource filled with
                        // "0", so it matches whatever that formatter outputs for the duration.
                        val duration = i.screenTime ?: 0L
                        if (duration.getDurationBreakdown(getApplication<Application>().applicationContext) ==
                            getApplication<Application>().applicationContext.getString(
                                R.string.digit_seconds,
                                "0"
                            )
                        ) {
                            result.add(i)
                        }
                    }
                    var top1: AppsStats? = null
                    var top2: AppsStats? = null
                    var top3: AppsStats? = null

                    for (app in result) {
                        if (top1 == null) {
                            top1 = app
                        } else if (top2 == null) {
                            top2 = app
                        } else if (top3 == null) {
                            top3 = app
                            break
                        }
                    }

                    // Switch back to the main thread to update the UI
                    withContext(Dispatchers.Main) {
                        callback(top1, top2, top3)
                    }
                }
            } else {
                callback(null, null, null)
            }
        } catch (e: Exception) {
            callback(null, null, null)
            e.printStackTrace()
        }
    }


    /**
     * When true, it rebuilds the selection from the current appsList and leaves out the two system
     * packages named in the test below. When false, it empties the selection. If appsList has no
     * value, a true call changes nothing and notifies no one.
     */
    fun onSelectAllStats(b: Boolean) {

        if (b) {
            appsList.value?.let { it ->
                selectedAppsStats.value?.clear()
                it.forEach {


                    // An app is left out only when it is a SYSTEM app and its package matches one
                    // of the two names. A non-system app with either package name is still
                    // selected.
                    if (!(it.appType == com.android.phonecleaner.pojo.AppType.SYSTEM && it.appPackage == "com.android.chrome") &&
                        !(it.appType == com.android.phonecleaner.pojo.AppType.SYSTEM && it.appPackage == "com.android.settings")
                    ) {
                        _selectedAppsStats.value?.add(it)
                    }


                }
                _selectedAppsStats.value = _selectedAppsStats.value //for LiveData to be updated
            }

        } else {
            _selectedAppsStats.value?.clear()
            _selectedAppsStats.value = _selectedAppsStats.value //for LiveData to be updated
        }

    }

    /**
     * Removes by AppsStats equality. If the app is not selected, the list is unchanged, but
     * observers are still notified.
     */
    fun removeStatFromSelectedAppsList(appsStats: AppsStats) {
        _selectedAppsStats.value?.remove(appsStats)
        _selectedAppsStats.value = _selectedAppsStats.value //for LiveData to be updated
    }

    /**
     * Clears the select-all text and the selection before it publishes the new list, so observers
     * of the list never see a stale selection. A null argument becomes an empty list.
     */
    fun setList(appsList: List<AppsStats>?) {
        updateSelectAllText("")
        _selectedAppsStats.value = arrayListOf()
        _appsList.value = appsList ?: arrayListOf<AppsStats>()
    }

    fun setSelectedFolder(obj: File?) {
        _selectedFolder.value = obj
    }

    /**
     * Keeps the select-all text. setList resets it to an empty string whenever a new list is
     * loaded.
     */
    fun updateSelectAllText(text: String) {
        _lastSelectAllText.value = text
    }


    // The dashboard cards' lists (AppsStatsFragment): a card click stores its list here and reads it
    // back for the all-apps screen.
    val topStorageDrainersList = MutableLiveData<List<AppsStats>>()
    val topDataDrainers = MutableLiveData<List<AppsStats>>()
    val topTimeOpened = MutableLiveData<List<AppsStats>>()
    val topScreenTime = MutableLiveData<List<AppsStats>>()
    val unusedApps = MutableLiveData<List<AppsStats>>()
    fun setTopStorageDrainers(list: List<AppsStats>) { topStorageDrainersList.value = list }
    fun setTopDataDrainers(list: List<AppsStats>) { topDataDrainers.value = list }
    fun setTopTimeOpened(list: List<AppsStats>) { topTimeOpened.value = list }
    fun setTopScreenTime(list: List<AppsStats>) { topScreenTime.value = list }
    fun setUnusedApps(list: List<AppsStats>) { unusedApps.value = list }

    // The lists behind the cards: every app for the drainer cards (the caller orders them), the
    // apps with zero screen time (the test of the 3-argument getUnusedApps) for the unused card.
    fun getTopStorageDrainers(systemApps: ArrayList<AppsStats>, thirdPartyApps: ArrayList<AppsStats>) =
        thirdPartyApps + systemApps
    fun getTopDataDrainers(systemApps: ArrayList<AppsStats>, thirdPartyApps: ArrayList<AppsStats>) =
        thirdPartyApps + systemApps
    fun getTopTimeOpened(systemApps: ArrayList<AppsStats>, thirdPartyApps: ArrayList<AppsStats>) =
        thirdPartyApps + systemApps
    fun getTopScreenTime(systemApps: ArrayList<AppsStats>, thirdPartyApps: ArrayList<AppsStats>) =
        thirdPartyApps + systemApps
    /**
     * A null screenTime counts as zero, and the result keeps the merged order: third-party apps
     * first, then system apps. The test is the same formatted zero-seconds text comparison that
     * the callback version uses.
     */
    fun getUnusedApps(systemApps: ArrayList<AppsStats>, thirdPartyApps: ArrayList<AppsStats>): List<AppsStats> {
        val context = getApplication<Application>().applicationContext
        return (thirdPartyApps + systemApps).filter {
            (it.screenTime ?: 0L).getDurationBreakdown(context) == context.getString(R.string.digit_seconds, "0")
        }
    }
}
