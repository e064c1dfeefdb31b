/*
 * Holds one captured object and implements four callbacks that each cast it differently. The
 * object is an event store that records dropped events from a cursor, an object returned as a
 * completed task, the battery fragment that receives the usage-access settings result, or a
 * metrics store whose client metrics are loaded inside a critical section.
 */
package com.android.phonecleaner.ui.battery;

import a6.EventStore;

import android.database.Cursor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import d8.SuccessContinuation;
import d8.Task;
import d8.Tasks;

import ib.ConfigContainer;

public final class BatteryTaskCallback implements ActivityResultCallback, b6.SynchronizationGuard.CriticalSection, EventStore.Function, SuccessContinuation {
    // Captured value; its type depends on which callback method is used.
    public final Object target;

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // class-initialization read
        q5.Encoding encoding = EventStore.ENCODING;
        // Each row is read as an integer from column 0 and a string from column 1 and recorded as
        // one drop with reason MESSAGE_TOO_OLD. An empty cursor records nothing, and the cursor
        // stays with the caller because it is iterated but not closed here.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            store.recordLogEventDropped(i, w5.LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    public BatteryTaskCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final Task continueWith(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        ConfigContainer container = (ConfigContainer) obj;
        // class-initialization read
        int[] table = com.google.firebase.remoteconfig.internal.a_2.j;
        // Tasks.forResult yields a task that has already succeeded, so this continuation completes
        // at once with the captured object.
        return Tasks.forResult(response);
    }

    @Override
    public final void onActivityResult(Object obj) {
        BatteryFragment.onUsageAccessSettingsResult((BatteryFragment) this.target, (ActivityResult) obj);
    }

    @Override
    public final Object execute() {
        return ((a6.MetricsStore) this.target).loadClientMetrics();
    }
}
