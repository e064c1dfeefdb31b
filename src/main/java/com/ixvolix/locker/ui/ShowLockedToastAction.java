package com.ixvolix.locker.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kc.m_2;

import u1.w_2;

import model.AppInfo;

/**
 * Shows "<app name> locked" after an app is locked, replacing any toast still on screen.
 */
public final class ShowLockedToastAction extends xc.j_2 implements wc.a_2 {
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
            // Cancelling first stops rapid locks from queueing toasts one after another.
            toast.cancel();
        }

        AppsFragment appsFragment = fragment;

        android.content.Context context = appsFragment.getContext();
        appsFragment.toast = Toast.makeText(context, app.appName + " " + fragment.getString(R.string.locked), Toast.LENGTH_SHORT);

        Toast shownToast = fragment.toast;
        if (shownToast != null) {
            shownToast.show();
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // Posted to the main looper 500 ms later, so it runs after the toast appears.
        handler.postDelayed(new w_2(1, fragment), 500L);
        return m_2.a;
    }

}
