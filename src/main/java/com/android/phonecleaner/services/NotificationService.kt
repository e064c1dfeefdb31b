/*
 * Keeps a foreground service running behind a persistent quick-action notification. onStartCommand
 * posts a plain notification and at once replaces it, under the same id, with a custom layout
 * whose buttons open app screens or send an exit broadcast. It also registers for the
 * once-a-minute time tick. On each tick the service re-posts the quick-action notification while
 * notificationServiceKey is true, and stops itself otherwise. onDestroy restarts the service if
 * that preference is still true, then unregisters the tick receiver.
 */
package com.android.phonecleaner.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.android.phonecleaner.R
import com.android.phonecleaner.receiver.NotificationActionReceiver
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.AkPref
import com.android.phonecleaner.utils.AkUtils

class NotificationService : Service() {

    // Foreground service notification
    private fun startForegroundNotification() {
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.setFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // The extra maps the notificationID key to 89524.
        notificationIntent.putExtra(notificationID, notifyId)

        var mManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val contentIntent: PendingIntent

        contentIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(this, notificationChannel)

        builder.setContentText("Boost Ram")
        builder.setContentTitle("Cleaner Notification")

        builder.setSmallIcon(R.drawable.app_icon)
        builder.setDefaults(-1)
        builder.setContentIntent(contentIntent)
        builder.setAutoCancel(false)
        // A priority of 2 is PRIORITY_MAX, which applies only before Android O.
        builder.priority = 2
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12, FOREGROUND_SERVICE_IMMEDIATE shows the notification right away
            // instead of letting the system defer it for a few seconds.
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If on Oreo then notification requires a notification channel.
            val channel = NotificationChannel(
                notificationChannel,
                notificationName,
                NotificationManager.IMPORTANCE_HIGH
            )
            builder.setChannelId(notificationChannel)
            channel.setSound(null, null)
            channel.vibrationPattern = null
            mManager.createNotificationChannel(channel)
        }
        // startForeground, notify and the second method all use id 89524, so they update one entry
        // rather than adding new ones.
        startForeground(notifyId, builder.build())
        mManager.notify(
            notifyId,
            builder.build()
        )
        startForegroundNotification2()

    }


    // Notification with quick action buttons
    private fun startForegroundNotification2() {
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.setFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        notificationIntent.putExtra(
            notificationID,
            notifyId
        )
        notificationIntent.putExtra("noti_rtp", true)
        var mManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notiIntent2 = Intent(this, NotificationActionReceiver::class.java)
        notiIntent2.action = "ACTION_EXIT"
        // A tap on exit sends an ACTION_EXIT broadcast to NotificationActionReceiver under request
        // code 12008.
        val pendingNotiIntent2 = PendingIntent.getBroadcast(
            this, 12008, notiIntent2,
            PendingIntent.FLAG_IMMUTABLE
        )
        val contentView = RemoteViews(
            packageName,
            R.layout.custom_noti_layout_collapased
        )
        val contentView_big = RemoteViews(
            packageName,
            R.layout.custom_noti_layout
        )

        // setup the pending intent for the content view for collapsed notification
        // ram boost
        contentView.setOnClickPendingIntent(
            R.id.tvNotiRamBoost,
            AkUtils().pendingIntent(
                this,
                R.id.boostFragment,
                "srvc_noti_ram"
            )
        )
        // for apps
        contentView.setOnClickPendingIntent(
            R.id.tvNotiApps,
            AkUtils().pendingIntent(
                this,
                R.id.appsStatsFragment,
                "srvc_noti_junk"
            )
        )

        // for media
        contentView.setOnClickPendingIntent(
            R.id.tvNotiMedia,
            AkUtils().pendingIntent(
                this, R.id.mediaFragment, "srvc_noti_junk"
            )
        )

        // for battery
        contentView.setOnClickPendingIntent(
            R.id.tvNotiBat,
            AkUtils().pendingIntent(
                this,
                R.id.batteryFragment,
                "srvc_noti_battery"
            )
        )

        // setup the pending intent for the content view for big notification
        // ram boost
        contentView_big.setOnClickPendingIntent(
            R.id.tvNotiRamBoost,
            AkUtils().pendingIntent(
                this,
                R.id.boostFragment,
                "srvc_noti_ram"
            )
        )
        // for apps
        contentView_big.setOnClickPendingIntent(
            R.id.tvNotiApps,
            AkUtils().pendingIntent(
                this,
                R.id.appsStatsFragment,
                "srvc_noti_junk"
            )
        )

        // for media
        contentView_big.setOnClickPendingIntent(
            R.id.tvNotiMedia,
            AkUtils().pendingIntent(
                this, R.id.mediaFragment, "srvc_noti_junk"
            )
        )

        // for battery
        contentView_big.setOnClickPendingIntent(
            R.id.tvNotiBat,
            AkUtils().pendingIntent(
                this,
                R.id.batteryFragment,
                "srvc_noti_battery"
            )
        )



        // Both layouts get the same click targets because the system may show either the collapsed
        // or the expanded view. The exit target is wired to both in the same way.
        contentView.setOnClickPendingIntent(
            R.id.tvNotiExit,
            pendingNotiIntent2
        )
        contentView_big.setOnClickPendingIntent(
            R.id.tvNotiExit,
            pendingNotiIntent2
        )
        val builder = NotificationCompat.Builder(this, notificationChannel)
        builder.setSmallIcon(R.drawable.brush_png)
        builder.setCustomContentView(contentView)
        builder.setCustomBigContentView(contentView_big)
        builder.setDefaults(-1)
        builder.setContent(contentView)
        builder.setCustomHeadsUpContentView(contentView)
        builder.setSound(null)
        builder.setVibrate(null)
        builder.setSilent(true)
        builder.setAutoCancel(false)
        builder.priority = 2
        // Also runs on every time tick. Each call re-posts under 89524, which refreshes the
        // existing notification.
        startForeground(notifyId, builder.build())
        mManager.notify(notifyId, builder.build())
    }

    /**
     * These are declared below the methods that use them, but property initializers run at
     * construction, before any lifecycle callback.
     */
    private val notifyId: Int = 89524
    private val notificationChannel = "Cleaner_Notification_channel"
    private val notificationName = "Cleaner Notification Service"
    private val notificationID = "Cleaner_Notification_Notification"


    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundNotification()
        // ACTION_TIME_TICK is delivered once a minute and only to receivers registered at runtime,
        // so it is registered here in code.
        registerReceiver(
            akTimeBroadcastReceiver,
            IntentFilter(Intent.ACTION_TIME_TICK)
        )
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so this method runs again.
        return START_REDELIVER_INTENT
    }

    private val akTimeBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            Log.i("tTAG", "onReceive : timeBroadcastReceiver2")
            when (intent.action) {
                Intent.ACTION_TIME_TICK -> {
                    if (context != null) {
                        // The preference is read on every tick. Turning it off stops the service
                        // at the next minute, and onDestroy then finds it off and does not
                        // restart.
                        if (AkPref(context).getboolean(AkPref(context).notificationServiceKey)) {
                            startForegroundNotification2()
                        } else stopSelf()
                    }
                }
            }
        }
    }

    private fun stopReceiver(broadcastReceive: BroadcastReceiver) {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Both catches only log the error.
            unregisterReceiver(broadcastReceive)
        } catch (e: IllegalArgumentException) {
            Log.e("myServiceTag", "onDestroy: Rtp " + e.message)
        } catch (e2: Exception) {
            Log.e("myServiceTag", "onDestroy: Rtp " + e2.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A service destroyed while the preference is still on starts itself again, so the
        // notification stays until the preference is turned off.
        if (AkPref(this).getboolean(AkPref(this).notificationServiceKey))
            AkUtils().runService(this, NotificationService::class.java)
        stopReceiver(akTimeBroadcastReceiver)
    }
}
