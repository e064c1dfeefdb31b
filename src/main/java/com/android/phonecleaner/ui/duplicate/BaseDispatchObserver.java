/*
 * Routes each observed value to one of three static fragment handlers. The constructor fixes the
 * fragment and a selector, and every onChanged call casts both to the types the chosen handler
 * takes: selector 0 reaches DuplicateSubFragment with a Boolean, 1 reaches AppCleanerFragment with
 * an Integer, and any other value reaches HomeFragment with a Double.
 */
package com.android.phonecleaner.ui.duplicate;

import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.fragment.BaseFragment;
import com.android.phonecleaner.ui.fragment.cleaner_frags.AppCleanerFragment;
import com.android.phonecleaner.ui.home.HomeFragment;

// Forwards the observed value to the fragment handler picked by selector.
public final class BaseDispatchObserver implements Observer {

    /**
     * Fixed at construction and must agree with the fragment's class, since the switch casts the
     * fragment according to it.
     */
    public final int selector;
    public final BaseFragment fragment;

    public BaseDispatchObserver(BaseFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (selector) {
            case 0:
                DuplicateSubFragment.onOthersScanningChanged((DuplicateSubFragment) fragment, (Boolean) t);
                break;
            case 1:
                AppCleanerFragment.onTotalItemsChanged((AppCleanerFragment) fragment, (Integer) t);
                break;
            // Any selector other than 0 or 1, for example 2 or -1, lands here, so the fragment
            // must then be a HomeFragment or the cast throws ClassCastException.
            default:
                HomeFragment.onUsedSpaceChanged((HomeFragment) fragment, (Double) t);
                break;
        }
    }
}
