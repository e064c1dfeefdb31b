/*
 * Follow-up to unlocking all apps: turns the switch off and sets its label to "lock all apps". If
 * the fragment has both a pending runnable and a handler, that runnable is posted to run 500 ms
 * later. It reads the fragment's binding through not-null checks, so it throws if the fragment's
 * view is gone. It also changes views, so it has to run on the main thread.
 */
package com.ixvolix.locker.ui;

import android.os.Handler;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kotlin.Unit;

import app.databinding.SettingsBinding;

public final class ShowLockAllAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AppsFragment fragment;

    public ShowLockAllAction(AppsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        SettingsBinding settingsBinding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(settingsBinding);
        settingsBinding.switchView.setChecked(false);

        Runnable runnable = this.fragment.pendingRunnable;
        if (runnable != null) {
            Handler handler = this.fragment.handler;
            if (handler != null) {
                handler.postDelayed(runnable, 500L);
            }
        }

        SettingsBinding updatedBinding = this.fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(updatedBinding);
        updatedBinding.subtitleText.setText(this.fragment.getString(R.string.lock_all_apps));
        return Unit.INSTANCE;
    }

}
