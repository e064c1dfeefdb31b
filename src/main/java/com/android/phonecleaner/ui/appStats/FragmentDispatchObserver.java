/*
 * LiveData observer that forwards each emitted value to the fragment handler chosen by kind. Kind
 * 0 expects a List and calls AllAppsFragment.updateAppsListState. Kind 1 expects a Boolean and
 * calls DuplicateSubFragment.onAudiosScanningChanged. Any other kind expects an Integer and calls
 * MediaFragment.updateVideosCount.
 */
package com.android.phonecleaner.ui.appStats;

import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.duplicate.DuplicateSubFragment;
import com.android.phonecleaner.ui.fragment.BaseFragment;
import com.android.phonecleaner.ui.media.MediaFragment;

import java.util.List;

// Forwards observed values to the fragment handler selected by kind.
public final class FragmentDispatchObserver implements Observer {

    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Both the fragment and the value are cast per branch. The LiveData this observer watches
        // must emit the type its kind expects; a null emission is passed through unchanged.
        switch (kind) {
            case 0: {
                AllAppsFragment host = (AllAppsFragment) this.fragment;
                List apps = (List) value;
                AllAppsFragment.updateAppsListState(host, apps);
                break;
            }
            case 1: {
                DuplicateSubFragment host = (DuplicateSubFragment) this.fragment;
                Boolean scanning = (Boolean) value;
                DuplicateSubFragment.onAudiosScanningChanged(host, scanning);
                break;
            }
            default: {
                MediaFragment host = (MediaFragment) this.fragment;
                // The value must already be a boxed Integer. A Long count such as 12L fails the
                // cast instead of being narrowed.
                Integer count = (Integer) value;
                MediaFragment.updateVideosCount(host, count);
                break;
            }
        }
    }

    public FragmentDispatchObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
