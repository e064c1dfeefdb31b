/*
 * Builds and pushes the full contents of one instance of the main widget. This covers the click
 * targets that open the boost, junk-scan and battery screens, the progress bars and labels for RAM
 * use, battery charge and main storage use, and the current time and date. Each call reads the
 * values fresh and replaces the instance's whole view, so callers can run it on every tick.
 */
@file:JvmName("MyWidgetKt")

package com.android.phonecleaner.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.BatteryManager
import android.widget.RemoteViews

import com.android.phonecleaner.R
import com.android.phonecleaner.utils.AkUtils
import com.android.phonecleaner.utils.MemoryUsage

import java.text.SimpleDateFormat
import java.util.Date

fun updateSearchBarWidget(
    context: Context,
    appWidgetManager: AppWidgetManager?,
    appWidgetId: Int
) {

    // A new RemoteViews is built on each call, so no earlier click or text setting carries over to
    // the pushed view.
    val views = RemoteViews(context.packageName, R.layout.mywidget_layout)
    views.setOnClickPendingIntent(
        R.id.rl1,
        AkUtils().pendingIntent(context, R.id.boostFragment , "wdgt_one_ram")
    )
    views.setOnClickPendingIntent(
        R.id.rl2,
        AkUtils().pendingIntent(context, R.id.junkScanFragment,  "wdgt_one_junk")
    )
    views.setOnClickPendingIntent(
        R.id.rl3,
        AkUtils().pendingIntent(context, R.id.batteryFragment, "wdgt_power")
    )

    //BattryMangar
    val batteryManager =
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    // Charge comes back as a percentage, which fits the progress bars' maximum of 100.
    val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

    val memPer = AkUtils().getRamStorage(context, "per")
    val totalStorage = MemoryUsage().getUsedPercentOfMainStorage(context)

    // Each bar has a maximum of 100, so its value reads as a percentage. memPer is converted to
    // Int only for the bar, and the label below uses it as it is.
    views.setProgressBar(R.id.pb1, 100, memPer.toInt(), false)
    views.setProgressBar(R.id.pb2, 100, batteryLevel, false)
    views.setProgressBar(R.id.pb3, 100, totalStorage, false)

    //time
    views.setTextViewText(R.id.tvWidgetTime, formatterTime.format(Date()).replace("am","AM").replace("pm","PM"))
    views.setTextViewText(R.id.tvWidgetDate, formatterDate.format(Date()))
    views.setTextViewText(R.id.tvWidgetRamBoost, "$memPer% RAM")
    views.setTextViewText(R.id.tvWidgetJunk, "$totalStorage% ROM")
    // With batteryLevel 80, the power label reads "80%".
    views.setTextViewText(R.id.tvWidgetPowerSave, "$batteryLevel%")





    // With a null manager, nothing is pushed and the built view is dropped.
    appWidgetManager?.updateAppWidget(appWidgetId, views)
}

private val formatterAmPm by lazy { SimpleDateFormat("a") }
/**
 * Formats twelve-hour time with a marker, so 14:05 shows as "02:05 PM" after the caller
 * upper-cases a lower-case am or pm.
 */
private val formatterTime by lazy { SimpleDateFormat("hh:mm a") }
/**
 * Uses full weekday and month names with a two-digit day, so day 4 shows as 04. These formatters
 * use the default locale and are created on first use.
 */
private val formatterDate by lazy { SimpleDateFormat("EEEE, MMMM dd") }
