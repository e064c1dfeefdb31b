/*
 * Component contract that InjectableFragment calls to inject a SelectAppsFragment's members.
 */
package app.locker.fragments;

import com.ixvolix.locker.ui.SelectAppsFragment;

public interface SelectAppsFragmentInjector {
    void injectSelectAppsFragment(SelectAppsFragment selectAppsFragment);
}
