package app.locker.fragments;

import com.ixvolix.locker.ui.AppsFragment;

/**
 * Implemented by the fragment component (MyApp_HiltComponents.FragmentC): injects AppsFragment's
 * members.
 */
public interface AppsFragmentInjector {
    void injectAppsFragment(AppsFragment appsFragment);
}
