/*
 * Handles a completed task in one of two ways chosen by kind. Kind 0 forwards the stored target
 * and the task to AppUninstallationDoneFragment.onReviewFlowFinished; any other kind cancels the
 * stored ScheduledFuture.
 */
package com.android.phonecleaner.ui.unInstallingApp;

import d8.d_2;
import d8.i_2;

import java.util.concurrent.ScheduledFuture;

public final class UninstallCallback implements d_2 {
    public final int kind;
    public final Object target;

    public UninstallCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void k(i_2 task) {
        switch (this.kind) {
            case 0:
                AppUninstallationDoneFragment.onReviewFlowFinished((wc.a_2) this.target, task);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }
}
