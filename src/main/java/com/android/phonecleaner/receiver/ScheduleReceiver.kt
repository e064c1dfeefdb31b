/*
 * Runs a scheduled junk cleanup when its alarm broadcast arrives, then re-arms itself for the same
 * time on the next day. onReceive always re-arms first and only then decides whether to clean. If
 * any weekday is stored as selected, it cleans only when today is one of those days. If none is
 * selected, it cleans once and sets a stored flag so later alarms skip the clean. A clean posts a
 * started notification, runs the cleaner off the main thread, and then posts a completed
 * notification into the same notification slot, replacing the first.
 */
package com.android.phonecleaner.receiver

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.android.phonecleaner.R
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.AkPhoneOptimizerJunkCleaner
import com.android.phonecleaner.utils.AkPref
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleReceiver : BroadcastReceiver() {

    /**
     * Base notification id. The posted id is this plus 5, that is 89644, so the started and
     * completed notifications share one slot.
     */
    private val notifyId = 89639
    private val notificationName = "Cleaner Schedule Notification"
    private val notificationChannel = "Cleaner_Schedule_Notification_channel"

    override fun onReceive(context: Context, intent: Intent?) {
        Log.d("ScheduleScan", "onReceive: ScheduleReceiver")
        // Re-arming comes before any check, so the daily chain keeps running on days that are not
        // selected and while the once-only flag blocks cleaning.
        reScheduleScan(context)
        if (isDaySelected(context = context)) {
            if (scanIsToday(context = context)) {
                Log.d("ScheduleScan", "scanIsToday")
                startingAlarm(context)
            }
        } else {
            // With no day selected, isAlarmTriggered works as a one-shot latch: the first alarm
            // sets it and cleans, and while it stays true, later alarms only re-arm.
            val pref = AkPref(context)
            if (!pref.getboolean(pref.isAlarmTriggered)) {
                pref.setboolean(pref.isAlarmTriggered, true)
                startingAlarm(context)
            }
        }
    }

    private fun isDaySelected(context: Context): Boolean {
        // True when at least one of the seven weekday flags is set. If all seven are false,
        // onReceive takes the once-only branch.
        val pref = AkPref(context)
        return (
                pref.getboolean(pref.sunKey)
                        || pref.getboolean(pref.monKey)
                        || pref.getboolean(pref.tueKey)
                        || pref.getboolean(pref.wedKey)
                        || pref.getboolean(pref.thuKey)
                        || pref.getboolean(pref.friKey)
                        || pref.getboolean(pref.satKey)
                )

    }

    /**
     * Posts the "started" notification, cleans on the IO dispatcher, then posts "completed" from
     * the main thread once clearJunk returns. The broadcast is kept pending until then, so the
     * process is not dropped mid-clean.
     */
    fun startingAlarm(context: Context) {
        sendNotification(
            context = context, isCleaning = true
        )
        // goAsync only works while onReceive is still on the stack, so startingAlarm must be
        // reached from onReceive. The returned handle's finish ends the broadcast.
        val pendingResult = goAsync()
        //cleaning
        CoroutineScope(Dispatchers.IO).launch {
            // The two cleaner calls run in order on an IO thread before the switch to Main.
            AkPhoneOptimizerJunkCleaner().run {
                getJunkSpace(Environment.getExternalStorageDirectory())
                clearJunk()
                withContext(Dispatchers.Main) {
                    sendNotification(
                        context = context, isCleaning = false
                    )
                    // Runs only after the completed notification has been posted on the main
                    // thread.
                    pendingResult.finish()
                }
            }
        }
    }

    /**
     * Sets an exact wake-up alarm one calendar day from now. The fixed request code 31495 with
     * FLAG_UPDATE_CURRENT and FLAG_MUTABLE, as ScheduleFragment arms and cancels it, replaces any
     * earlier alarm, so only one stays pending.
     */
    private fun reScheduleScan(context: Context) {
        // Adding one to Calendar.DATE keeps the time of day and rolls over month and year ends.
        // For example, 08:30 on the 31st gives 08:30 on the 1st. The base is the moment the alarm
        // fired, not its stored trigger time.
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DATE, 1) //Set to next day
        val manager = context.applicationContext.getSystemService(
            Context.ALARM_SERVICE
        ) as AlarmManager
        val reschadeIntent = Intent(
            context, ScheduleReceiver::class.java
        )
        val reSchedulePendingIntent = PendingIntent.getBroadcast(
            context,
            31495,
            reschadeIntent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The Hours value counts hours since the epoch, not the hour of the day.
        Log.d(
            "ScheduleScan",
            "startRe-ScheduledScan: Hours: " + TimeUnit.MILLISECONDS.toHours(tomorrow.timeInMillis) +
                    "Millis " + tomorrow.timeInMillis
        )
        // RTC_WAKEUP reads the trigger as wall-clock time and wakes the device. The AllowWhileIdle
        // variant lets the alarm fire during Doze.
        manager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            tomorrow.timeInMillis,
            reSchedulePendingIntent
        )
    }


    private fun scanIsToday(context: Context): Boolean {
        val pref = AkPref(context)
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, and each value maps to its own stored
        // flag. On a Wednesday, for example, only wedKey decides the result.
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // get salected days
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> return pref.getboolean(pref.sunKey)
            Calendar.MONDAY -> return pref.getboolean(pref.monKey)
            Calendar.TUESDAY -> return pref.getboolean(pref.tueKey)
            Calendar.WEDNESDAY -> return pref.getboolean(pref.wedKey)
            Calendar.THURSDAY -> return pref.getboolean(pref.thuKey)
            Calendar.FRIDAY -> return pref.getboolean(pref.friKey)
            Calendar.SATURDAY -> return pref.getboolean(pref.satKey)
            else -> return false
        }
    }

    internal fun sendNotification(
        context: Context, isCleaning: Boolean
    ) {
        // Builds one notification from two RemoteViews. The collapsed layout shows a single
        // SpannableString with the detail line shrunk to 70%, while the expanded and heads-up
        // layouts show the title and the detail in separate text views. isCleaning picks the
        // started or the completed wording, and both variants hide the button.
        var notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var builder = NotificationCompat.Builder(context, notificationChannel)
        val contentView =
            RemoteViews(context.packageName, R.layout.custom_alert_notification)
        val contentView_collapsed = RemoteViews(
            context.packageName,
            R.layout.custom_alert_notification_collapsed
        )
        if (isCleaning) {
            var str = "Schedule cleanup started\nCleaning junk data.."
            var spannable = SpannableString(str)
            // The title plus newline is 25 characters, so start is 25. The span then covers 25 to
            // 45, exactly the 20 characters of the detail line.
            var start = str.indexOf("Cleaning junk data..", 0, true)
            if (start < -1) {
                start = 0
            }
            spannable.setSpan(
                RelativeSizeSpan(0.7f),
                start,
                start + 20, 0
            )
            contentView.setTextViewText(
                R.id.noti_text,
                "Schedule cleanup started"
            )
            contentView.setTextViewText(
                R.id.noti_text_desc,
                "Cleaning junk data.."
            )
            // hide the button
            contentView.setViewVisibility(R.id.noti_button, View.GONE)
            contentView_collapsed.setTextViewText(
                R.id.noti_text,
                spannable
            )
            contentView_collapsed.setViewVisibility(R.id.noti_button, View.GONE)
        } else {
            var str = "Schedule cleanup completed successfully\nDevice cleaned up and all junk data cleared"
            var spannable = SpannableString(str)
            // Here the title plus newline is 40 characters, so the span covers 40 to 83, exactly
            // the 43 characters of the detail line.
            var start = str.indexOf(
                "Device cleaned up and all junk data cleared",
                0,
                true
            )
            if (start < -1) start = 0
            spannable.setSpan(
                RelativeSizeSpan(0.7f),
                start,
                start + 43, 0
            )
            contentView_collapsed.setTextViewText(
                R.id.noti_text,
                spannable
            )
            contentView_collapsed.setViewVisibility(R.id.noti_button, View.GONE)
            contentView.setTextViewText(
                R.id.noti_text,
                "Schedule cleanup completed successfully"
            )
            contentView.setTextViewText(
                R.id.noti_text_desc,
                "Device cleaned up and all junk data cleared"
            )
            contentView.setViewVisibility(R.id.noti_button, View.GONE)
        }
        val intent = Intent(context, MainActivity::class.java)
        // Tapping opens MainActivity. SINGLE_TOP reuses an instance already on top instead of
        // stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val contentPendingIntent = PendingIntent.getActivity(
            context,
            9309,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        builder.setSmallIcon(R.drawable.brush_png)
        // -1 equals DEFAULT_ALL. setSilent below keeps this notification from sounding or
        // vibrating.
        builder.setDefaults(-1)
        builder.setChannelId(notificationChannel)
        builder.setContent(contentView)
        builder.setCustomContentView(contentView_collapsed)
        builder.setCustomBigContentView(contentView)
        builder.setCustomHeadsUpContentView(contentView)
        builder.setContentIntent(contentPendingIntent)
        builder.setSilent(true)
        builder.setOnlyAlertOnce(true)
        builder.setAutoCancel(true)
        // A priority of 1 is PRIORITY_HIGH and applies only before Android O. From O onward, the
        // channel's IMPORTANCE_HIGH governs instead.
        builder.priority = 1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //If on Oreo then notification required a notification channel.
            val channelId = notificationChannel
            val channel = NotificationChannel(
                channelId,
                notificationName,
                NotificationManager.IMPORTANCE_HIGH
            )
            builder.setChannelId(channelId)
            channel.setSound(null, null)
            channel.vibrationPattern = null
            // Re-creating an existing channel does not reset its sound or importance, so the null
            // sound takes effect only when the channel is first created.
            notificationManager.createNotificationChannel(channel)
        }
        val notification = builder.build()
        // Posts under 89644. The completed call reuses that id and therefore replaces the started
        // notification.
        notificationManager.notify(notifyId + 5, notification)
    }
}
