/*
 * Click listener with two branches: kind 0 sends the view to AppSearchFragment.onBackArrowClick,
 * and any other kind sends it to HomeFragment.onAntivirusInstallClicked.
 */
package com.android.phonecleaner.ui.appStats;

import android.view.View;

import com.android.phonecleaner.ui.fragment.BaseFragment;
import com.android.phonecleaner.ui.home.HomeFragment;

// Routes a click to the fragment handler selected by kind.
public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed as BaseFragment rather than Fragment, so only BaseFragment subclasses can be passed
     * in. The per-kind cast still has to match the kind.
     */
    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppSearchFragment host = (AppSearchFragment) fragment;
                AppSearchFragment.onBackArrowClick(host, view);
                break;
            }
            default: {
                HomeFragment host = (HomeFragment) fragment;
                HomeFragment.onAntivirusInstallClicked(host, view);
            }
        }
    }

    public FragmentClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
