/*
 * Confirms that an app was locked. It cancels any toast the fragment is still showing, so rapid
 * locks replace each other instead of queueing, then shows "<app name> locked". It then posts
 * AppsLoadingDone to run on the main thread 500 ms later. The new toast is stored on the fragment
 * so the next call can cancel it.
 */
package com.ixvolix.locker.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kotlin.Unit;

import app.locker.fragments.AppsLoadingDone;

import model.AppInfo;

public final class ShowLockedToastAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AppsFragment fragment;
    public final AppInfo app;


    public ShowLockedToastAction(AppsFragment fragment, AppInfo app) {
        super(0);
        this.fragment = fragment;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        Toast toast = fragment.toast;
        if (toast != null) {
            toast.cancel();
        }

        AppsFragment appsFragment = fragment;

        android.content.Context context = appsFragment.getContext();
        appsFragment.toast = Toast.makeText(context, app.appName + " " + fragment.getString(R.string.locked), Toast.LENGTH_SHORT);

        Toast shownToast = fragment.toast;
        if (shownToast != null) {
            shownToast.show();
        }

        // A handler on the main looper makes the follow-up run on the main thread, whichever
        // thread invoked this action.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new AppsLoadingDone(fragment), 500L);
        return Unit.INSTANCE;
    }

}
