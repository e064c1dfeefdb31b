/*
 * Refreshes one home-screen widget instance with the battery temperature and a tap action that
 * opens the CPU screen. It builds the RemoteViews, reads the sticky battery broadcast, writes the
 * temperature text only when a positive reading exists, and pushes the views for the given widget
 * id.
 */
package com.android.phonecleaner.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.RemoteViews;

import com.android.phonecleaner.R;
import com.android.phonecleaner.utils.AkUtils;

import java.util.Objects;

public final class WidgetCpuTempKt {
    public static final void updateSearchBarWidgetCpuTemp(Context context, AppWidgetManager appWidgetManager, int i) {
        Integer num = null;
        RemoteViews remoteViews = new RemoteViews(context != null ? context.getPackageName() : null, R.layout.widget_cpu_temp_layout);
        AkUtils akUtils = new AkUtils();
        Objects.requireNonNull(context);
        remoteViews.setOnClickPendingIntent(R.id.btnCoolWdgt, akUtils.pendingIntent(context, R.id.cpuFragment, "wdgt_battery"));
        // Sticky battery broadcast, read without registering a receiver
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (batteryIntent != null) {
            num = Integer.valueOf(batteryIntent.getIntExtra("temperature", 0));
        }
        // A missing broadcast or a reading of zero or below leaves the layout's default text in
        // place.
        if (num != null && num.intValue() > 0) {
            // Temperature is reported in tenths of a degree
            remoteViews.setTextViewText(R.id.textCpuTempWdgt, ((int) (((float) num.intValue()) / 10.0f)) + " °C");
        }
        // With no manager the views are built but never shown.
        if (appWidgetManager != null) {
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
