/*
 * Follow-up to locking all apps: turns the switch on and sets its label to "unlock all apps". If
 * the fragment has both a pending runnable and a handler, that runnable is posted to run 500 ms
 * later. Its binding reads throw once the fragment's view is destroyed. It changes views, so it
 * has to run on the main thread.
 */
package com.ixvolix.locker.ui;

import android.os.Handler;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kotlin.Unit;

import app.databinding.SettingsBinding;

public final class ShowUnlockAllAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AppsFragment fragment;

    public ShowUnlockAllAction(AppsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SettingsBinding currentBinding = this.fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentBinding);
        currentBinding.switchView.setChecked(true);

        Runnable  runnable = this.fragment.pendingRunnable;
        if (runnable != null) {
            Handler handler = this.fragment.handler;
            if (handler != null) {
                handler.postDelayed(runnable, 500L);
            }
        }

        SettingsBinding settingsBinding = this.fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(settingsBinding);
        settingsBinding.subtitleText.setText(this.fragment.getString(R.string.unlock_all_apps));
        return Unit.INSTANCE;
    }

}
