/*
 * Runs one of two deferred actions chosen by an integer tag, so one Runnable type can be posted
 * for unrelated jobs. Tag 0 passes an upgrade fragment and an animation to its static animation
 * step. Any other tag calls a Callable and reports either the returned value or the thrown
 * exception to the future's completer.
 */
package com.android.phonecleaner.ui.fragment;

import android.view.animation.Animation;

import futures.ResultFuture;

import java.util.concurrent.Callable;

public final class CallableResultRunnable implements Runnable {
    public final Object primary;
    public final Object secondary;
    public final int kind;
    public CallableResultRunnable(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        // The fields are cast according to kind, so the constructor arguments must have the types
        // that tag expects; otherwise run throws ClassCastException.
        switch (kind) {
            case 0: UpgradeFragment.playNextAnimation((UpgradeFragment) primary, (Animation) secondary); return;
            default: {
                Callable callable = (Callable) primary;
                ResultFuture.ResultCallback callback = (ResultFuture.ResultCallback) secondary;
                try {
                    // Any Exception from call, checked or unchecked, goes to onFailure instead of
                    // escaping run; Errors still propagate.
                    Object value = callable.call();
                    // Completes the owning future; a null value is stored as the future's null marker.
                    ((ResultFuture.Completer) callback).onSuccess(value);
                } catch (Exception e) {
                    ((ResultFuture.Completer) callback).onFailure(e);
                }
                return;
            }
        }
    }
}
