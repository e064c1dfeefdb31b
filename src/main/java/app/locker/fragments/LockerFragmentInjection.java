/*
 * Routes member injection to the injector interface that matches a fragment's runtime class. The
 * caller passes the fragment component and the fragment; the first matching instanceof branch
 * casts the component and injects. A fragment of none of the listed classes is left uninjected.
 */
package app.locker.fragments;

import androidx.fragment.app.Fragment;

import com.ixvolix.locker.ui.BaseFragment;
import com.ixvolix.locker.ui.LockSettingsFragment;
import com.ixvolix.locker.ui.PassFragment;
import com.ixvolix.locker.ui.PatternFragment;
import com.ixvolix.locker.ui.PinFragment;
import com.ixvolix.locker.ui.SelectAppsFragment;

/**
 * The injection step of the locker's one Hilt fragment base (InjectableFragmentBase): the fragment
 * component is cast to the injector of the fragment's own class, as each generated Hilt_ base does.
 */
public final class LockerFragmentInjection {
    /**
     * Only the static entry point is used, so no instances are made.
     */
    private LockerFragmentInjection() {}

    /**
     * The component must implement the injector of whichever branch matches, or the cast throws
     * ClassCastException.
     */
    public static void inject(Object component, Fragment fragment) {
        // Checks run top to bottom and only the first match injects, so a listed class that
        // extends another listed class must be tested before it.
        if (fragment instanceof com.ixvolix.locker.ui.EmailFragment) { // otp
            ((EmailFragmentInjector) component).injectEmailFragment((com.ixvolix.locker.ui.EmailFragment) fragment);
        } else if (fragment instanceof com.ixvolix.locker.ui.ForgotPasswordFragment) { // otp
            ((ForgotPasswordFragmentInjector) component).injectForgotPasswordFragment((com.ixvolix.locker.ui.ForgotPasswordFragment) fragment);
        } else if (fragment instanceof BaseFragment) {
            ((BaseFragmentInjector) component).injectBaseFragment((BaseFragment) fragment);
        } else if (fragment instanceof PatternFragment) {
            ((PatternFragmentInjector) component).injectPatternFragment((PatternFragment) fragment);
        } else if (fragment instanceof SelectAppsFragment) {
            ((SelectAppsFragmentInjector) component).injectSelectAppsFragment((SelectAppsFragment) fragment);
        } else if (fragment instanceof PinFragment) {
            ((PinFragmentInjector) component).injectPinFragment((PinFragment) fragment);
        } else if (fragment instanceof LockSettingsFragment) {
            ((LockSettingsFragmentInjector) component).injectLockSettingsFragment((LockSettingsFragment) fragment);
        } else if (fragment instanceof PassFragment) {
            ((PassFragmentInjector) component).injectPassFragment((PassFragment) fragment);
        }
    }
}
