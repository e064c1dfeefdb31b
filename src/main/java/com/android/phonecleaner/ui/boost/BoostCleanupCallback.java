/*
 * Casts its single captured object according to the callback that is invoked. The object is an
 * event store whose dropped-event log is cleared, a Function0 passed on when a review task
 * completes, or an uploader whose metrics store is reset inside a critical section.
 */
package com.android.phonecleaner.ui.boost;

import a6.EventStore;

import android.database.sqlite.SQLiteDatabase;

import d8.OnCompleteListener;
import d8.Task;

import z5.Uploader;

public final class BoostCleanupCallback implements OnCompleteListener, b6.SynchronizationGuard.CriticalSection, EventStore.Function {
    // Captured value; its type depends on which callback method is used.
    public final Object target;

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // class-initialization read
        q5.Encoding encoding = EventStore.ENCODING;
        // All dropped-event rows are deleted first, and then last_metrics_upload_ms is set to the
        // store's wall-clock time, which is concatenated into the SQL as a number; both statements
        // run on the database passed in.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime()).execute();
        return null;
    }

    public BoostCleanupCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onCompleted(Task task) {
        DoneBoostingFragment.onReviewTaskCompleted((wc.Function0) this.target, task);
    }

    @Override
    public final Object execute() {
        ((Uploader) this.target).metricsStore.resetClientMetrics();
        return null;
    }
}
