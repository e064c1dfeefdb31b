/*
 * LiveData observer with six branches, each pairing a fragment class with a value type. Kind 0
 * passes a String label to AllAppsFragment. Kind 1 passes a SpannableString of used memory to
 * BoostFragment. Kind 2 passes a Long audio size to DuplicateSubFragment. Kind 3 passes a Double
 * used space to FirstCleanUpFragment. Kind 4 passes a String scan path to MediaFragment. Any other
 * kind passes a Long size to SingleMediaFolderFragment.
 */
package com.android.phonecleaner.ui.appStats;

import android.text.SpannableString;

import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.boost.BoostFragment;
import com.android.phonecleaner.ui.duplicate.DuplicateSubFragment;
import com.android.phonecleaner.ui.fragment.BaseFragment;
import com.android.phonecleaner.ui.fragment.FirstCleanUpFragment;
import com.android.phonecleaner.ui.media.MediaFragment;
import com.android.phonecleaner.ui.singleMediaFolder.SingleMediaFolderFragment;

// Forwards observed values to the fragment handler selected by kind.
public final class FragmentStateObserver implements Observer {

    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The casts happen on each emission, so a LiveData whose value type does not match this
        // kind fails only when it first emits. A null emission passes every cast and reaches the
        // handler as null.
        switch (kind) {
            case 0: {
                AllAppsFragment host = (AllAppsFragment) fragment;
                String label = (String) value;
                AllAppsFragment.updateSelectAllLabel(host, label);
                break;
            }
            case 1: {
                BoostFragment host = (BoostFragment) fragment;
                // The value must really be a SpannableString. A plain String or another Spanned
                // type throws ClassCastException here.
                SpannableString text = (SpannableString) value;
                BoostFragment.updateUsedMemoryText(host, text);
                break;
            }
            case 2: {
                DuplicateSubFragment host = (DuplicateSubFragment) fragment;
                // Sizes must be boxed Long. An Integer such as 4096 fails the cast rather than
                // widening to 4096L.
                Long size = (Long) value;
                DuplicateSubFragment.onAudiosSizeChanged(host, size);
                break;
            }
            case 3: {
                FirstCleanUpFragment host = (FirstCleanUpFragment) fragment;
                Double usedSpace = (Double) value;
                FirstCleanUpFragment.setUsedSpaceText(host, usedSpace);
                break;

            }
            case 4: {
                MediaFragment host = (MediaFragment) fragment;
                String path = (String) value;
                MediaFragment.setScanningPathText(host, path);
                break;
            }
             // Any kind above 4, or a negative one, lands here and needs a
             // SingleMediaFolderFragment host.
             default: {
                SingleMediaFolderFragment host = (SingleMediaFolderFragment) fragment;
                Long size = (Long) value;
                SingleMediaFolderFragment.onSelectedStorageSizeChanged(host, size);
                break;
            }
        }
    }

    public FragmentStateObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
