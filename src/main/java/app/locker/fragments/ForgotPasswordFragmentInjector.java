/*
 * Declares the hook through which a ForgotPasswordFragment receives its injected dependencies.
 */
package app.locker.fragments;

import com.ixvolix.locker.ui.ForgotPasswordFragment;

public interface ForgotPasswordFragmentInjector {
    void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
