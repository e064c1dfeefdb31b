/*
 * Dispatches observed values to either DuplicateSubFragment or FiltersBottomSheet. Selector 0
 * treats the fragment as DuplicateSubFragment and the value as an Integer image count. Any other
 * selector treats them as FiltersBottomSheet and a String sort value.
 */
package com.android.phonecleaner.ui.duplicate;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.filters.FiltersBottomSheet;

// Forwards the observed value to the fragment handler picked by selector.
public final class FragmentDispatchObserver implements Observer {

    public final int selector;
    /**
     * Typed as Fragment, which both target classes extend. The selector decides which cast is
     * applied.
     */
    public final Fragment fragment;

    public FragmentDispatchObserver(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (selector) {
            case 0:
                DuplicateSubFragment.onImagesCountChanged((DuplicateSubFragment) fragment, (Integer) t);
                break;
            default:
                FiltersBottomSheet.applySortByValue((FiltersBottomSheet) fragment, (String) t);
                break;
        }
    }
}
