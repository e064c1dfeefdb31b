/*
 * Routes observed values to four static handlers on different fragment types, chosen by the
 * selector. Selector 0 sends a Double to DuplicateFileRemover, and 1 sends a Long to
 * DuplicateSubFragment. Selector 2 sends a Long to HomeFragment. Any other selector sends a Double
 * to PermissionFragment. The fragment and the value are cast to fit the chosen handler.
 */
package com.android.phonecleaner.ui.duplicate;

import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.fragment.BaseFragment;
import com.android.phonecleaner.ui.home.HomeFragment;
import com.android.phonecleaner.ui.permission.PermissionFragment;

// Forwards the observed value to the fragment handler picked by selector.
public final class MultiFragmentObserver implements Observer {
    public final int selector;
    public final BaseFragment fragment;

    public MultiFragmentObserver(BaseFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (selector) {
            case 0:
                // DuplicateFileRemover is cast from the BaseFragment field, so a caller using
                // selector 0 must pass that subclass.
                DuplicateFileRemover.onUsedSpaceChanged((DuplicateFileRemover) fragment, (Double) t);
                break;
            case 1:
                DuplicateSubFragment.onOthersSizeChanged((DuplicateSubFragment) fragment, (Long) t);
                break;
            case 2:
                HomeFragment.onFolderScannedChanged((HomeFragment) fragment, (Long) t);
                break;
            // The fallback for every selector not listed, such as 3 or 10. The value must be a
            // Double here, not a Long.
            default:
                PermissionFragment.updateFreeSpace((PermissionFragment) fragment, (Double) t);
                break;
        }
    }
}
