package com.ixvolix.locker.ui;

import android.os.Handler;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kc.m_2;

import app.databinding.SettingsBinding;

/**
 * Checks the switch and sets the subtitle to the unlock-all text. A pending runnable, if any, is
 * posted 500 ms later. This requires a live binding.
 */
public final class ShowUnlockAllAction extends xc.j_2 implements wc.a_2 {
    public final AppsFragment fragment;

    public ShowUnlockAllAction(AppsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SettingsBinding currentBinding = this.fragment.binding;
        xc.i_2.c(currentBinding);
        currentBinding.switchView.setChecked(true);

        f.d_2  runnable = this.fragment.pendingRunnable;
        if (runnable != null) {
            Handler handler = this.fragment.handler;
            if (handler != null) {
                handler.postDelayed(runnable, 500L);
            }
        }

        SettingsBinding settingsBinding = this.fragment.binding;
        xc.i_2.c(settingsBinding);
        settingsBinding.subtitleText.setText(this.fragment.getString(R.string.unlock_all_apps));
        return m_2.a;
    }

}
