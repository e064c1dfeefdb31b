/*
 * Click listener bound to one fragment that picks the handler from kind. Kind 0 goes to
 * AppsFiltersBottomSheet.onDataUsedClicked, kind 1 to AddWidgetManuallyFragment.onBackButtonClick,
 * and any other kind to SettingsFragment.onAntivirusClick. Each branch casts the stored fragment
 * to its handler's class.
 */
package com.android.phonecleaner.ui.appStats;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.phonecleaner.ui.fragment.widget_frags.AddWidgetManuallyFragment;
import com.android.phonecleaner.ui.settings.SettingsFragment;

// Routes a click to the fragment handler selected by kind.
public final class FragmentSettingsListener implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;
    @Override
    public final void onClick(View v) {
        // The kind is read on every click but is final, so one instance always takes the same
        // branch. Any value other than 0 or 1 needs a SettingsFragment, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                AppsFiltersBottomSheet sheet = (AppsFiltersBottomSheet) fragment;
                AppsFiltersBottomSheet.onDataUsedClicked(sheet, v);
                break;
            }
            case 1: {
                AddWidgetManuallyFragment host = (AddWidgetManuallyFragment) fragment;
                AddWidgetManuallyFragment.onBackButtonClick(host, v);
                break;
            }
            default: {
                SettingsFragment host = (SettingsFragment) fragment;
                SettingsFragment.onAntivirusClick(host, v);
            }
        }
    }

    public FragmentSettingsListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
