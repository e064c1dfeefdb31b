/*
 * Handles the lock-all switch. Both states show the fragment's loading view and launch a
 * background action on the IO dispatcher: lock all when checked, unlock all when not. Each action
 * is given a follow-up that sets the switch and its label to match. The second list's adapter is
 * then told to redraw right away, without waiting for the background work.
 */
package com.ixvolix.locker.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvolix.locker.viewModel.InstalledAppsViewModel;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.databinding.SettingsBinding;
import app.locker.lockall.LockAllAppsAction;
import app.locker.lockall.UnlockAllAppsAction;

public final class OnLockAllToggled extends kotlin.jvm.internal.Lambda implements Function1 {
    public final AppsFragment fragment;

    public OnLockAllToggled(AppsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A null or non-Boolean argument throws here, before any loading view is shown.
        boolean checked = ((Boolean) o).booleanValue();
        String msg = "onViewCreated:= " + checked + " ";
        Log.i("AmbLogs", msg);
        InstalledAppsViewModel model;

        if (checked) {
            this.fragment.setLoadingVisible(true);
            model = this.fragment.getViewModel();
            // All locked: the switch stays on and offers "unlock all".
            ShowUnlockAllAction lockAllAction = new ShowUnlockAllAction(this.fragment);
            // A new scope is built for each launch and is not tied to the fragment's lifecycle, so
            // the work continues even if the fragment goes away.
            new LockAllAppsAction(model, lockAllAction).launchIn(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        } else {
            this.fragment.setLoadingVisible(true);
            model = this.fragment.getViewModel();
            // The reverse pairing: after unlocking all, ShowLockAllAction turns the switch off and
            // sets the label to "lock all apps".
            ShowLockAllAction  unlockAllAction = new ShowLockAllAction(this.fragment);
            new UnlockAllAppsAction(model, unlockAllAction).launchIn(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));

        }

        // This runs right after the launch, so the list redraws with whatever data the view model
        // holds at that moment.
        SettingsBinding b = this.fragment.binding ;
        kotlin.jvm.internal.Intrinsics.checkNotNull(b);
        SettingsBinding settingsBinding = b;
        RecyclerView.Adapter adapter = settingsBinding.secondList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }

}
