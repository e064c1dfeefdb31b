/*
 * Dispatches on an integer tag. Tag 0 advances a cleanup fragment's progress using a holder
 * payload, and any other tag forwards the payload as an Intent to the activity-result handler.
 */
package com.android.phonecleaner.ui.fragment;

import android.content.Intent;

import kotlinjvm.ObjectHolder;

import results.ResultHandler;

public final class FragmentTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public FragmentTaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public final void run() {
        // A payload of the wrong type for the tag fails with ClassCastException when run executes,
        // not when the object is built.
        switch (kind) {
            case 0: FirstCleanUpFragment.tickProgress((FirstCleanUpFragment) target, (ObjectHolder) payload); return;
            default: ResultHandler.onActivityResult((Intent) payload); return;
        }
    }
}
