/*
 * Back-press handler for PinFragment that is enabled from construction, so once registered it
 * intercepts back presses in place of the default action while it stays enabled.
 */
package app.locker.fragments;

import com.ixvolix.locker.ui.PinFragment;

import androidx.activity.OnBackPressedCallback;

/** OnBackPressedCallback that forwards back presses to PinFragment.handleBackPress(). */
public final class PinBackPressCallback extends OnBackPressedCallback {
    public final PinFragment fragment;

    public PinBackPressCallback(PinFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        PinFragment.handleBackPress(fragment);
    }
}
