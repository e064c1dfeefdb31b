/*
 * Routes the system back button to ForgotPasswordFragment.onBackPress. Passing true to the
 * superclass makes the callback enabled as soon as it is built, so it intercepts back presses once
 * registered.
 */
package app.locker.fragments;

import androidx.activity.OnBackPressedCallback;

import com.ixvolix.locker.ui.ForgotPasswordFragment;

public final class ForgotPasswordBackCallback extends OnBackPressedCallback {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordBackCallback(ForgotPasswordFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        int i10 = ForgotPasswordFragment.initialFlag;
        forgotPasswordFragment.onBackPress();
    }
}
