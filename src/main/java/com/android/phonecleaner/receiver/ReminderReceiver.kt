/*
 * Handles reminder broadcasts: onReceive picks one of four checks by the intent action, each check
 * runs only when its own preference switch is on, and a check that passes calls sendNotification
 * with that same action string. The two reminder checks compare stored timestamps against a
 * two-day window. The junk alert limits a storage scan to once every ten minutes and runs it on a
 * background coroutine. The RAM alert compares a usage figure against 90. AkPref holds all shared
 * state, both the switches and the last-run times, and sendNotification turns an action into
 * custom expanded and collapsed layouts, a tap target and a posted notification.
 */
package com.android.phonecleaner.receiver

import android.app.Notification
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
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.android.phonecleaner.R
import com.android.phonecleaner.services.NotificationService
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.AkPhoneOptimizerJunkCleaner
import com.android.phonecleaner.utils.AkPref
import com.android.phonecleaner.utils.AkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class ReminderReceiver : BroadcastReceiver() {
    /**
     * Shown to the user as the channel name on Android O and later; passed only to the
     * NotificationChannel constructor.
     */
    private val notificationName = "Cleaner Reminder Notification"
    /**
     * Channel ID shared by the builder and the NotificationChannel; both must use the same string
     * or the notification has no matching channel on O and later.
     */
    private val notificationChannel = "Cleaner_Reminder_Notification_channel"
    /**
     * Base notification ID; sendNotification adds a per-action offset to it, so each action gets
     * its own slot.
     */
    private val notifyId = 89324
    val TAG = "reminderTag"
    override fun onReceive(context: Context, intent: Intent) {
        Log.i(TAG, "onReceive : ReminderReceiver")

        // Actions not listed here match no branch, but the service restart below still runs.
        when (intent.action) {
            "action_junk_reminder" -> {
                checkJunkReminder(context)
            }
            "action_junk_alert" -> {
                checkJunkAlert(context)
            }
            "action_Ram_Reminder" -> {
                checkRamReminder(context)
            }
            "action_ram_alert" -> {
                checkRamAlert(context)
            }
        }

        // Runs after every broadcast, whatever its action, so any reminder alarm also restarts
        // NotificationService when that setting is enabled.
        if (AkPref(context).getboolean(AkPref(context).getNotificationServiceKey())) {
            AkUtils().runService(context, NotificationService::class.java)
        }
    }

    private fun checkJunkReminder(context: Context) {
        val pref = AkPref(context)
        if (pref.getboolean(pref.getJunkReminderKey())) {
            val junkReminderTime =
                System.currentTimeMillis() - pref.getLong(pref.getJunkReminderTimeKey())
            val cleanTime = System.currentTimeMillis() - pref.getLong(pref.getJunkCleanTimeKey())
            // Two days is 1000*60*60*24*2 = 172,800,000 ms, which fits in Int. A check arriving 47
            // hours after the last stored reminder time does nothing.
            if (junkReminderTime > 1000 * 60 * 60 * 24 * 2) {
                // The reminder time is stored before the clean-time test, so even when no
                // notification is sent because the user cleaned recently, the next check waits
                // another two days.
                pref.setLong(pref.getJunkReminderTimeKey(), System.currentTimeMillis())

                // Notifies only if the last junk clean is also older than two days; a clean one
                // day ago suppresses the reminder.
                if (cleanTime > 1000 * 60 * 60 * 24 * 2) {
                    Log.d(TAG, "JunkReminder: ")
                    sendNotification(context, "action_junk_reminder")
                }
            }
        }
    }

    private fun checkJunkAlert(context: Context) {
        val pref = AkPref(context)

        if (pref.getboolean(pref.getJunkAlertKey())) {
            // The storage scan runs on an IO coroutine, and onReceive returns before it finishes.
            CoroutineScope(Dispatchers.IO).launch {
                // Check the junk size at most once every 10 minutes
                val currentTime = System.currentTimeMillis()
                val timeLapse = currentTime - pref.getLong(pref.getJunkAlertTimeKey())
                // toMinutes truncates. A lapse of 9 minutes 59 seconds gives 9, so the check
                // returns without scanning.
                if (TimeUnit.MILLISECONDS.toMinutes(timeLapse) < 10) {
                    return@launch
                }
                // The time is stored before the scan starts, so a second broadcast during a long
                // scan skips instead of scanning in parallel.
                pref.setLong(pref.getJunkAlertTimeKey(), System.currentTimeMillis())

                val jc = AkPhoneOptimizerJunkCleaner()
                // Totals junk under the external storage root into jc, which junkValue reads
                // below.
                jc.getJunkSpace(Environment.getExternalStorageDirectory())

                withContext(Dispatchers.IO) {
                }

                // The threshold is 15*1024*1024 = 15,728,640, in whatever unit junkValue reports.
                if (jc.junkValue() > 15 * 1024 * 1024) {
                    Log.d(TAG, "JunkAlert: ")
                    sendNotification(context, "action_junk_alert")
                }

            }

        }
    }

    private fun checkRamReminder(context: Context) {

        val pref = AkPref(context)
        if (pref.getboolean(pref.getRamReminderKey())) {
            val ramReminderTime =
                System.currentTimeMillis() - pref.getLong(pref.getRamReminderTimeKey())
            val cleanTime = System.currentTimeMillis() - pref.getLong(pref.getRamCleanTimeKey())
            // Same two-day rule as checkJunkReminder, using the RAM reminder and RAM clean
            // timestamps.
            if (ramReminderTime > 1000 * 60 * 60 * 24 * 2) {
                pref.setLong(pref.getRamReminderTimeKey(), System.currentTimeMillis())

                if (cleanTime > 1000 * 60 * 60 * 24 * 2) {
                    Log.d(TAG, "RamReminder:  " + pref.getLong(pref.getRamCleanTimeKey()))
                    sendNotification(context, "action_Ram_Reminder")
                }
            }
        }
    }

    private fun checkRamAlert(context: Context) {
        if (AkPref(context).getboolean(AkPref(context).getRamAlertKey())) {
            // The "per" argument is passed through to AkUtils; its result is compared against 90
            // below, so a value of 91 notifies and 90 does not.
            val ram: Long = AkUtils().getRamStorage(context, "per")
            if (ram > 90) {
                Log.d(TAG, "RamAlert: ")
                sendNotification(context, "action_ram_alert")
            }
        }
    }

    /**
     * The action must be one of the four strings handled in the when below. Any other value leaves
     * pendingIntent unassigned, and setContentIntent then throws
     * UninitializedPropertyAccessException.
     */
    internal fun sendNotification(context: Context, action: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context, notificationChannel)

        val remoteViews =
            RemoteViews(context.packageName, R.layout.custom_alert_notification)
        val collapsedRemoteViews =
            RemoteViews(context.packageName, R.layout.custom_alert_notification_collapsed)

        // Used only by the two junk branches. The "intent_action" extra carries the action into
        // MainActivity, and SINGLE_TOP reuses an activity already on top instead of starting
        // another.
        val intent = Intent(context, MainActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("intent_action", action)

        }

        lateinit var pendingIntent: PendingIntent
        var notificationId = 1


        // The collapsed view shows the description line in a smaller size
        when (action) {
            "action_Ram_Reminder" -> {
                // The offsets 5, 10, 15 and 20 give each action its own ID. A repeat of the same
                // action replaces its earlier notification, while different actions can be shown
                // together.
                notificationId = 5

                val text: String = "Ram not boosted from some time\nBoost up your device"
                val spannableString = SpannableString(text)
                // The search ignores case and finds the second line. In "Ram not boosted from some
                // time\nBoost up your device" the first line is 30 characters, so the start is 31.
                // The end is 31 + 20 = 51, the full length, and the span shrinks that line to 0.7
                // size.
                var startIndex = text.indexOf("Boost up your device", 0, true)
                if (startIndex < -1) startIndex = 0
                val endIndex = startIndex + "Boost up your device".length
                spannableString.setSpan(
                    RelativeSizeSpan(.7f),
                    startIndex,
                    endIndex,
                    0
                )

                remoteViews.setTextViewText(R.id.noti_text, "Ram not boosted from some time")
                remoteViews.setTextViewText(R.id.noti_text_desc, "Boost up your device")
                remoteViews.setTextViewText(R.id.noti_button, "Boost")

                collapsedRemoteViews.setTextViewText(R.id.noti_text, spannableString)
                collapsedRemoteViews.setTextViewText(R.id.noti_button, "Boost")
                // Both RAM branches open the boost destination through AkUtils, with the same
                // "noti_reminder_ram" tag, instead of the MainActivity intent built above.
                pendingIntent =
                    AkUtils().pendingIntent(context, R.id.boostFragment, "noti_reminder_ram")
            }

            "action_junk_reminder" -> {
                notificationId = 10

                val text: String =
                    "Junk files not cleaned in a while\nDevice is creating junk files. Clean now to optimize your phone performance."
                val spannableString = SpannableString(text)
                var startIndex = text.indexOf(
                    "Device is creating junk files. Clean now to optimize your phone performance.",
                    0,
                    true
                )
                if (startIndex < -1) startIndex = 0
                val endIndex = startIndex +
                    "Device is creating junk files. Clean now to optimize your phone performance.".length
                spannableString.setSpan(
                    RelativeSizeSpan(.7f),
                    startIndex,
                    endIndex,
                    0
                )

                remoteViews.setTextViewText(R.id.noti_text, "Junk files not cleaned in a while")
                remoteViews.setTextViewText(
                    R.id.noti_text_desc,
                    "Device is creating junk files. Clean now to optimize your phone performance."
                )
                remoteViews.setTextViewText(R.id.noti_button, "Clean Now")

                collapsedRemoteViews.setTextViewText(R.id.noti_text, spannableString)
                collapsedRemoteViews.setTextViewText(R.id.noti_button, "Clean Now")
                // Both junk branches use request code 9309 with FLAG_UPDATE_CURRENT, so posting
                // one replaces the "intent_action" extra in the other's existing PendingIntent.
                // IMMUTABLE is required for PendingIntents on Android 12 and later.
                pendingIntent =
                    PendingIntent.getActivity(
                        context,
                        9309,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
            }

            "action_ram_alert" -> {
                notificationId = 15

                val text: String = "Device Slowing Down\nBoost up your device"
                val spannableString = SpannableString(text)
                var startIndex = text.indexOf("Boost up your device", 0, true)
                if (startIndex < -1) startIndex = 0
                val endIndex = startIndex + "Boost up your device".length
                spannableString.setSpan(
                    RelativeSizeSpan(.7f),
                    startIndex,
                    endIndex,
                    0
                )

                remoteViews.setTextViewText(R.id.noti_text, "Device Slowing Down")
                remoteViews.setTextViewText(R.id.noti_text_desc, "Boost up your device")
                remoteViews.setTextViewText(R.id.noti_button, "Boost")

                collapsedRemoteViews.setTextViewText(R.id.noti_text, spannableString)
                collapsedRemoteViews.setTextViewText(R.id.noti_button, "Boost")
                pendingIntent =
                    AkUtils().pendingIntent(context, R.id.boostFragment, "noti_reminder_ram")
            }

            "action_junk_alert" -> {
                notificationId = 20

                val text: String =
                    "Junk Files Detected\nDevice is creating junk files. Clean now to optimize your phone performance."
                val spannableString = SpannableString(text)
                var startIndex = text.indexOf(
                    "Device is creating junk files. Clean now to optimize your phone performance.",
                    0,
                    true
                )
                if (startIndex < -1) startIndex = 0
                val endIndex = startIndex +
                    "Device is creating junk files. Clean now to optimize your phone performance.".length
                spannableString.setSpan(
                    RelativeSizeSpan(.7f),
                    startIndex,
                    endIndex,
                    0
                )

                remoteViews.setTextViewText(R.id.noti_text, "Junk Files Detected")
                remoteViews.setTextViewText(
                    R.id.noti_text_desc,
                    "Device is creating junk files. Clean now to optimize your phone performance."
                )
                remoteViews.setTextViewText(R.id.noti_button, "Clean Now")

                collapsedRemoteViews.setTextViewText(R.id.noti_text, spannableString)
                collapsedRemoteViews.setTextViewText(R.id.noti_button, "Clean Now")
                pendingIntent =
                    PendingIntent.getActivity(
                        context,
                        9309,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

            }
        }

        builder.setSmallIcon(R.drawable.brush_png)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setChannelId(notificationChannel)
        // The full layout is used as the big and heads-up views, and the collapsed layout with the
        // smaller description is the normal view.
        builder.setContent(remoteViews)
        builder.setCustomContentView(collapsedRemoteViews)
        builder.setCustomBigContentView(remoteViews)
        builder.setCustomHeadsUpContentView(remoteViews)
        builder.setContentIntent(pendingIntent)
        // Silent and alert-once together keep a replaced notification with the same ID from
        // sounding again.
        builder.setSilent(true)
        builder.setOnlyAlertOnce(true)
        builder.setAutoCancel(true)
        builder.priority = NotificationCompat.PRIORITY_HIGH

        // Notification channels exist only from Android O. Creating one with an existing ID does
        // not change its importance, so running this on every call only registers the channel the
        // first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationChannel)
            val channel =
                NotificationChannel(
                    notificationChannel,
                    notificationName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            // Clearing sound and vibration on the channel matches setSilent on the builder for
            // devices that honour the channel settings.
            channel.setSound(null, null)
            channel.vibrationPattern = null
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notifyId + notificationId, builder.build())

    }

}
