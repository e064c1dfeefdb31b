/*
 * Thin wrappers over Context calls: one starts a foreground service, and the other registers a
 * broadcast receiver with a flags argument.
 */
package com.android.phonecleaner.ui.fragment.widget_frags;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import android.content.BroadcastReceiver;

public final class WidgetCompat {
    /**
     * The started service must call startForeground soon after it starts, or the system stops it
     * with an error.
     */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }


    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4); // 4: receiver not exported to other apps
    }
}
