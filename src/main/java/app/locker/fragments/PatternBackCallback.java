/*
 * Routes back presses to PatternFragment.handleBackPress. Passing true makes the callback enabled
 * from construction, so it takes over the back button once registered.
 */
package app.locker.fragments;

import androidx.activity.OnBackPressedCallback;

import com.ixvolix.locker.ui.PatternFragment;

public final class PatternBackCallback extends OnBackPressedCallback {
    public final PatternFragment fragment;

    public PatternBackCallback(PatternFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        PatternFragment.handleBackPress(this.fragment);
    }
}
