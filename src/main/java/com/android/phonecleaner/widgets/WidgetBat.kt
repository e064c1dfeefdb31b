/*
 * Keeps a battery widget current by redrawing it on a one-second exact alarm chain. onEnabled arms
 * the first alarm. onReceive handles each tick by redrawing every placed instance with
 * updateSearchBarWidgetBat and arming the next tick while instances remain. onUpdate and
 * onAppWidgetOptionsChanged redraw instances between ticks.
 */
package com.android.phonecleaner.widgets

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import java.util.Calendar

class WidgetBat : AppWidgetProvider() {
    companion object {
        private const val CLOCK_UPDATE_WidgetBat = "ClockUpdateWidgetBat"
    }

    /**
     * Addresses the intent to this provider with its own action, which onReceive matches to
     * recognise a tick.
     */
    private fun createClockTickIntent(context: Context): PendingIntent {
        val intent = Intent(context, WidgetBat::class.java)
        intent.action = CLOCK_UPDATE_WidgetBat
        // One fixed request code: each tick's PendingIntent is the same, so arming a tick replaces
        // a pending one and a widget removed and added again runs a single chain.
        return  PendingIntent.getBroadcast(context, 4000, intent, PendingIntent.FLAG_IMMUTABLE)
    }


    /**
     * Schedules one tick a second from now and wakes the device if it is asleep. Armed at
     * 12:00:00, it fires at 12:00:01.
     */
    private fun setMyAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()

        cal.add(Calendar.SECOND, 1)

        alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.timeInMillis, createClockTickIntent(context))
    }

    /**
     * Redraws the resized instance, then lets the base class handle the new options.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        updateSearchBarWidgetBat(context, appWidgetManager, appWidgetId)
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    /**
     * The base call dispatches system widget broadcasts, and a null context or intent throws
     * below.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Log.i("tWidget", "onReceive 1: $intent")

        val packageName = context!!.packageName
        val componentName = ComponentName(packageName, WidgetBat::class.java.name)
        val appWidgetManager = AppWidgetManager.getInstance(context)

        if (intent!!.action == CLOCK_UPDATE_WidgetBat) {
            // Every placed instance is redrawn on each tick, and an empty list leaves no next
            // alarm.
            val ids = appWidgetManager.getAppWidgetIds(componentName)
            for (i in ids) {
                updateSearchBarWidgetBat(context, appWidgetManager, i)
            }
            // Arms the next tick while an instance remains. Without this call, updates stop after one alarm.
            if (ids.isNotEmpty()) {
                setMyAlarm(context)
            }
        }
    }


    /**
     * Throws on a null id array, and otherwise redraws each listed instance.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        for (appWidgetId in appWidgetIds!!) {
            updateSearchBarWidgetBat(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Runs for the first placed instance and starts the chain.
     */
    override fun onEnabled(context: Context) {
        setMyAlarm(context)
    }
}
