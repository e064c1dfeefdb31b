/*
 * Forwards observed values to four different fragment classes, chosen by the selector given at
 * construction. Selector 0 sends an ArrayList to DuplicateSubFragment, 1 sends a Long to
 * HomeFragment, and 2 sends a Double to PermissionFragment. Any other selector sends a List to
 * AppUninstallationDoneFragment. Both the fragment and the value are cast, so each must match the
 * selector.
 */
package com.android.phonecleaner.ui.duplicate;

import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.fragment.BaseFragment;
import com.android.phonecleaner.ui.home.HomeFragment;
import com.android.phonecleaner.ui.permission.PermissionFragment;
import com.android.phonecleaner.ui.unInstallingApp.AppUninstallationDoneFragment;

import java.util.ArrayList;
import java.util.List;

// Forwards the observed value to the fragment handler picked by selector.
public final class ListDispatchObserver implements Observer {

    public final int selector;
    /**
     * Declared as BaseFragment, so every fragment passed in must share that supertype, whichever
     * handler the selector picks.
     */
    public final BaseFragment fragment;

    public ListDispatchObserver(BaseFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (selector) {
            case 0:
                DuplicateSubFragment.onOthersListChanged((DuplicateSubFragment) fragment, (ArrayList) t);
                break;
            case 1:
                HomeFragment.onJunkSizeChanged((HomeFragment) fragment, (Long) t);
                break;
            case 2:
                PermissionFragment.updateUsedSpace((PermissionFragment) fragment, (Double) t);
                break;
            // Reached for every selector outside 0 to 2, for example 3 or 7. A fragment of any
            // other class fails the cast with ClassCastException.
            default:
                AppUninstallationDoneFragment.onUninstalledListChanged((AppUninstallationDoneFragment) fragment, (List) t);
                break;
        }
    }
}
