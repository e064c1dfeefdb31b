package app.locker.fragments;

import com.ixvolix.locker.ui.LockSettingsFragment;

/** The fragment component's injector of LockSettingsFragment (cast to in InjectableFragmentBase). */
public interface LockSettingsFragmentInjector {
    void injectLockSettingsFragment(LockSettingsFragment lockSettingsFragment);
}
