package app.locker.fragments;

import com.ixvolix.locker.ui.BaseFragment;

/**
 * Implemented by the fragment component: injects BaseFragment's members.
 */
public interface BaseFragmentInjector {
    void injectBaseFragment(BaseFragment baseFragment);
}
