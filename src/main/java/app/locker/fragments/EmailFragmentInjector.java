/*
 * Cast to by LockerFragmentInjection to inject an EmailFragment's members.
 */
package app.locker.fragments;

import com.ixvolix.locker.ui.EmailFragment;

public interface EmailFragmentInjector {
    void injectEmailFragment(EmailFragment emailFragment);
}
