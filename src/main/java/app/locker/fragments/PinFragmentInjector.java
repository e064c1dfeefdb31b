/*
 * Injection contract that BasePinFragment casts its generated component to in order to inject a
 * PinFragment.
 */
package app.locker.fragments;

import com.ixvolix.locker.ui.PinFragment;

public interface PinFragmentInjector {
    void injectPinFragment(PinFragment pinFragment);
}
