/*
 * LiveData observer that forwards each emitted value to the fragment handler chosen by kind. Kind
 * 0 expects an Integer percentage and calls AppsStatsFragment.updatePercentageDigit. Any other
 * kind expects an ArrayList and calls DuplicateSubFragment.onDocumentsListChanged.
 */
package com.android.phonecleaner.ui.appStats;

import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.duplicate.DuplicateSubFragment;
import com.android.phonecleaner.ui.fragment.BaseFragment;

import java.util.ArrayList;

// Forwards observed values to the fragment handler selected by kind.
public final class FragmentCountObserver implements Observer {

    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Because Observer is used raw, the value arrives as Object. A value of the wrong type
        // throws ClassCastException, while a null value passes the cast and reaches the handler as
        // null.
        switch (kind) {
            case 0: {
                AppsStatsFragment host = (AppsStatsFragment) fragment;
                Integer percentage = (Integer) value;
                AppsStatsFragment.updatePercentageDigit(host, percentage);
                break;
            }
            default: {
                DuplicateSubFragment host = (DuplicateSubFragment) fragment;
                ArrayList documents = (ArrayList) value;
                DuplicateSubFragment.onDocumentsListChanged(host, documents);
            }
        }
    }

    public FragmentCountObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
