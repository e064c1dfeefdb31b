/*
 * Sends each observed value to one of two static handlers on the same DuplicateSubFragment. The
 * selector fixed at construction picks the handler: 0 passes the value as a Boolean to
 * onVideosScanningChanged, and any other selector passes it as an Integer to
 * onContactsCountChanged.
 */
package com.android.phonecleaner.ui.duplicate;

import androidx.lifecycle.Observer;

// Forwards the observed value to the fragment handler picked by selector.
public final class DuplicateSubBooleanObserver implements Observer {

    public final int selector;
    public final DuplicateSubFragment fragment;

    public DuplicateSubBooleanObserver(DuplicateSubFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (selector) {
            case 0:
                DuplicateSubFragment.onVideosScanningChanged(fragment, (Boolean) t);
                break;
            // A value of the wrong boxed type throws ClassCastException at this cast, before the
            // handler runs.
            default:
                DuplicateSubFragment.onContactsCountChanged(fragment, (Integer) t);
                break;
        }
    }
}
