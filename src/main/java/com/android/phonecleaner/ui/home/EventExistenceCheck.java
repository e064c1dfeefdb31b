/*
 * One class serves three callback interfaces, and what owner and request hold depends on which one
 * is used. As a store operation, apply looks up the context's row id and reports whether any
 * events exist for it. As a guarded section, execute asks an upload task's store for pending
 * events. As a success listener, it passes update info and the request on to the home screen.
 */
package com.android.phonecleaner.ui.home;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.s_2;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;

import eventstore.SqlEventStore;

import guard.SyncGuard;

import tasks.SuccessListener;

import transport.EventContext;

import upload.UploadTask;

public final class EventExistenceCheck implements SuccessListener, SyncGuard.Section, SqlEventStore.Operation {
    public final Object owner;
    public final Object request;

    @Override
    public final Object apply(Object db) {
        SqlEventStore store = (SqlEventStore) owner;
        EventContext context = (EventContext) request;
        SQLiteDatabase database = (SQLiteDatabase) db;
        Long contextId = SqlEventStore.getContextId(database, context);
        Boolean found;
        // A context with no stored id can have no events, so the query is skipped and false is
        // returned.
        if (contextId == null) {
            found = Boolean.FALSE;
        } else {
            Cursor cursor = store.getDatabase()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            // The finally block closes the cursor even if moveToNext throws.
            try {
                found = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return found;
    }

    public EventExistenceCheck(Object owner, Object request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object execute() {
        return ((UploadTask) owner).store.hasPendingEvents((EventContext) request);
    }

    @Override
    public final void onSuccess(Object result) {
        HomeFragment.onAppUpdateInfoResult((UpdateManager) owner, (s_2) request, (UpdateInfo) result);
    }
}
