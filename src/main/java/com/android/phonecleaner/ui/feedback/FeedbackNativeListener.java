/*
 * Handles either an activity result for FeedbackFragment or a deferred native component, depending
 * on the target's type. The deferred component is unwrapped and stored in the target's b field.
 */
package com.android.phonecleaner.ui.feedback;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import da.c_2;

import ya.a_2;

public final class FeedbackNativeListener implements ActivityResultCallback , a_2.a_3  {

    public final Object target;

    public FeedbackNativeListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object o) {
        FeedbackFragment.onActivityResultReceived((FeedbackFragment) this.target, (ActivityResult) o);
    }

    @Override
    public final void c(ya.b_2 deferredNative) {
        c_2 crashlytics = (c_2) this.target;
        // Calling getClass dereferences the target, so a null target throws NullPointerException
        // here, before any logging.
        crashlytics.getClass();
        // Level 3 equals Log.DEBUG, so the message is written only when debug logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Whatever get() returns is cast and stored atomically in b, replacing any earlier value.
        crashlytics.b.set((da.a_2) deferredNative.get());
    }
}
