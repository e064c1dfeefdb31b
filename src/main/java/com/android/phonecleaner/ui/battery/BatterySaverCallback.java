/*
 * Wraps a single captured object and exposes four unrelated callbacks, each of which casts that
 * object to the type it needs. The object is a state holder whose listener receives a Bundle, a
 * CountDownLatch released when a task completes, a dialog fragment that receives a DND permission
 * result, or a SQLite database on which a transaction is begun. Only the method that matches the
 * captured type can run without a ClassCastException.
 */
package com.android.phonecleaner.ui.battery;

import a6.EventStore;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import d8.Continuation;
import d8.Task;

import ga.TaskUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class BatterySaverCallback implements ActivityResultCallback, ea.SaveStateCallback, Continuation {
    // Captured value; its type depends on which callback method is used.
    public final Object target;

    public BatterySaverCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        ((ca.StateHolder) this.target).listener.onSaveState(bundle);
    }

    @Override
    public final Object onTaskComplete(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        // class-initialization read
        ExecutorService executor = TaskUtils.CONTINUATION_EXECUTOR;
        // The latch is counted down whatever the task's outcome, so a thread waiting on it is
        // woken even when the task failed; the continuation result is always null.
        latch.countDown();
        return null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SimpleBatterySaverDialogFragment.onDndPermissionResult((SimpleBatterySaverDialogFragment) this.target, (ActivityResult) obj);
    }

    public final Object beginDatabaseTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        // class-initialization read
        q5.Encoding encoding = EventStore.ENCODING;
        // Only the transaction's start happens here; this method does not end it, so the caller
        // must later end it on the same database.
        database.beginTransaction();
        return null;
    }
}
