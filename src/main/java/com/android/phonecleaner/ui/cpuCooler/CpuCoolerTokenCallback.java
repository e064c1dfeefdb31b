/*
 * Keeps three captured objects whose meaning depends on the callback used. As an event-store
 * function it runs a statement, records drops for the rows of a query and deletes events with 16
 * or more attempts. As a completion listener it passes its captures and the task to the CPU result
 * fragment's review handler. As a success continuation it stores a fetched messaging token with
 * the app version and current time, and it broadcasts a new-token intent when the token differs
 * from the third capture.
 */
package com.android.phonecleaner.ui.cpuCooler;

import a6.EventStore;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import d8.OnCompleteListener;
import d8.SuccessContinuation;
import d8.Task;
import d8.Tasks;

import eb.AppMetadata;
import eb.BroadcastProcessor;

import t9.FirebaseApp;

public final class CpuCoolerTokenCallback implements OnCompleteListener, EventStore.Function, SuccessContinuation {
    // Captured values; their types depend on which callback method is used.
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.first;
        String statement = (String) this.second;
        String query = (String) this.third;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // class-initialization read
        q5.Encoding encoding = EventStore.ENCODING;
        // The captured statement runs before the captured query, so the query sees any rows the
        // statement changed.
        database.compileStatement(statement).execute();
        Cursor cursor = database.rawQuery(query, null);
        // The try-finally closes the cursor even if recording a drop throws.
        try {
            q5.Encoding encodingAgain = EventStore.ENCODING;
            while (cursor.moveToNext()) {
                int i = cursor.getInt(0);
                String string = cursor.getString(1);
                store.recordLogEventDropped(i, w5.LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
            }
        } finally {
            cursor.close();
        }
        // This deletion runs only after the drops have been recorded, so rows the query selected
        // are recorded before they can be removed.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    public CpuCoolerTokenCallback(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onCompleted(Task task) {
        CpuResultFragment.onReviewTaskFinished((CpuResultFragment) this.first, (r9.ReviewManager) this.second, (wc.Function0) this.third, task);
    }

    @Override
    public final Task continueWith(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.first;
        String scope = (String) this.second;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.third;
        String token = (String) obj;
        Context context = messaging.d;
        com.google.firebase.messaging.a_2 tokenStore;
        // The a_2 instance is created lazily under the FirebaseMessaging class lock, so concurrent
        // callers share one instance built from the messaging context.
        synchronized (FirebaseMessaging.class) {
            if (FirebaseMessaging.n == null) {
                FirebaseMessaging.n = new com.google.firebase.messaging.a_2(context);
            }
            tokenStore = FirebaseMessaging.n;
        }
        FirebaseApp app = messaging.a;
        app.checkNotDeleted();
        // The default app gets an empty subtype, and any other app gets its persistence key as the
        // subtype used in the preference key below.
        String subtype = "[DEFAULT]".equals(app.name) ? "" : messaging.a.getPersistenceKey();
        AppMetadata metadata = messaging.k;
        String appVersion;
        // The version is populated only while it is still null, under the metadata lock, and is
        // reused afterwards.
        synchronized (metadata) {
            if (metadata.appVersionCode == null) {
                metadata.populateAppVersionInfo();
            }
            appVersion = metadata.appVersionCode;
        }
        synchronized (tokenStore) {
            // A null encoding leaves the stored preference unchanged; commit writes synchronously
            // while the store lock is held.
            String encoded = com.google.firebase.messaging.a_2.a_3.a(System.currentTimeMillis(), token, appVersion);
            if (encoded != null) {
                SharedPreferences.Editor editor = tokenStore.a.edit();
                editor.putString(com.google.firebase.messaging.a_2.a(subtype, scope), encoded);
                editor.commit();
            }
        }
        // The broadcast is sent only when the third capture is null or its a field does not equal
        // the fetched token, and only for the default app; a fetched token equal to that field
        // skips it.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            FirebaseApp defaultApp = messaging.a;
            defaultApp.checkNotDeleted();
            if ("[DEFAULT]".equals(defaultApp.name)) {
                // Log level 3 is Log.DEBUG, so this message is written only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    FirebaseApp loggedApp = messaging.a;
                    loggedApp.checkNotDeleted();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + loggedApp.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new BroadcastProcessor(messaging.d).process(intent);
            }
        }
        // Whether or not a broadcast was sent, the continuation completes with the fetched token.
        return Tasks.forResult(token);
    }
}
