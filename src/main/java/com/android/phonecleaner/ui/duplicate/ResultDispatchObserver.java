/*
 * Forwards observed values to one of four fragment handlers, chosen by the selector. Selector 0
 * sends an ArrayList image list to DuplicateSubFragment, and 1 sends a String filter value to
 * FiltersBottomSheet. Selector 2 sends a Double to MediaFragment. Any other selector sends a
 * Double to CleaningResultFragment. A mismatched fragment or value type throws ClassCastException.
 */
package com.android.phonecleaner.ui.duplicate;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.filters.FiltersBottomSheet;
import com.android.phonecleaner.ui.media.MediaFragment;
import com.android.phonecleaner.ui.quickClean.CleaningResultFragment;

import java.util.ArrayList;

// Forwards the observed value to the fragment handler picked by selector.
public final class ResultDispatchObserver implements Observer {

    public final int selector;
    public final Fragment fragment;

    public ResultDispatchObserver(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (selector) {
            case 0:
                DuplicateSubFragment.onImagesListChanged((DuplicateSubFragment) fragment, (ArrayList) t);
                break;
            case 1:
                FiltersBottomSheet.applyFilterByValue((FiltersBottomSheet) fragment, (String) t);
                break;
            // The cases for selectors 2 and 3 both take a Double, so handing a Double to the wrong
            // one does not fail the value cast. Only the fragment cast catches it.
            case 2:
                MediaFragment.updateTotalUsedSpace((MediaFragment) fragment, (Double) t);
                break;
            default:
                CleaningResultFragment.updateUsedSpaceText((CleaningResultFragment) fragment, (Double) t);
                break;
        }
    }
}
