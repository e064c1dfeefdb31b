/*
 * Collects stateless Android helpers used across the app: checking, starting and stopping
 * services, scheduling and cancelling a repeating reminder broadcast to ReminderReceiver, reading
 * memory and directory sizes, formatting byte counts, checking connectivity and installed
 * packages, and opening apps, store pages and navigation deep links. runService and breakService
 * both consult isMyServiceRunning first, so a start is skipped for a running service and a stop
 * for one that is not running. startReminderAlarm and cancelReminder must get the same action and
 * request code, because the alarm is cancelled through an equivalent PendingIntent. Several
 * methods swallow or log platform exceptions instead of propagating them.
 */
package com.android.phonecleaner.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.navigation.NavDeepLinkBuilder

import com.android.phonecleaner.R
import com.android.phonecleaner.receiver.ReminderReceiver

import filesize.DirectorySize

import java.io.File
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AkUtils {

    /**
     * Scans the services the ActivityManager reports, with Int.MAX_VALUE lifting the result limit,
     * and matches on the fully qualified class name.
     */
    private fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                Log.d(
                    "isMyServiceRunning",
                    "isMyServiceRunning: true  ${service.service.className}"
                )
                return true
            }
        }
        return false
    }

    /**
     * Stops the service only when isMyServiceRunning reports it running; any exception from
     * stopService is dropped, so callers get no signal of failure.
     */
    fun breakService(context: Context, serviceClass: Class<*>) {
        if (isMyServiceRunning(context, serviceClass)) {
            try {
                context.stopService(Intent(context, serviceClass))
            } catch (e: Exception) {
                // failures to stop the service are ignored
            }
        }
    }

    /**
     * Does nothing for a null activity. AlarmManager.cancel finds the alarm only if this intent
     * matches the one built in startReminderAlarm in component, action and request code.
     */
    fun cancelReminder(ac: Activity?, action: String, intentRequestCode: Int) {
        if (ac != null) {
            // cancel the repeating reminder alarm
            val alarmManager = ac.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(ac, ReminderReceiver::class.java)
            // the pending intent is used to send notification to the reminder receiver
            intent.action = action
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                ac.applicationContext,
                intentRequestCode,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Measures the tree in a coroutine on the IO dispatcher and hands the result to callback on
     * the main thread, so callback may touch views; the method itself returns at once.
     */
    fun dirSize(file: File, callback: (Long) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val wait = async { DirectorySize.sizeOf(file) }.await()
            withContext(Dispatchers.Main) {
                callback(wait)
            }
        }
    }

    /**
     * Returns used RAM in mebibytes (byte counts divided by 1048576), or as a whole percentage of
     * the total when choice is "per".
     */
    fun getRamStorage(context: Context, choice: String): Long {
        return try {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)

            val totalMemoryGB: Long = (memoryInfo.totalMem / 1048576.0).toLong()
            val usedMemoryGB: Long = totalMemoryGB - (memoryInfo.availMem / 1048576.0).toLong()

            // Example: totalMem 8192 MiB and availMem 2048 MiB give 6144 used, or 6144 * 100 /
            // 8192 = 75 for "per".
            when (choice) {
                "per" -> (usedMemoryGB * 100) / totalMemoryGB
                else -> usedMemoryGB
            }

        } catch (e: ArithmeticException) {
            // A total of zero makes the percentage division throw ArithmeticException, which is
            // reported as 1.
            1L
        }
    }

    /**
     * Reports true only when there is an active network whose capabilities include Wi-Fi, cellular
     * or Ethernet transport; a missing network or capabilities object returns false early. Having
     * the transport does not test for actual internet access.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        val result = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false

        }
        return result
    }

    /**
     * Uses getPackageInfo as a probe: a successful return means installed, NameNotFoundException
     * means not installed.
     */
    fun isPackageInstalled(packageName: String, activity: Activity): Boolean {
        return try {
            activity.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Picks the largest unit the size strictly exceeds, and integer division truncates: 1536 gives
     * "1 KB", while exactly 1024 stays "1024 B" because the comparisons use >.
     */
    fun memoryFormatter2(memorysize: Long): String {
        return when {
            memorysize > 1073741824 -> "${(memorysize / 1073741824).toInt()} GB"
            memorysize > 1048576 -> "${(memorysize / 1048576).toInt()} MB"
            memorysize > 1024 -> "${(memorysize / 1024).toInt()} KB"
            else -> "${memorysize.toInt()} B"
        }
    }

    /**
     * getLaunchIntentForPackage gives null for a package without a launcher activity; any
     * exception from startActivity is logged, not rethrown.
     */
    fun openApp(packageName: String, activity: Activity) {
        try {
            val args = activity.packageManager.getLaunchIntentForPackage(packageName);
            activity.startActivity(
                args
            )
        } catch (s: SecurityException) {
            Log.e("exceptionTag", "openApp: SecurityException ${s.message}")
        } catch (ex: Exception) {
            Log.e("exceptionTag", "openApp:  Exception ${ex.message}")

        }
    }

    /**
     * Tries the market: scheme first; when no app handles it, ActivityNotFoundException leads to
     * the web store URL instead, and an exception from that second start reaches the caller.
     */
    fun openAppInPlayStore(activity: Activity, packageName: String) {
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            activity.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Builds a PendingIntent that opens destination transmitId in the mobile_navigation graph. The
     * bundle uses args as both key and value, so the destination reads it under that same string.
     */
    fun pendingIntent(context: Context, transmitId: Int, args: String): PendingIntent {
        val bundle = Bundle()
        bundle.putString(args, args)
        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.mobile_navigation)
            .setDestination(transmitId)
            .setArguments(bundle)
            .createPendingIntent()
    }

    /**
     * Starts the service only if it is not already running. From Android O it uses
     * startForegroundService on the application context, which obliges the service to call
     * startForeground soon after; earlier versions use plain startService. Start failures are
     * silently dropped.
     */
    fun runService(context: Context, serviceClass: Class<*>) {
        if (!isMyServiceRunning(context, serviceClass)) {
            val sdkInt = try {
                Build.VERSION.SDK_INT
            } catch (e: Exception) {
                Log.e("Exception", "runService: ${e.printStackTrace()}")
                return
            }
            try {
                if (sdkInt >= Build.VERSION_CODES.O) {
                    context.startForegroundService(
                        Intent(context.applicationContext, serviceClass)
                    )
                } else {
                    context.startService(Intent(context, serviceClass))
                }
            } catch (e: Exception) {
                // failures to start the service are ignored
            }
        }
    }

    /**
     * Schedules an RTC_WAKEUP repeating broadcast to ReminderReceiver that carries action, first
     * at the current time and then every 60000 ms (1000 * 60). With FLAG_UPDATE_CURRENT, a repeat
     * call with the same action and request code reuses the existing PendingIntent, so
     * setRepeating replaces the earlier alarm instead of adding another.
     */
    fun startReminderAlarm(ac: Activity?, action: String, intentRequestCode: Int) {
        if (ac != null) {
            // set a repeating alarm for the reminder notification every minute
            val alarmManager = ac.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(ac, ReminderReceiver::class.java)
            intent.action = action
            val pendingIntent: PendingIntent =
                PendingIntent.getBroadcast(
                    ac.applicationContext,
                    intentRequestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            val now = System.currentTimeMillis()
            val calendar: Calendar = Calendar.getInstance()
            // If the start time is before now, the first trigger moves one day later.
            if (calendar.getTimeInMillis() < now) {
                Log.e("setAlarm", "reminder alarm :time is in past")
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            Log.d("setAlarm", "reminder alarm settings $action")
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                1000 * 60.toLong(),
                pendingIntent
            )

        }
    }

    /**
     * Blocking form of dirSize: it runs on the calling thread, so callers should keep it off the
     * main thread.
     */
    fun dirSize2(file: File): Long {
        return DirectorySize.sizeOf(file)
    }

    /**
     * Same probe as isPackageInstalled but takes a PackageManager directly, so it works without an
     * Activity.
     */
    fun isPackageInstalled2(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

}
