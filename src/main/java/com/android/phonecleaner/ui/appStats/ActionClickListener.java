/*
 * Click listener that decides which handler to call from kind when the click arrives. Kind 0
 * passes the view to AppsFiltersBottomSheet.onSizeSortClicked, kind 1 passes it to
 * AddWidgetFragment.pinCpuTempWidget, and any other kind calls u() on an n_2 target.
 */
package com.android.phonecleaner.ui.appStats;

import android.view.View;

import com.android.phonecleaner.ui.fragment.widget_frags.AddWidgetFragment;

import j9.n_2;

// Routes a click to the handler selected by kind.
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        // The target must have the type its kind expects, or the cast throws ClassCastException
        // when the click arrives; for example, kind 5 with an AddWidgetFragment target fails in
        // the default branch.
        switch (kind) {
            case 0: {
                AppsFiltersBottomSheet sheet = (AppsFiltersBottomSheet) target;
                AppsFiltersBottomSheet.onSizeSortClicked(sheet, v);
                break;
            }
            case 1: {
                AddWidgetFragment host = (AddWidgetFragment) target;
                AddWidgetFragment.pinCpuTempWidget(host, v);
                break;
            }
            default: {
                n_2 handler = (n_2) target;
                handler.u();
            }
        }
    }

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
