/*
 * Wrappers around two platform calls: one marks a job as needing a battery that is not low, and
 * the other asks the launcher to pin a widget.
 */
package com.android.phonecleaner.ui.fragment.widget_frags;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

public final class WidgetPinCompat {
    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }



    public static void requestWidgetPin(AppWidgetManager manager, ComponentName cn, PendingIntent pi) {
        // Null extras mean no configuration bundle is passed; pi, if not null, is sent once the
        // user confirms the pin.
        manager.requestPinAppWidget(cn, null, pi);
    }
}
