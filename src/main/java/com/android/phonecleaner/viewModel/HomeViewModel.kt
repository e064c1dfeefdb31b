/*
 * Gathers device readings and cleanup scan results for a home screen and publishes them as
 * LiveData. Storage figures come from StatFs on the data and root partitions, and memory comes
 * from ActivityManager.MemoryInfo. CPU load comes from the per-core frequency files under
 * /sys/devices/system/cpu. Memory and CPU are refreshed every two seconds by Handler runnables
 * that post themselves again, until removeHandlers runs. Recursive directory walks fill the junk
 * lists and byte totals and a map of media bytes per folder, and two counters track the directory
 * listings still in progress. getAllAppDataFoldersWithDataFilled reads the sizes that
 * getAllAppDataFolders stored, so it must run after that walk.
 */
package com.android.phonecleaner.viewModel

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.AppDataFolderModel
import com.android.phonecleaner.pojo.AppInfoModel
import com.android.phonecleaner.utils.checkFileIsAudio
import com.android.phonecleaner.utils.checkFileIsImage
import com.android.phonecleaner.utils.checkFileIsVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileFilter
import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern

/**
 * Holds the application context rather than an activity, together with every LiveData, list and
 * total the home screen reads.
 */
@SuppressLint("StaticFieldLeak")
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Storage text fields hold sizes in GB formatted with "#.#", and the count fields hold raw
     * byte values as Double, all written by getStorage.
     */
    var totalStorageText = MutableLiveData("")
    var totalStorageCount = MutableLiveData(0.0)
    var freeStorageText = MutableLiveData("")
    var freeStorageCount = MutableLiveData(0.0)
    var usedStorageText = MutableLiveData("")
    var usedStorageCount = MutableLiveData(0.0)

    /** The home screen's setter forms of [usedStorageCount] and [freeStorageCount]. */
    fun setusedStorageCount(value: Double) {
        // Assigning LiveData.value directly is only allowed on the main thread, so these setters
        // must be called from it.
        usedStorageCount.value = value
    }

    fun setFreeStorageCount(value: Double) {
        freeStorageCount.value = value
    }
    private var context: Context = application.applicationContext
    /**
     * Refilled by getAllAppsData with every launchable app except this one, and used by the
     * folder-to-app matching.
     */
    val installedAppList = ArrayList<AppInfoModel>()

    var memoryText = MutableLiveData("")
    /**
     * These hold the last GB strings built by memoryUsage.
     */
    private var totalmemory = ""
    private var usedmemory = ""
    var cpuPercent = MutableLiveData(0.0f)
    var storagePercent = MutableLiveData(0)
    var storagetext = MutableLiveData("")
    var memoryPercent = MutableLiveData(0.0f)
    /**
     * Holds the last load percentage from cpuPercent, as written by getCPU.
     */
    var cpuusage = 0
    var firstScanCompleted = MutableLiveData<Boolean>(false)


    val cpuHandler = Handler(Looper.getMainLooper())
    val memoryHandler = Handler(Looper.getMainLooper())

    /**
     * Each junk total is a byte sum of File.length() values, paired with the path list of the same
     * category. getJunksSpace only ever adds to them, so they grow across repeated scans unless
     * they are reset elsewhere.
     */
    var junkApkSize: Long = 0
    var junkExoSize: Long = 0
    var junkDatSize: Long = 0
    var junkIniSize: Long = 0
    var junkGifSize: Long = 0
    var junkTotalSize: Long = 0
    var junkCntSize: Long = 0
    var junkThumbnailsSize: Long = 0
    var junkFilesArray = ArrayList<String>()
    var junkCntFilesList = ArrayList<String>()
    var junkApkFilesList = ArrayList<String>()
    var junkExoFilesList = ArrayList<String>()
    var junkDatFilesList = ArrayList<String>()
    var junkIniFilesList = ArrayList<String>()
    var junkGifFilesList = ArrayList<String>()
    var junkThumbnailsFilesList = ArrayList<String>()

    /**
     * Each counter rises by one when a readable directory starts being listed and falls by one
     * when its loop ends. It therefore returns to its starting value once every walk that was
     * begun has finished and the posted updates have run.
     */
    var fileScanCounter = MutableLiveData(0)
    var appDataFoldersScanCounter = MutableLiveData(0)

    /** Applies [delta] to [counter] on the main thread, so concurrent changes are not lost. */
    private fun adjustCounter(counter: MutableLiveData<Int>, delta: Int) {
        Handler(Looper.getMainLooper()).post { counter.value = counter.value?.plus(delta) }
    }

    /**
     * Maps a directory path to the bytes of the image, video and audio files directly inside it.
     * foldersRealMap keeps only the entries above zero.
     */
    val foldersMap: MutableMap<String, Int> = HashMap()
    val foldersRealMap: MutableMap<String, Int> = HashMap()
    val temp1AppDataList = mutableListOf<AllMediaParentData>()
    val appsDataFolderList = mutableListOf<AppDataFolderModel>()

    /**
     * Runs synchronously and calls onDuplicatesScanned before returning, so the callback always
     * sees installedAppList fully rebuilt. Apps without a launch intent are skipped.
     */
    private fun getAllAppsData(onDuplicatesScanned: () -> Unit) {
        installedAppList.clear()
        val packageManager: PackageManager = context.packageManager
        val installedApplications: List<ApplicationInfo> =
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (application in installedApplications) {
            if (context.packageManager.getLaunchIntentForPackage(application.packageName) != null) {
                if (application.flags and ApplicationInfo.FLAG_SYSTEM >= 0) {
                    if (application.packageName != context.packageName) {
                        installedAppList.add(
                            AppInfoModel(
                                application.loadLabel(packageManager).toString(),
                                application.packageName,
                                application.loadIcon(packageManager),
                                application.publicSourceDir,
                                "installed"
                            )
                        )
                    }
                }
            }
        }
        onDuplicatesScanned()
    }


    /**
     * Total bytes of the data partition, computed as block count times block size in Float.
     */
    private fun getInternalStorageSpace(): Float {
        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        return totalBlocks.toFloat() * blockSize
    }

    /**
     * Used bytes of the data partition, computed as total minus the blocks available to the app,
     * each multiplied by the block size.
     */
    private fun getInternalUsedSpace(): Float {
        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        val blockSize: Float = (stat.blockSizeLong).toFloat()
        val totalBlocks: Float = (stat.blockCountLong).toFloat()
        val freeBlocks: Float = (stat.availableBlocksLong).toFloat()
        return totalBlocks * blockSize - freeBlocks * blockSize
    }

    /**
     * Counts the entries named cpu followed by digits. It gives 0 when the directory cannot be
     * listed and 1 if the listing throws.
     */
    private fun getNumCores(): Int {
        return try {
            val dir = File("/sys/devices/system/cpu/")
            val files: Array<File>? = dir.listFiles(CpuFilter())
            files?.size ?: 0
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Converts bytes to MiB with 0x100000 and then to GB by dividing by 1024. For example, 8192
     * MiB total and 3072 MiB available give a percent of (8192-3072)*100/8192 = 62.5 and the text
     * "5 / 8 GB". It sets memoryPercent.value directly, so it must run on the main thread.
     */
    internal fun memoryUsage(): String {
        val mi = ActivityManager.MemoryInfo()
        val activityManager =
            getApplication<Application>().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager?.getMemoryInfo(mi)
        val total = (mi.totalMem / 0x100000L).toFloat()
        val availableMegs = (mi.availMem / 0x100000L).toFloat()
        val percentAvail = (total - availableMegs) * 100 / total
        totalmemory = DecimalFormat("#.#").format((total / 1024).toDouble())
        usedmemory = DecimalFormat("#.#").format(((total - availableMegs) / 1024).toDouble())
        memoryPercent.value = percentAvail
        return "$usedmemory / $totalmemory GB"
    }

    /**
     * Sums the max, min and current frequency over all cores and places the current total within
     * the min-to-max range. For example, two cores with max 2000000, min 300000 and current
     * 1000000 and 500000 give (1500000-600000)*100/3400000 = 26 with integer division.
     */
    fun cpuPercent(): Int {
        val nCores = getNumCores()
        var totalMax = 0
        var totalMin = 0
        var total = 0
        for (i in 0 until nCores) {
            var reader: RandomAccessFile?

            try {
                reader =
                    RandomAccessFile("/sys/devices/system/cpu/cpu$i/cpufreq/cpuinfo_max_freq", "r")
                val maxFreqLine: String = reader.readLine()
                totalMax += maxFreqLine.toInt()
                reader.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                reader =
                    RandomAccessFile("/sys/devices/system/cpu/cpu$i/cpufreq/cpuinfo_min_freq", "r")
                val maxFreqLine: String = reader.readLine()
                totalMin += maxFreqLine.toInt()
                reader.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                reader = RandomAccessFile("/sys/devices/system/cpu/cpu$i/cpufreq/scaling_cur_freq", "r")
                val maxFreqLine: String = reader.readLine()
                total += maxFreqLine.toInt()
                reader.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val range = totalMax - totalMin
        // The range is zero when no core count or frequency could be read, and the load is then
        // reported as 0.
        val cpuLoad = if (range > 0) {
            (total - totalMin) * 100 / range
        } else {
            0
        }
        return cpuLoad
    }


    /**
     * Each directory first gets 0 and is overwritten with its own media bytes after its loop.
     * Subfolder bytes are not added into the parent, because each subfolder gets its own key. An
     * unlistable directory keeps 0 and leaves the counter untouched.
     */
    fun getAllAppDataFolders(dir: File) {
        var internalFilesSize: Long = 0
        val listFile = dir.listFiles()
        foldersMap[dir.toString()] = 0
        if (listFile != null) {
            adjustCounter(appDataFoldersScanCounter, 1)
            for (currentFile in listFile) {
                if (currentFile.isDirectory) {
                    foldersMap[currentFile.toString()] = 0
                    getAllAppDataFolders(currentFile)
                } else if (currentFile.checkFileIsImage() || currentFile.checkFileIsVideo() || currentFile.checkFileIsAudio()) {
                    val size = currentFile.length()
                    internalFilesSize += size
                }
            }
            // Sums above Int.MAX_VALUE are capped at it.
            foldersMap[dir.toString()] = internalFilesSize.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            adjustCounter(appDataFoldersScanCounter, -1)
        }
    }

    /**
     * foldersRealMap is not cleared here, so keys stored by earlier calls stay in it. The matching
     * runs inside getAllAppsData's callback, and that callback finishes before the final
     * callback() runs.
     */
    fun getAllAppDataFoldersWithDataFilled(callback: () -> Unit) {
        appsDataFolderList.clear()
        for (i in foldersMap) {
            if (i.value.toLong() > 0) {
                foldersRealMap[i.key] = i.value
            }
        }
        val keys = ArrayList(foldersRealMap.keys)

        getAllAppsData {
            for (i in keys) {
                for (j in installedAppList) {
                    // A folder matches an app when the folder's last path segment, minus any
                    // extension, appears in the package name or label, ignoring case. For example,
                    // a folder named com.example.notes yields "com.example", which matches every
                    // package containing it. One folder can therefore produce entries for several
                    // apps.
                    if (j.packageName?.contains(File(i).nameWithoutExtension, ignoreCase = true) == true || j.label?.contains(
                            File(i).nameWithoutExtension, ignoreCase = true
                        ) == true
                    ) {
                        // Skips an entry equal to one already in the list, as decided by
                        // AppDataFolderModel's equals.
                        if (!appsDataFolderList.contains(
                                AppDataFolderModel(
                                    i, j.label, j.packageName, j.icon
                                )
                            )
                        ) {
                            appsDataFolderList.add(
                                AppDataFolderModel(
                                    i, j.label, j.packageName, j.icon
                                )
                            )
                        }

                        appsDataFolderList
                    }
                }
            }
        }
        callback()

    }


    /**
     * Bytes of the data partition that are available to the app.
     */
    fun getInternalFreeSpace(): Float {
        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        val blockSize: Float = (stat.blockSizeLong).toFloat()
        val freeBlocks: Float = (stat.availableBlocksLong).toFloat()
        return freeBlocks * blockSize
    }

    /**
     * These repeat the data-partition size math for the root (system) directory.
     */
    private fun getSystemStorageSpace(): Float {
        val stat = StatFs(Environment.getRootDirectory().absolutePath)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        return totalBlocks.toFloat() * blockSize
    }

    private fun getSystemUsedSpace(): Float {
        val stat = StatFs(Environment.getRootDirectory().absolutePath)
        val blockSize: Float = (stat.blockSizeLong).toFloat()
        val totalBlocks: Float = (stat.blockCountLong).toFloat()
        val freeBlocks: Float = (stat.availableBlocksLong).toFloat()
        return totalBlocks * blockSize - freeBlocks * blockSize
    }

    /**
     * Matches by substring anywhere in the name, not only by suffix. The first category in the
     * order .cnt, .apk, .exo, .dat, .ini, .gif, .thumbnails wins, so "backup.apk.dat" counts only
     * as apk. Every match is also added once to junkFilesArray. Directories are always walked
     * into, never counted, even when their name contains one of these strings.
     */
    fun getJunksSpace(dir: File) {
        val listFile = dir.listFiles()
        if (listFile != null) {
            adjustCounter(fileScanCounter, 1)
            for (file in listFile) {
                if (file.isDirectory) {
                    getJunksSpace(file)
                } else if (file.name.contains(".cnt") || file.name.contains(".apk") || file.name.contains(
                        ".exo"
                    ) || file.name.contains(".dat") || file.name.contains(".ini") || file.name.contains(
                        ".gif"
                    ) || file.name.contains(
                        ".thumbnails"
                    )
                ) {
                    if (file.name.contains(".cnt")) {
                        junkCntFilesList.add(file.path)
                        junkCntSize += file.length()
                    } else if (file.name.contains(".apk")) {
                        junkApkFilesList.add(file.path)
                        junkApkSize += file.length()
                    } else if (file.name.contains(".exo")) {
                        junkExoFilesList.add(file.path)
                        junkExoSize += file.length()
                    } else if (file.name.contains(".dat")) {
                        junkDatFilesList.add(file.path)
                        junkDatSize += file.length()
                    } else if (file.name.contains(".ini")) {
                        junkIniFilesList.add(file.path)
                        junkIniSize += file.length()
                    } else if (file.name.contains(".gif")) {
                        junkGifFilesList.add(file.path)
                        junkGifSize += file.length()
                    } else if (file.name.contains(".thumbnails")) {
                        junkThumbnailsFilesList.add(file.path)
                        junkThumbnailsSize += file.length()
                    }
                    junkFilesArray.add(file.path)
                    junkTotalSize += file.length()
                }
            }
            adjustCounter(fileScanCounter, -1)
        }
    }

    /**
     * Passing null removes every pending runnable of each handler, which ends the polling loops
     * started by getCPU and getRAM.
     */
    fun removeHandlers() {
        cpuHandler.removeCallbacksAndMessages(null)
        memoryHandler.removeCallbacksAndMessages(null)
    }


    fun getCPU() {
        // The first reading comes after 100 ms. The runnable then posts itself again every 2000
        // ms, and `this` is the runnable object, so each polling loop keeps going until
        // removeHandlers is called.
        cpuHandler.postDelayed(object : Runnable {
            override fun run() {
                // The reading runs on the Main dispatcher, so the LiveData writes happen on the
                // main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    cpuusage = cpuPercent()
                    cpuPercent.value = cpuusage.toFloat()
                }
                cpuHandler.postDelayed(this, 2000)
            }
        }, 100)
    }

    fun getRAM() {
        memoryHandler.postDelayed(object : Runnable {
            override fun run() {
                CoroutineScope(Dispatchers.Main).launch {
                    memoryText.value = memoryUsage()
                }
                memoryHandler.postDelayed(this, 2000)
            }
        }, 100)
    }

    fun getStorage() {
        viewModelScope.launch {
            // The local names do not match what each one holds. internaUsedSpace holds the root
            // total, systemUsedSpace holds the data used, and systemStorageSpace holds the root
            // used.
            val internalStorageSpace = getInternalStorageSpace()
            val internaUsedSpace = getSystemStorageSpace()
            val systemUsedSpace = getInternalUsedSpace()
            val systemStorageSpace = getSystemUsedSpace()

            // Both partitions are added in MiB. For example, a data partition of 65536 MiB total
            // and 32768 used plus a root of 4096 total and 4096 used give 36864*100/69632 = 52
            // percent.
            val totalStorage = (systemStorageSpace / (1024 * 1024) + systemUsedSpace / (1024 * 1024)).toInt()
            val totalFreeStorage =
                internalStorageSpace / (1024 * 1024) + internaUsedSpace / (1024 * 1024)
            val storagePercentLocal = (totalStorage * 100 / totalFreeStorage).toInt()
            storagePercent.value = storagePercentLocal
            val formatStorageInUse = DecimalFormat("#.#").format(
                ((systemUsedSpace + systemStorageSpace) / (1024 * 1024 * 1024)).toDouble()
            )
            val formatFreeStorage =
                DecimalFormat("#.#").format(
                    (internalStorageSpace + internaUsedSpace).toDouble() / (1024 * 1024 * 1024)
                )
            storagetext.value = "$formatStorageInUse / $formatFreeStorage GB"
            totalStorageText.value = formatFreeStorage
            usedStorageText.value = formatStorageInUse
            totalStorageCount.value = (internalStorageSpace + internaUsedSpace).toDouble()
            usedStorageCount.value = (systemUsedSpace + systemStorageSpace).toDouble()
            // The final free count is the combined total bytes minus the combined used bytes.
            freeStorageCount.value = usedStorageCount.value
            freeStorageCount.value =
                totalStorageCount.value?.minus(usedStorageCount.value!!)
        }

    }

    private val _isStoragePermissionGranted = MutableLiveData(false)
    /**
     * Exposes a read-only view of the permission flag. The update uses postValue, so it may be
     * called from any thread.
     */
    val isStoragePermissionGranted: LiveData<Boolean> get() = _isStoragePermissionGranted

    fun updateStoragePermission(isGranted: Boolean) {
        _isStoragePermissionGranted.postValue(isGranted)
    }

    /**
     * Pattern.matches checks the whole name, so entries such as cpufreq or cpuidle are not
     * counted.
     */
    private class CpuFilter : FileFilter {
        override fun accept(pathname: File): Boolean {
            return Pattern.matches("cpu[0-9]+", pathname.name)
        }
    }
}
