/*
 * Click listener bound to one fragment that picks the handler from kind. Kind 0 goes to
 * AppsFiltersBottomSheet.onNameSortClicked, kind 1 to AddWidgetFragment.pinBatWidget, and any
 * other kind to SettingsFragment.onAddWidgetClick. Each branch casts the fragment, so its real
 * class must match the kind.
 */
package com.android.phonecleaner.ui.appStats;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.phonecleaner.ui.fragment.widget_frags.AddWidgetFragment;
import com.android.phonecleaner.ui.settings.SettingsFragment;

// Routes a click to the fragment handler selected by kind.
public final class FragmentActionListener implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppsFiltersBottomSheet sheet = (AppsFiltersBottomSheet) fragment;
                AppsFiltersBottomSheet.onNameSortClicked(sheet, view);
                break;
            }
            case 1: {
                AddWidgetFragment host = (AddWidgetFragment) fragment;
                AddWidgetFragment.pinBatWidget(host, view);
                break;
            }
            default: {
                SettingsFragment host = (SettingsFragment) fragment;
                SettingsFragment.onAddWidgetClick(host, view);
            }
        }
    }

    /**
     * The arguments come fragment first and kind second, the reverse of ActionClickListener's
     * constructor.
     */
    public FragmentActionListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
