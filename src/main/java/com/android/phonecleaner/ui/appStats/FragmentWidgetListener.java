/*
 * Click listener with two branches: kind 0 sends the view to
 * AppsFiltersBottomSheet.onSystemAppsClicked, and any other kind sends it to
 * AddWidgetFragment.pinStorageWidget.
 */
package com.android.phonecleaner.ui.appStats;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.phonecleaner.ui.fragment.widget_frags.AddWidgetFragment;

// Routes a click to the fragment handler selected by kind.
public final class FragmentWidgetListener implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;
    @Override
    public final void onClick(View v) {
        // Every nonzero kind, negative ones included, needs an AddWidgetFragment. The cast happens
        // only when the click arrives, so a wrong pairing fails then rather than at construction.
        switch (kind) {
            case 0: {
                AppsFiltersBottomSheet sheet = (AppsFiltersBottomSheet) fragment;
                AppsFiltersBottomSheet.onSystemAppsClicked(sheet, v);
                break;
            }
            default: {
                AddWidgetFragment host = (AddWidgetFragment) fragment;
                AddWidgetFragment.pinStorageWidget(host, v);
            }
        }
    }

    public FragmentWidgetListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
