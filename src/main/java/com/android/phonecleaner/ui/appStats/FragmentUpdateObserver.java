/*
 * LiveData observer with three branches. Kind 0 sends a List to
 * AllAppsFragment.updateTotalSummary. Kind 1 sends an Integer audio count to
 * DuplicateSubFragment.onAudiosCountChanged. Any other kind sends an Integer to
 * MediaFragment.updateAudiosCount.
 */
package com.android.phonecleaner.ui.appStats;

import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.duplicate.DuplicateSubFragment;
import com.android.phonecleaner.ui.fragment.BaseFragment;
import com.android.phonecleaner.ui.media.MediaFragment;

import java.util.List;

// Forwards observed values to the fragment handler selected by kind.
public final class FragmentUpdateObserver implements Observer {

    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Each emission goes to exactly one handler, chosen by the final kind. An empty List is
        // still forwarded in kind 0. A value of the wrong boxed type, such as a Long count, throws
        // ClassCastException instead of converting.
        switch (kind) {
            case 0: {
                AllAppsFragment host = (AllAppsFragment) this.fragment;
                List apps = (List) value;
                AllAppsFragment.updateTotalSummary(host, apps);
                break;
            }
            case 1: {
                DuplicateSubFragment host = (DuplicateSubFragment) this.fragment;
                Integer count = (Integer) value;
                DuplicateSubFragment.onAudiosCountChanged(host, count);
                break;
            }
            default: {
                MediaFragment host = (MediaFragment) this.fragment;
                Integer count = (Integer) value;
                MediaFragment.updateAudiosCount(host, count);
                break;
            }
        }
    }

    public FragmentUpdateObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
