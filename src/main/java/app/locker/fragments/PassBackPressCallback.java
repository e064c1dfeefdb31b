/*
 * Forwards the system back action on the password screen to PassFragment's static handler.
 */
package app.locker.fragments;

import androidx.activity.OnBackPressedCallback;

import com.ixvolix.locker.ui.PassFragment;

/** Back on the password screen goes to PassFragment.handleBackPressed. */
public final class PassBackPressCallback extends OnBackPressedCallback {
    public final PassFragment fragment;

    public PassBackPressCallback(PassFragment fragment) {
        // Created enabled, so it takes back presses as soon as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        PassFragment.handleBackPressed(fragment);
    }
}
