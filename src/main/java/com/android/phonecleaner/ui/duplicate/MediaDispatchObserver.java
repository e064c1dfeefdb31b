/*
 * Maps observed values onto four fragment handlers, chosen by the selector. Selector 0 passes a
 * Long image size to DuplicateSubFragment, and 1 passes a String folder value to
 * FiltersBottomSheet. Selector 2 passes an Integer image count to MediaFragment. Any other
 * selector passes a Double free-space amount to CleaningResultFragment.
 */
package com.android.phonecleaner.ui.duplicate;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.filters.FiltersBottomSheet;
import com.android.phonecleaner.ui.media.MediaFragment;
import com.android.phonecleaner.ui.quickClean.CleaningResultFragment;

// Forwards the observed value to the fragment handler picked by selector.
public final class MediaDispatchObserver implements Observer {

    public final int selector;
    public final Fragment fragment;

    public MediaDispatchObserver(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    /**
     * A null value passes through each cast unchanged and reaches the handler as null.
     */
    @Override
    public final void onChanged(Object t) {
        switch (selector) {
            case 0:
                DuplicateSubFragment.onImagesSizeChanged((DuplicateSubFragment) fragment, (Long) t);
                break;
            case 1:
                FiltersBottomSheet.applyFoldersValue((FiltersBottomSheet) fragment, (String) t);
                break;
            case 2:
                MediaFragment.updateImagesCount((MediaFragment) fragment, (Integer) t);
                break;
            // Catches every selector from 3 upward and every negative one, so the fragment must be
            // a CleaningResultFragment in those cases.
            default:
                CleaningResultFragment.updateFreeSpaceText((CleaningResultFragment) fragment, (Double) t);
                break;
        }
    }
}
