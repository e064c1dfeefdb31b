/*
 * LiveData observer with four branches. Kind 0 sends a List to
 * AppDetailsFragment.onAppsListChanged. Kind 1 sends a Boolean to
 * AppsStatsFragment.updateAppCounts. Kind 2 sends an Integer to
 * DuplicateSubFragment.onDocumentsCountChanged. Any other kind sends an Integer to
 * MediaFragment.updateDuplicateScannedCount.
 */
package com.android.phonecleaner.ui.appStats;

import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.duplicate.DuplicateSubFragment;
import com.android.phonecleaner.ui.fragment.BaseFragment;
import com.android.phonecleaner.ui.media.MediaFragment;

import java.util.List;

// Forwards observed values to the fragment handler selected by kind.
public final class FragmentStatusObserver implements Observer {

    public final int kind;
    public final BaseFragment fragment;
    @Override
    public final void onChanged(Object value) {
        // The fragment and the value are both cast inside the chosen branch. A kind that does not
        // match the fragment's class, or a value that does not match the kind's type, throws
        // ClassCastException on emission, and a null value is forwarded unchanged.
        switch (kind) {
            case 0: {
                AppDetailsFragment host = (AppDetailsFragment) fragment;
                List apps = (List) value;
                AppDetailsFragment.onAppsListChanged(host, apps);
                break;
            }
            case 1: {
                AppsStatsFragment host = (AppsStatsFragment) fragment;
                // A null Boolean passes this cast, so the handler receives null rather than false.
                Boolean flag = (Boolean) value;
                AppsStatsFragment.updateAppCounts(host, flag);
                break;
            }
            case 2: {
                DuplicateSubFragment host = (DuplicateSubFragment) fragment;
                Integer count = (Integer) value;
                DuplicateSubFragment.onDocumentsCountChanged(host, count);
                break;
            }
            default: {
                MediaFragment host = (MediaFragment) fragment;
                Integer count = (Integer) value;
                MediaFragment.updateDuplicateScannedCount(host, count);
                break;
            }
        }
    }

    public FragmentStatusObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
