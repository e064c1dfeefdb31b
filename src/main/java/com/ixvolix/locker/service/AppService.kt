/*
 * Runs the app lock as a foreground service. On creation it sets up a polling scheduler whose
 * single-thread executor fires a PollTask one second later. Each start command posts the
 * foreground notification and re-registers a HomeWatcher screen receiver. showAppLockActivity
 * launches LockActivity only while the service is running and no service-launched lock is showing;
 * a home, long-home or recents press sets homeKeyPressed, which makes the next launch be skipped
 * instead. The static instance lets other code reach the live service, and onDestroy stops the
 * executor, clears that reference and unregisters the receiver.
 */
package com.ixvolix.locker.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import foreground.BaseService
import app.foreground.ForegroundWatcher
import foreground.PackageRule
import appdb.AppDataDao
import com.ixvolix.locker.LockActivity
import com.android.phonecleaner.R
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R as CleanerR
import polling.PollTask
import polling.PollingScheduler
import home.HomeWatcher
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AppService : BaseService() {

    lateinit var appDataDao: AppDataDao


    override fun onCreate() {
        super.onCreate()

        instance = this
        PollingScheduler().run {
            this.rules[packageName] = PackageRule()
            this.foregroundWatcher = ForegroundWatcher(this@AppService)
            this.intervalMs = 1000L.toInt()
            this.task = PollTask(0, this@run, applicationContext)
            // The executor is kept in pollExecutor so onDestroy can shut it down; shutdownNow also
            // drops the task if it has not fired yet.
            this.executor = ScheduledThreadPoolExecutor(1).also { this@AppService.pollExecutor = it }
            // schedule runs the task a single time, intervalMs (1000 ms) from now.
            this.executor!!.schedule(this.task, this.intervalMs.toLong(), TimeUnit.MILLISECONDS)
        }
        val appUsageMonitoringNotificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceRunning = false
        pollExecutor?.shutdownNow()
        pollExecutor = null
        // The static reference is cleared only if it still points here, so a newer instance
        // already stored there is kept.
        if (instance === this) {
            instance = null
        }


        homeWatcher?.run {
            receiver?.let {
                context.unregisterReceiver(receiver)
            }
        }

    }

    private val logTag = "AmbLogs-AppService"

    companion object {
        @JvmField
        var instance: AppService? = null

        fun getInstance(): AppService {
            // With nothing stored, this constructs a plain AppService object and stores it; that
            // object was not started by the system.
            if (instance == null) {
                instance = AppService()
            }

            return instance!!
        }

        fun showAppLockActivity(service: AppService) {
            if (service.serviceRunning && !LockActivity.lockShowing) {

                val unLockActIntent = Intent(service, LockActivity::class.java)
                // NEW_TASK is needed to start an activity from a service context, and NO_HISTORY
                // keeps the lock screen out of the back stack once the user leaves it.
                unLockActIntent.flags =
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
                // This marker is what makes LockActivity raise and clear lockShowing.
                unLockActIntent.putExtra("messageIntent", "intentFromService")
                // A home or recents key press swallows one lock screen launch
                if (!service.homeKeyPressed) {
                    Log.d(service.logTag, "showAppLockActivity: ")
                    service.startActivity(
                        unLockActIntent
                    )
                } else {
                    service.homeKeyPressed = false

                }

            }
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY below lets the system restart the service with a null intent, so the base
        // class is only called when an intent is present.
        if (intent != null) {
            super.onStartCommand(intent, flags, startId)
        }

        Log.i(logTag, "createServiceNotification: ")
        serviceRunning = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var notification = Notification.Builder(
                applicationContext,
                getString(R.string.notification_service_channel_id)
            )
                .setContentTitle(getString(CleanerR.string.app_lock_running)).setContentText("")
                .setSmallIcon(CleanerR.drawable.ic_lock)
                .build()

            // Notification id 1 is reused on every start, so repeated commands keep a single
            // foreground notification.
            startForeground(1, notification)

        } else startForeground(1, Notification())

        // Each start command builds a new HomeWatcher, so the old receiver is unregistered first
        // rather than being left registered alongside the new one.
        homeWatcher?.run {
            receiver?.let { context.unregisterReceiver(it) }
        }
        homeWatcher = HomeWatcher(applicationContext).also {
            it.listener = homeKeyListener
            it.receiver = it.ScreenReceiver()
        }
        homeWatcher?.run {
            this.receiver?.let { screenReceiver ->
                this.context.registerReceiver(screenReceiver, this.filter)
            }
        }

        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {

        return null
    }

    var serviceRunning = true
    private var homeKeyPressed = false
    /**
     * All three keys set the same flag, which showAppLockActivity reads and resets.
     */
    val homeKeyListener = object : com.ixvolix.locker.service.HomeKeyListener {
        override fun onHomeLongPressed() {
            Log.d("HomeWatcher", "onHomeLongPressed: ")
            homeKeyPressed = true
        }

        override fun onHomePressed() {
            Log.d("HomeWatcher", "onHomePressed: ")
            homeKeyPressed = true
        }

        override fun onRecentsPressed() {
            Log.d("HomeWatcher", "onRecentsPressed: ")
            homeKeyPressed = true
        }
    }
    var homeWatcher: HomeWatcher? = null
    private var pollExecutor: ScheduledThreadPoolExecutor? = null
    var unlockedPackageName = ""

    // The forms the lock screens and the watcher call on an instance.
    fun getInstance(): AppService = Companion.getInstance()
    fun showAppLockActivity() = Companion.showAppLockActivity(this)
    var lockedPackageName: String? = ""
}
