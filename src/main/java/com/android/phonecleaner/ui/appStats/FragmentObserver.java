/*
 * Routes an observed value to one of three static fragment handlers, chosen by the type code fixed
 * at construction. Both the fragment and the value are cast to the types the handler expects each
 * time a value arrives, so a type code that does not match the fragment or value fails with a
 * ClassCastException at that point.
 */
package com.android.phonecleaner.ui.appStats;

import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.battery.BatteryFragment;
import com.android.phonecleaner.ui.duplicate.DuplicateSubFragment;
import com.android.phonecleaner.ui.fragment.BaseFragment;

public final class FragmentObserver implements Observer {
    // Selects which fragment handler receives the observed value.
    public final int type;
    public final BaseFragment fragment;

    public FragmentObserver(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any type other than 0 or 1 falls through to the duplicate-documents handler, which
        // expects a Long value.
        switch (this.type) {
            case 0:
                AppsStatsFragment.updateFreeStorageText((AppsStatsFragment) this.fragment, (String) obj);
                return;
            case 1:
                BatteryFragment.onBatteryStatusChanged((BatteryFragment) this.fragment, (String) obj);
                return;
            default:
                DuplicateSubFragment.onDocumentsSizeChanged((DuplicateSubFragment) this.fragment, (Long) obj);
                return;
        }
    }
}
