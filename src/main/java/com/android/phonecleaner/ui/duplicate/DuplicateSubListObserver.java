/*
 * Sends each observed value to one of two static handlers on a single DuplicateSubFragment.
 * Selector 0 casts the value to Integer for onVideosCountChanged. Every other selector casts it to
 * a raw ArrayList for onContactsListChanged.
 */
package com.android.phonecleaner.ui.duplicate;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

// Forwards the observed value to the fragment handler picked by selector.
public final class DuplicateSubListObserver implements Observer {

    public final int selector;
    public final DuplicateSubFragment fragment;

    public DuplicateSubListObserver(DuplicateSubFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (selector) {
            case 0:
                DuplicateSubFragment.onVideosCountChanged(fragment, (Integer) t);
                break;
            default:
                // The raw ArrayList cast checks only the outer type, so the types of the elements
                // are not verified here.
                DuplicateSubFragment.onContactsListChanged(fragment, (ArrayList) t);
                break;
        }
    }
}
