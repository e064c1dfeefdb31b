/*
 * Declares the hook through which a PassFragment receives its injected dependencies.
 */
package app.locker.fragments;

import com.ixvolix.locker.ui.PassFragment;

public interface PassFragmentInjector {
    void injectPassFragment(PassFragment passFragment);
}
