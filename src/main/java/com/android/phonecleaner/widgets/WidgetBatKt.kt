/*
 * Draws one battery widget instance with a button that opens the battery screen and a bar and
 * label that show the current charge, replacing the instance's whole view.
 */
@file:JvmName("WidgetBatKt")

package com.android.phonecleaner.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.BatteryManager
import android.widget.RemoteViews

import com.android.phonecleaner.R
import com.android.phonecleaner.utils.AkUtils

fun updateSearchBarWidgetBat(
    context: Context?,
    appWidgetManager: AppWidgetManager?,
    appWidgetId: Int
) {

    val views = RemoteViews(context?.packageName, R.layout.widget_bat_layout)


    // A null context throws here.
    views.setOnClickPendingIntent(
        R.id.btnSaveBatWdgt,
        AkUtils().pendingIntent(context!!, R.id.batteryFragment , "wdgt_battery")
    )

    //BattryMangar
    val batteryManager =
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)


    views.setProgressBar(R.id.progressBarWdgtBat, 100, batteryLevel, false)
    // With a charge of 80, the label reads "80% Battery".
    views.setTextViewText(R.id.textBatPerWdgt, "$batteryLevel% Battery")
    // A null manager skips the push.
    appWidgetManager?.updateAppWidget(appWidgetId, views)
}
