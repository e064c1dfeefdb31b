/*
 * Click listener with two branches: kind 0 sends the view to
 * AppsFiltersBottomSheet.onAppSizeClicked, and any other kind sends it to
 * AppCleanerFragment.onBackClick.
 */
package com.android.phonecleaner.ui.appStats;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.phonecleaner.ui.fragment.cleaner_frags.AppCleanerFragment;

// Routes a click to the fragment handler selected by kind.
public final class FragmentCleanerListenerB implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;
    @Override
    public final void onClick(View v) {
        // The fragment is cast when the click happens, not when the listener is built, so a
        // mismatch between kind and fragment shows up only as a ClassCastException on the first
        // click.
        switch (kind) {
            case 0: {
                AppsFiltersBottomSheet sheet = (AppsFiltersBottomSheet) fragment;
                AppsFiltersBottomSheet.onAppSizeClicked(sheet, v);
                break;
            }
            default: {
                AppCleanerFragment host = (AppCleanerFragment) fragment;
                AppCleanerFragment.onBackClick(host, v);
            }
        }
    }

    public FragmentCleanerListenerB(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
