/*
 * Forwards every system back press to AppsFragment.handleBack for the fragment given at
 * construction.
 */
package app.locker.fragments;

import androidx.activity.OnBackPressedCallback;

import com.ixvolix.locker.ui.AppsFragment;

public final class AppsBackPressedCallback extends OnBackPressedCallback {
    public final AppsFragment fragment;

    public AppsBackPressedCallback(AppsFragment fragment) {
        // Starts enabled, so it intercepts back presses as soon as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        AppsFragment.handleBack(fragment);
    }
}
