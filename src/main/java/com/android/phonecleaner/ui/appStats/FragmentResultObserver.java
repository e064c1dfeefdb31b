/*
 * LiveData observer with five branches, each pairing a fragment class with a value type. Kind 0
 * sends a FilterToApply to AllAppsFragment. Kind 1 sends an ArrayList of audios to
 * DuplicateSubFragment. Kind 2 sends a Double free-space value to FirstCleanUpFragment. Kind 3
 * sends an Integer folder count to MediaFragment. Any other kind sends an Integer selection to
 * QuickCleanFragment.
 */
package com.android.phonecleaner.ui.appStats;

import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.duplicate.DuplicateSubFragment;
import com.android.phonecleaner.ui.fragment.BaseFragment;
import com.android.phonecleaner.ui.fragment.FirstCleanUpFragment;
import com.android.phonecleaner.ui.media.MediaFragment;
import com.android.phonecleaner.ui.quickClean.QuickCleanFragment;
import com.android.phonecleaner.utils.FilterToApply;

import java.util.ArrayList;

// Forwards observed values to the fragment handler selected by kind.
public final class FragmentResultObserver implements Observer {

    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Kinds outside 0 to 3, negative ones included, fall to the QuickCleanFragment branch.
        // Every branch casts both the fragment and the value, so a mismatch throws
        // ClassCastException, and a null value reaches the handler as null.
        switch (kind) {
            case 0: {
                AllAppsFragment host = (AllAppsFragment) fragment;
                FilterToApply filter = (FilterToApply) value;
                AllAppsFragment.updateFilterSummary(host, filter);
                break;
            }
            case 1: {
                DuplicateSubFragment host = (DuplicateSubFragment) fragment;
                ArrayList audios = (ArrayList) value;
                DuplicateSubFragment.onAudiosListChanged(host, audios);
                break;
            }
            case 2: {
                FirstCleanUpFragment host = (FirstCleanUpFragment) fragment;
                // The value must be a boxed Double. LiveData holding 12 as an Integer or a Float
                // fails this cast; Java does not widen boxed types.
                Double freeSpace = (Double) value;
                FirstCleanUpFragment.setFreeSpaceText(host, freeSpace);
                break;
            }
            case 3: {
                MediaFragment host = (MediaFragment) fragment;
                Integer count = (Integer) value;
                MediaFragment.updateFoldersCount(host, count);
                break;
            }
            default: {
                QuickCleanFragment host = (QuickCleanFragment) fragment;
                // An emitted Integer of 0 is still forwarded to the handler. Nothing here filters
                // or de-duplicates values, so each change reaches
                // QuickCleanFragment.showSelectedSummary.
                Integer selected = (Integer) value;
                QuickCleanFragment.showSelectedSummary(host, selected);
                break;
            }
        }
    }

    public FragmentResultObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
