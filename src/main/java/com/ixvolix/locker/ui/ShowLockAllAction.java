package com.ixvolix.locker.ui;

import android.os.Handler;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kc.m_2;

import app.databinding.SettingsBinding;

/**
 * Unchecks the switch and sets the subtitle to the lock-all text. A pending runnable, if any, is
 * posted 500 ms later. This requires a live binding.
 */
public final class ShowLockAllAction extends xc.j_2 implements wc.a_2 {
    public final AppsFragment fragment;

    public ShowLockAllAction(AppsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        SettingsBinding settingsBinding = fragment.binding;
        xc.i_2.c(settingsBinding);
        settingsBinding.switchView.setChecked(false);

        f.d_2 runnable = this.fragment.pendingRunnable;
        if (runnable != null) {
            Handler handler = this.fragment.handler;
            if (handler != null) {
                handler.postDelayed(runnable, 500L);
            }
        }

        SettingsBinding updatedBinding = this.fragment.binding;
        xc.i_2.c(updatedBinding);
        updatedBinding.subtitleText.setText(this.fragment.getString(R.string.lock_all_apps));
        return m_2.a;
    }

}
