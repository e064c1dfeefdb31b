/*
 * Drives a home-screen widget that refreshes itself on a repeating exact alarm. onEnabled arms the
 * first alarm. Each alarm broadcast reaches onReceive, which redraws every placed instance through
 * updateSearchBarWidget and arms the next alarm ten seconds ahead while any instance remains.
 * onUpdate and onAppWidgetOptionsChanged redraw single instances between ticks, using the same
 * drawing function.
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
import android.widget.RemoteViews
import android.widget.Toast

import com.android.phonecleaner.R

import java.util.Calendar

class MyWidget : AppWidgetProvider() {
    companion object {
        private const val CLOCK_UPDATE = "Cleaner_Widget"
    }

    /**
     * Builds the broadcast that carries a tick back to this provider, and onReceive recognises the
     * tick by its action. MyWidget and WidgetBat both use request code 4000, but their intents
     * differ in component and action, so the two PendingIntents stay distinct.
     */
    private fun createClockTickIntent(context: Context): PendingIntent {
        val intent = Intent(context, MyWidget::class.java)
        intent.action = CLOCK_UPDATE
        // One fixed request code: each tick's PendingIntent is the same, so arming a tick replaces
        // a pending one and a widget removed and added again runs a single chain.
        return  PendingIntent.getBroadcast(context, 4000, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Reads the instance's minimum width and height for logging, giving 0 when options is null or
     * a key is absent. It returns a new RemoteViews of mywidget_layout.
     */
    private fun getView(context: Context, options: Bundle?): RemoteViews {

        val minWidth = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0
        val minHeight = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) ?: 0

        Log.i("data", "getView:  height: $minHeight ===> width $minWidth ")

        return RemoteViews(context.packageName, R.layout.mywidget_layout)
    }

    /**
     * Schedules one tick ten seconds from now in wall-clock time and wakes the device if it is
     * asleep. Called at 12:00:00, it fires at 12:00:10.
     */
    private fun setMyAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()

        cal.add(Calendar.SECOND, 10)


        alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.timeInMillis, createClockTickIntent(context))
    }

    /**
     * Redraws the resized instance before the base class receives the new options.
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        updateSearchBarWidget(context, appWidgetManager, appWidgetId)
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base call dispatches system widget broadcasts to onUpdate, onEnabled and the other
        // callbacks before the tick check below.
        super.onReceive(context, intent)
        Log.i("tWidget", "onReceive 1: $intent")

        // An intent carrying a non-null "W1" string shows a confirmation toast, and the extra is
        // then removed from this intent object.
        if(intent?.getStringExtra("W1") != null) {
            Toast.makeText(context, "added successfully", Toast.LENGTH_SHORT).show()
            intent.removeExtra("W1")
        }

        // A null context throws here, and a null intent throws at the action check.
        val packageName = context!!.packageName
        val componentName = ComponentName(packageName, MyWidget::class.java.name)
        val appWidgetManager = AppWidgetManager.getInstance(context)

        if (intent!!.action == CLOCK_UPDATE) {
            // Lists every placed instance of this provider, so one tick redraws all of them.
            val ids = appWidgetManager.getAppWidgetIds(componentName)
            for (i in ids) {
                updateSearchBarWidget(context, appWidgetManager, i)
            }
            // Arms the next tick while an instance remains. Without this call, refreshing stops after one alarm.
            if (ids.isNotEmpty()) {
                setMyAlarm(context)
            }
        }
    }


    /**
     * Throws on a null id array. For each id, it builds getView from that instance's options, then
     * updateSearchBarWidget pushes a complete new view.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        for (appWidgetId in appWidgetIds!!) {
            val options: Bundle? = appWidgetManager?.getAppWidgetOptions(appWidgetId)
            getView(context, options)
            updateSearchBarWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Runs when the first instance is placed and starts the tick chain that onReceive keeps going.
     */
    override fun onEnabled(context: Context) {
        setMyAlarm(context)
    }
}
