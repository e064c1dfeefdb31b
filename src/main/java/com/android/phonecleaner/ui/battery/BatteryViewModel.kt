/*
 * Backs the battery screen by turning system data into LiveData and by writing device settings for
 * two saver modes. It lists launchable apps split into system and third-party groups, and sums
 * foreground time from UsageStatsManager. A battery broadcast receiver publishes level,
 * temperature, voltage, health, status and plug source. It also times each AC or USB charging
 * session, adding the minutes to a per-day total kept in PreferenceDataStore. The receiver shares
 * startTime, todayDate and oldTotal with the coroutines it launches, and the four status text
 * fields must be assigned before registerBatteryReceiver is called.
 */
package com.android.phonecleaner.ui.battery

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.phonecleaner.R
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.pojo.AppType
import com.android.phonecleaner.pojo.AppsDataForBattery

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes system services, string resources and the receiver registration from the Application, so
 * the battery receiver is tied to the application context and not to a screen.
 */
class BatteryViewModel (application: Application) : AndroidViewModel(application) {
    private val mUsageStatsManager =
        getApplication<Application>().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    private val totalScreenTimeOfAllApps = MutableLiveData<Long>()
    private val systemApps = MutableLiveData<ArrayList<AppsDataForBattery>>()
    private val thirdPartyApps = MutableLiveData<ArrayList<AppsDataForBattery>>()
    /**
     * Filled only when getAllApps(callback) completes, with third-party apps first and system apps
     * after them.
     */
    private val allApps = ArrayList<AppsDataForBattery>()
    private val TAG = "TLogs"
    /**
     * Holds the date of the current charging session and the running minute total, which the
     * receiver reads and writes from IO coroutines.
     */
    private var preferencesDateStore = PreferenceDataStore(getApplication())
    /**
     * Last stored minute total read at unplug, kept so the main-thread update can add this
     * session's minutes to it.
     */
    var oldTotal  =0
    /**
     * A value of 0 means no charging session is open; the receiver sets it on the first AC or USB
     * broadcast and clears it on unplug.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    val screeTimeList = arrayListOf(15, 30, 1, 2, 5, 10, 30)
    /**
     * These values match AudioManager's RINGER_MODE_SILENT, RINGER_MODE_VIBRATE and
     * RINGER_MODE_NORMAL constants, which setRingerMode passes straight through.
     */
    val ringModesList = arrayListOf(0, 1, 2)
    /**
     * Date string read back from the store after a session starts; the unplug path compares it
     * with the formatted end date to decide between adding to or resetting the total.
     */
    var todayDate:String = ""


    /**
     * This sums foreground time over every package returned. The LiveData is posted, so it may be
     * called off the main thread (AppUsageFragment calls it on IO).
     */
    fun getAggregateUsageStatistics(beginTime: Long, endTime: Long): Map<String?, UsageStats?> {
        // Posting 0 first lets observers show an empty total while the query runs.
        totalScreenTimeOfAllApps.postValue(0)
        val startTime = System.currentTimeMillis()
        // The map is keyed by package name; without usage-access permission the system returns an
        // empty map and the total stays 0.
        val aggregateUsageStats =
            mUsageStatsManager.queryAndAggregateUsageStats(beginTime, endTime)

        var totalScreenTime = 0L
        for (entry in aggregateUsageStats.entries) {
            val usageStats = entry.value
            // For example, packages with 60000 and 120000 ms in the foreground give a posted total
            // of 180000 ms.
            totalScreenTime += usageStats.totalTimeInForeground
        }

        totalScreenTimeOfAllApps.postValue(totalScreenTime)

        val itemCount = aggregateUsageStats.size
        val endTime = System.currentTimeMillis()

        return aggregateUsageStats
    }

    fun getAllApps(): ArrayList<AppsDataForBattery> {
        return allApps
    }

    /**
     * Scans installed packages and sorts launchable ones into system or third-party lists, then
     * fills allApps and invokes callback once the scan finishes.
     */
    fun getAllApps(callback: () -> Unit) {
        val startTime = System.currentTimeMillis()
        val listOfSystemApps = ArrayList<AppsDataForBattery>()
        val listOfThirdPartyApps = ArrayList<AppsDataForBattery>()
        var totalApps = 0
        // allApps is emptied at once, so getAllApps() returns an empty list until callback runs.
        allApps.clear()

        // Package scanning, label lookup and icon loading all run on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val packageManager: PackageManager = getApplication<Application>().packageManager
            val packages: MutableList<ApplicationInfo> =
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            for (applicationInfo in packages) {
                // only apps that have a launcher entry
                if (packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null) {
                    totalApps++
                    if (applicationInfo.packageName!=getApplication<Application>().packageName){
                        // Infix `and` binds tighter than `==`, so the masked flag value is
                        // compared with 1; matches go to the system list, everything else to
                        // third-party.
                        if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 1) {
                        val appName =
                            packageManager.getApplicationLabel(applicationInfo).toString()
                            listOfSystemApps.add(
                                AppsDataForBattery(
                                    applicationInfo.loadIcon(
                                        packageManager
                                    ), appName, applicationInfo.packageName, AppType.SYSTEM
                                )
                            )
                            // The same growing list instance is assigned after each addition, so
                            // observers see every intermediate size.
                            systemApps.value = listOfSystemApps
                        } else {
                            val appName =
                                packageManager.getApplicationLabel(applicationInfo).toString()
                            listOfThirdPartyApps.add(
                                AppsDataForBattery(
                                    applicationInfo.loadIcon(
                                        packageManager
                                    ), appName, applicationInfo.packageName, AppType.THIRD_PARTY_APP
                                )
                            )
                            thirdPartyApps.value = listOfThirdPartyApps
                        }
                    }

                }
            }
        }.invokeOnCompletion {
            // The completion handler runs after the coroutine ends, including on cancellation, so
            // callback can see a partly built list.
            allApps.addAll(listOfThirdPartyApps)
            allApps.addAll(listOfSystemApps)
            callback()
        }
    }


    /**
     * Applies the settings in a fixed order. touchVibration, touchSound and screenLockSound catch
     * their own exceptions, but a throw from any other step ends the call, and the later steps do
     * not run.
     */
    fun ultraBatterySaverMode(
        context: Context,
        brightness: Int,
        autoRotate: Boolean,
        screenTimeOut: Int,
        ringerMode: Int,
        sync: Boolean,
        bluetooth: Boolean,
        mobileData: Boolean,
        dilerRing: Boolean,
        touchSound: Boolean,
        screenLockSound: Boolean,
        touchVibration: Boolean,
        wifi: Boolean,
        notificationManager: NotificationManager
    ) {
        // Brightness 0 writes the lowest level and -1 leaves brightness unchanged; see
        // setBrightnessm.
        setBrightnessm(context, brightness)
        setAutoOrientationEnabled(context, autoRotate)
        setScreenTimeout(context, screenTimeOut)
        setRingerMode(context, ringerMode, notificationManager)
        masterSyncEnabled(context, sync)
        bluetoothDisable(bluetooth)
        setMobileData(context, mobileData)
        dialPadSound(context, dilerRing)
        touchSound(context, touchSound)
        touchVibration(context, touchVibration)
        screenLockSound(context, screenLockSound)
        setWifiEnabled(context, wifi)
    }



    /**
     * Applies only the first five steps of ultraBatterySaverMode, in the same order, and leaves
     * radios and sounds untouched.
     */
    fun simpleBatterySaverMode(
        context: Context,
        brightness: Int,
        autoRotate: Boolean,
        screenTimeOut: Int,
        ringerMode: Int,
        sync: Boolean,
        notificationManager: NotificationManager
    ) {
        setBrightnessm(context, brightness)
        setAutoOrientationEnabled(context, autoRotate)
        setScreenTimeout(context, screenTimeOut)
        setRingerMode(context, ringerMode, notificationManager)
        masterSyncEnabled(context, sync)
    }

    private fun setMobileData(context: Context, mobileData: Boolean) {

    }

    /**
     * True turns the default adapter on and false turns it off. If the device has no adapter,
     * nothing happens.
     */
    private fun bluetoothDisable(bluetooth: Boolean) {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return
            // On API 31 and later, the toggle is skipped without a word unless BLUETOOTH_CONNECT
            // has been granted.
            if (Build.VERSION.SDK_INT >= 31) {
                if (ContextCompat.checkSelfPermission(
                        getApplication(),
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (bluetooth) {
                        bluetoothAdapter.enable()
                    } else {
                        bluetoothAdapter.disable()
                    }
                }
            } else {
                if (bluetooth) {
                    bluetoothAdapter.enable()
                } else {
                    bluetoothAdapter.disable()
                }
            }
    }

    private fun setWifiEnabled(context: Context, enabled: Boolean) {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.isWifiEnabled
        // The toggle is attempted only below Android Q; on Q and later, Wi-Fi is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) wifiManager.setWifiEnabled(enabled)
    }

    /**
     * Writes 1 or 0 to the haptic feedback setting. An IllegalArgumentException sets a flag on
     * UltraBatterySaveDialogFragment, and any other exception is ignored.
     */
    fun touchVibration(context: Context, enabled: Boolean) {
        try {
            Settings.System.putInt(
                context.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED,
                if (enabled) 1 else 0
            )
        } catch (e: IllegalArgumentException) {
            // Static flag that records the failure for the dialog fragment to read.
            UltraBatterySaveDialogFragment.isTouchVibrationSecureSetting = true
            e.printStackTrace()
        } catch (e: Exception) {

        }
    }

    fun touchSound(context: Context, enabled: Boolean) {
        try {
            Settings.System.putInt(
                context.contentResolver, Settings.System.SOUND_EFFECTS_ENABLED,
                if (enabled) 1 else 0
            )
        } catch (e: IllegalArgumentException) {
            UltraBatterySaveDialogFragment.isTouchSoundSecureSetting = true
        } catch (e: Exception) {

        }
    }


    /**
     * Uses a raw key string rather than a Settings constant. An IllegalArgumentException raises
     * the dialog's lock-screen flag, and other exceptions are dropped.
     */
    fun screenLockSound(context: Context, enabled: Boolean) {
        try {
            Settings.System.putInt(
                context.contentResolver, "lockscreen_sounds_enabled",
                if (enabled) 1 else 0
            )
        } catch (e: IllegalArgumentException) {
            UltraBatterySaveDialogFragment.isLockScreenSecureSetting = true
        } catch (e: Exception) {

        }
    }

    /**
     * No try here, so a SecurityException from a missing WRITE_SETTINGS grant propagates to
     * ultraBatterySaverMode.
     */
    private fun dialPadSound(context: Context, enabled: Boolean) {
        Settings.System.putInt(
            context.contentResolver, Settings.System.DTMF_TONE_WHEN_DIALING,
            if (enabled) 1 else 0
        )
    }

    /**
     * Changes the device-wide auto-sync switch; the context argument is not used.
     */
    private fun masterSyncEnabled(context: Context, enabled: Boolean) {
        ContentResolver.setMasterSyncAutomatically(enabled)
    }

    private fun setAutoOrientationEnabled(context: Context, enabled: Boolean) {
        Settings.System.putInt(
            context.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, if (enabled) 1 else 0
        )
    }

    /**
     * SCREEN_OFF_TIMEOUT is in milliseconds, so callers must pass milliseconds, for example 30000
     * for 30 seconds.
     */
    private fun setScreenTimeout(context: Context, timeout: Int) {
        Log.i(TAG, "setScreenTimeout: " + timeout)

        Settings.System.putLong(
            context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT,
            timeout.toLong()
        )
    }


    /**
     * The ringer is changed only when notification-policy (Do Not Disturb) access has been
     * granted; otherwise the call returns with no effect.
     */
    private fun setRingerMode(context: Context, ringerMode: Int, mNotificationManager: NotificationManager) {
        if (mNotificationManager.isNotificationPolicyAccessGranted) {
            val audioManager: AudioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setRingerMode(ringerMode)
        }
    }


    /**
     * brightness uses the 0–255 scale of SCREEN_BRIGHTNESS, with 0 and -1 as special cases.
     */
    private fun setBrightnessm(context: Context, brightness: Int) {
        when (brightness) {
            // 0 is written as 1, the lowest level, and the brightness mode is left as it was.
            0 -> Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 1)

            -1 -> {}

            else -> {
                // Switching to manual mode first stops automatic brightness from overriding the
                // written value; failures are only printed.
                try {
                    // Set the system brightness using the brightness variable value
                    Settings.System.putInt(
                        context.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
                    )
                    Settings.System.putInt(
                        context.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS,
                        brightness
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    val batteryLevel = MutableLiveData<Int>()
    val batteryType = MutableLiveData(getApplication<Application>().getString(R.string.hyphen))
    val batteryTempInCelsius =
        MutableLiveData(getApplication<Application>().getString(R.string.hyphen))
    val batteryTempInFahrenheit =
        MutableLiveData(getApplication<Application>().getString(R.string.hyphen))
    val batteryPowerSource = MutableLiveData(getApplication<Application>().getString(R.string.hyphen))
    val batteryStatus = MutableLiveData(getApplication<Application>().getString(R.string.hyphen))
    val batteryVoltage = MutableLiveData(getApplication<Application>().getString(R.string.hyphen))
    val batteryHealth = MutableLiveData(getApplication<Application>().getString(R.string.hyphen))
    val batteryFastCharging = MutableLiveData(false)
    val timeToCharge = MutableLiveData(0)

    /**
     * Handles ACTION_BATTERY_CHANGED on the main thread, so LiveData is assigned with value
     * directly; every update depends on EXTRA_PRESENT.
     */
    private val batteryStatsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        override fun onReceive(context: Context, intent: Intent) {
            val present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
            val batteryType = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            val batteryPlugTypeInt = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            val batteryHealthInt = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
            val batteryStatusInt = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
            var batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            val fastCharging = intent.getBooleanExtra("fastcharge_status", false)
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius; for example, 315 becomes 31.5 °C
            // and then 31.5 × 1.8 + 32 = 88.7 °F.
            val temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0).toFloat() / 10
            val tempF = temp * 1.8f + 32
            var isCharging = false

            if (present) {
                Log.d("batteryTag", "onReceive: rawlevel  $batteryLevel , scale = $scale")

                // Converts the raw level to a percentage with integer division, for example 180 of
                // 200 gives 90 and 1 of 3 gives 33; a negative level or non-positive scale gives
                // 0.
                if (batteryLevel >= 0 && scale > 0) batteryLevel = batteryLevel * 100 / scale
                else batteryLevel = 0

                this@BatteryViewModel.batteryLevel.value = batteryLevel


                this@BatteryViewModel.batteryType.value = batteryType

                // Only AC and USB count as charging; wireless or any other plug type leaves
                // isCharging false.
                when (batteryPlugTypeInt) {
                    BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_PLUGGED_USB -> isCharging = true
                }
                batteryPowerSource.value = getPlugTypeResultString(batteryPlugTypeInt)
                // EXTRA_VOLTAGE is in millivolts, so 4123 shows as 4.1.
                batteryVoltage.value = String.format("%.1f", voltage.toDouble() / 1000.0)


                batteryStatus.value = getStatusResultString(batteryStatusInt)


                batteryHealth.value = getHealthResultString(batteryHealthInt)

                batteryFastCharging.value = fastCharging

                if (isCharging) {
                    // Starts a session only once per plug-in, since the broadcast repeats while
                    // charging.
                    if (startTime == 0L) {
                        startTime = System.currentTimeMillis()
                        val dateJob = viewModelScope.launch(Dispatchers.IO) {
                            getDate(startTime)?.let {
                                preferencesDateStore.editTodayDate(it)
                            }
                        }
                        // Waits for the date write before reading it back, so todayDate holds this
                        // session's date rather than an older stored one.
                        viewModelScope.launch(Dispatchers.IO) {
                            dateJob.join()
                            // If the store yields null, "no" is used; it never equals a formatted
                            // date, so the next unplug resets the total.
                            todayDate = preferencesDateStore.todayDate.firstOrNull() ?: "no"
                        }
                    }

                } else {

                    // Runs only at the first non-charging broadcast after a session started, since
                    // startTime is cleared right after.
                    if (!isCharging && startTime != 0L) {
                        endTime = System.currentTimeMillis()
                        // For example, plugged at 10:00:00 and unplugged at 10:45:30 gives 2730000
                        // ms, truncated to 45 minutes.
                        val minutesDifference =
                            TimeUnit.MILLISECONDS.toMinutes(endTime - startTime).toInt()

                        // If the session ended on the stored date, its minutes are added to the
                        // stored total; with a stored 30 and a 45-minute session, timeToCharge
                        // becomes 75.
                        if (todayDate == getDate(endTime)) {
                            viewModelScope.launch(Dispatchers.IO) {
                                // The stored total is read once and posted with this session's
                                // minutes added.
                                preferencesDateStore.totalTime.catch { e -> }.firstOrNull()?.let {
                                    oldTotal = it ?: 0
                                    // collected on a background thread
                                    timeToCharge.postValue(oldTotal + minutesDifference)
                                }
                            }.also {
                                // The stored sum adds this session to the total read from the
                                // store here (oldTotal is loaded first).
                                viewModelScope.launch(Dispatchers.IO) {
                                    it.join()
                                    // Reads the total again after the first job ends and stores it
                                    // with this session's minutes added.
                                    preferencesDateStore.editTotalTime(preferencesDateStore.totalTime.first() + minutesDifference)
                                    withContext(Dispatchers.Main) {
                                        timeToCharge.value = (oldTotal + minutesDifference)
                                    }
                                }
                            }
                        } else {
                            // Ending on a different date discards the old total, storing 0 and
                            // showing 0.
                            viewModelScope.launch(Dispatchers.IO) {
                                preferencesDateStore.editTotalTime(0)
                                withContext(Dispatchers.Main) {
                                    timeToCharge.value = 0
                                    startTime = 0L
                                }
                            }
                        }
                        // Cleared at once on the main thread so the next broadcast does not
                        // compute the same session again.
                        startTime = 0L
                    }
                }
                batteryTempInCelsius.value = String.format("%.1f", temp)
                batteryTempInFahrenheit.value = String.format("%.1f", tempF)
            }
        }
    }

    /**
     * Formats the timestamp with the device's default time zone; the result is used only to
     * compare session dates.
     */
    private fun getDate(milliSeconds: Long, dateFormat: String? = "dd MM YYYY"): String? {
        // Create a DateFormatter object for displaying date in specified format.
        var formatter: SimpleDateFormat? = null
        // Below API 24 the formatter stays null, so the function returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            formatter = SimpleDateFormat(dateFormat)
        }

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(milliSeconds)
        return formatter?.format(calendar.getTime())
    }

    /**
     * Health codes without a branch here, such as BATTERY_HEALTH_COLD, show the unknown text.
     */
    private fun getHealthResultString(health: Int): String {
        return when (health) {
            BatteryManager.BATTERY_HEALTH_DEAD -> getApplication<Application>().getString(R.string.dead)
            BatteryManager.BATTERY_HEALTH_GOOD -> getApplication<Application>().getString(R.string.good)
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> getApplication<Application>().getString(R.string.over_heat)
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> getApplication<Application>().getString(R.string.over_voltage)
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> getApplication<Application>().getString(R.string.failure)
            else -> getApplication<Application>().getString(R.string.unknown)
        }
    }

    /**
     * The four texts come from public fields, so they must be set before the first broadcast
     * arrives.
     */
    private fun getStatusResultString(status: Int): String {
        return when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> chargingText
            BatteryManager.BATTERY_STATUS_DISCHARGING -> disChargingText
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> notChargingText
            BatteryManager.BATTERY_STATUS_FULL -> fullText
            else -> getApplication<Application>().getString(R.string.unknown)
        }
    }

    /**
     * Only AC and USB have names; wireless, unplugged (0) and the -1 default all give the unknown
     * text.
     */
    private fun getPlugTypeResultString(plugType: Int): String {
        var plugTypeString: String = getApplication<Application>().getString(R.string.unknown)

        when (plugType) {
            BatteryManager.BATTERY_PLUGGED_AC -> {
                plugTypeString = getApplication<Application>().getString(R.string.ac)
            }
            BatteryManager.BATTERY_PLUGGED_USB -> {
                plugTypeString = getApplication<Application>().getString(R.string.usb)
            }
        }

        return plugTypeString
    }

    /**
     * Status labels supplied by the caller for getStatusResultString; they start empty.
     */
    var chargingText = ""
    var disChargingText = ""
    var notChargingText = ""
    var fullText = ""
    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so onReceive fires right after registration
     * with the current battery state.
     */
    fun registerBatteryReceiver() {
        val batteryStatsFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        getApplication<Application>().applicationContext.registerReceiver(
            batteryStatsReceiver, batteryStatsFilter
        )
    }

    /**
     * Must follow a matching registerBatteryReceiver; unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    fun unregisterBatteryReceiver() {
        getApplication<Application>().applicationContext.unregisterReceiver(batteryStatsReceiver)
    }




}
