/*
 * Refreshes one storage widget instance with a tap action to the media screen, a progress bar
 * showing the used percentage of main storage, and a used/total label, all from MemoryUsage. It
 * then pushes the views for the given widget id.
 */
package com.android.phonecleaner.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.android.phonecleaner.R;
import com.android.phonecleaner.utils.AkUtils;
import com.android.phonecleaner.utils.MemoryUsage;

import java.util.Objects;

public final class WidgetStorageKt {
    public static final void updateSearchBarWidgetStorage(Context context, AppWidgetManager appWidgetManager, int i) {
        RemoteViews remoteViews = new RemoteViews(context != null ? context.getPackageName() : null, R.layout.widget_storage_layout);
        AkUtils akUtils = new AkUtils();
        Objects.requireNonNull(context);
        remoteViews.setOnClickPendingIntent(R.id.btnCleanStorageWdgt, akUtils.pendingIntent(context, R.id.mediaFragment, "wdgt_storage"));
        // The maximum is 100, so the whole-number percentage feeds the bar directly; 75 shows it
        // three quarters full.
        remoteViews.setProgressBar(R.id.progressBarWdgtStorage, 100, new MemoryUsage().getUsedPercentOfMainStorage(context), false);
        String internalTotalSpace = new MemoryUsage().getInternalTotalSpace(context);
        // Either side of the label may read "...." when that storage figure could not be queried.
        remoteViews.setTextViewText(R.id.textStorageUsedWdgt, new MemoryUsage().getInternalUsedSpace(context) + "/" + internalTotalSpace + " Storage used");
        if (appWidgetManager != null) {
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
