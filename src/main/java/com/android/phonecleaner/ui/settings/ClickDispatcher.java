/*
 * Routes a view click by kind. Kind 0 hands the click to ScheduleFragment.handleClick with the
 * fragment and its binding. Any other kind first runs a wrapped listener and then calls b(1) on
 * the owning Snackbar.
 */
package com.android.phonecleaner.ui.settings;

import android.view.View;

import com.android.phonecleaner.databinding.FragmentScheduleBinding;
import com.google.android.material.snackbar.Snackbar;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickDispatcher(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // owner and payload must match the kind, since each branch casts both; a mismatch throws
        // ClassCastException on the first click.
        switch (this.kind) {
            case 0:
                ScheduleFragment.handleClick((ScheduleFragment) this.owner, (FragmentScheduleBinding) this.payload, view);
                return;
            default:
                Snackbar snackbar = (Snackbar) this.owner;
                View.OnClickListener onClickListener = (View.OnClickListener) this.payload;
                int[] attrs = Snackbar.B;
                onClickListener.onClick(view);
                snackbar.b(1);
                return;
        }
    }
}
