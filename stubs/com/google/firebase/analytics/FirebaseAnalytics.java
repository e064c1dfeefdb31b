// Stand-in for the Firebase Analytics SDK (FirebaseAnalytics), which can't be had here.
// Nothing is sent or kept: logEvent only writes the event to android.util.Log.
// Written from the app's callers: getInstance(Context), logEvent(String, Bundle) and
// Event.SCREEN_VIEW (MainActivity, utils/Extensions.kt, locker LockActivity).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "logEvent: " + name + " " + params);
    }

    /** Names of events the app logs. */
    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";

        protected Event() {
        }
    }
}
