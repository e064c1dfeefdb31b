package com.ixvolix.locker.ui;

import android.util.Log;

import androidx.biometric.h0_2;
import androidx.biometric.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvolix.locker.viewModel.InstalledAppsViewModel;

import gd.n0_2;

import kc.m_2;

import wc.l_2;

import app.databinding.SettingsBinding;
import tasks.LockAllSwitchOffTask;
import tasks.LockAllSwitchOnTask;

/**
 * Handles the lock-all switch. It shows loading, then starts the lock or unlock task, passing the
 * action that resets the switch and subtitle.
 */
public final class OnLockAllToggled extends xc.j_2 implements l_2 {
    public final AppsFragment fragment;

    public OnLockAllToggled(AppsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        boolean checked = ((Boolean) o).booleanValue();
        String msg = "onViewCreated:= " + checked + " ";
        Log.i("AmbLogs", msg);
        InstalledAppsViewModel model;

        if (checked) {
            this.fragment.setLoadingVisible(true);
            model = this.fragment.getViewModel();
            ShowLockAllAction lockAllAction = new ShowLockAllAction(this.fragment);
            h0_2.p(z_2.b(n0_2.b), null, new LockAllSwitchOnTask(model, lockAllAction, null), 3);
        } else {
            this.fragment.setLoadingVisible(true);
            model = this.fragment.getViewModel();
            ShowUnlockAllAction  unlockAllAction = new ShowUnlockAllAction(this.fragment);
            h0_2.p(z_2.b(n0_2.b), null, new LockAllSwitchOffTask(model, unlockAllAction, null), 3);

        }

        SettingsBinding b = this.fragment.binding ;
        xc.i_2.c(b);
        SettingsBinding settingsBinding = b;
        // Refreshed for either switch state. A missing adapter is skipped, but a null binding
        // throws.
        RecyclerView.Adapter adapter = settingsBinding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        return m_2.a;
    }

}
