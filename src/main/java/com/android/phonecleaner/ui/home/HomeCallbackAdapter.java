/*
 * Small adapter for four callback interfaces. apply reports whether a cursor has at least one row.
 * b routes an activity result to the home or permission screen according to kind. then ignores its
 * input and returns a task already completed with null.
 */
package com.android.phonecleaner.ui.home;

import android.database.Cursor;

import androidx.activity.result.b_2;

import com.android.phonecleaner.ui.permission.PermissionFragment;
import com.google.android.material.textfield.TextInputLayout;

import eventstore.SqlEventStore;

import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskResults;

public final class HomeCallbackAdapter implements b_2, SqlEventStore.Operation, TextInputLayout.f_2, TaskContinuation {
    public final int kind;

    @Override
    public final Object apply(Object c) {
        return ((Cursor) c).getCount() > 0;
    }

    public HomeCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void b(Object res) {
        // Kind 0 sends the result to the usage-access handler; every other value goes to the
        // permission fragment.
        switch (kind) {
            case 0: HomeFragment.onUsageAccessResult((androidx.activity.result.a_2) res); return;
            default: PermissionFragment.onLaunchResult((androidx.activity.result.a_2) res); return;
        }
    }

    @Override
    public final Task then(Object unused) {
        return TaskResults.forResult(null);
    }
}
