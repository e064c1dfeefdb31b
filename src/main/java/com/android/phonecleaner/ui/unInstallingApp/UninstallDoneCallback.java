/*
 * Forwards a completed task to AppUninstallationDoneFragment.onReviewTaskComplete together with
 * the stored fragment and callback.
 */
package com.android.phonecleaner.ui.unInstallingApp;

import d8.d_2;
import d8.i_2;

public final class UninstallDoneCallback implements d_2 {

    public final AppUninstallationDoneFragment fragment;
    /**
     * Passed through untouched as the third argument; this class never calls it itself.
     */
    public final wc.a_2 callback;

    // reviewInfo is not kept; null is passed on in its place
    public UninstallDoneCallback(AppUninstallationDoneFragment fragment, r9.b_2 reviewInfo, wc.a_2 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void k(i_2 task) {
         AppUninstallationDoneFragment.onReviewTaskComplete(this.fragment, null, this.callback, task);
    }
}
