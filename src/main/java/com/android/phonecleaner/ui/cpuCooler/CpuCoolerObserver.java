/*
 * Routes an observed value to a static handler on one of three fragments, chosen by the type code
 * given at construction. Type 0 passes a String temperature unit to the CPU result fragment, 1
 * passes an Integer count to the duplicate fragment, and any other code passes a Double free-space
 * value to the home fragment. The fragment and the value must match the chosen type or the casts
 * fail.
 */
package com.android.phonecleaner.ui.cpuCooler;

import androidx.lifecycle.Observer;

import com.android.phonecleaner.ui.duplicate.DuplicateSubFragment;
import com.android.phonecleaner.ui.fragment.BaseFragment;
import com.android.phonecleaner.ui.home.HomeFragment;

public final class CpuCoolerObserver implements Observer {
    // Selects which fragment handler receives the observed value.
    public final int type;
    public final BaseFragment fragment;

    public CpuCoolerObserver(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CpuResultFragment.observeTemperatureUnit((CpuResultFragment) this.fragment, (String) obj);
                return;
            case 1:
                DuplicateSubFragment.onOthersCountChanged((DuplicateSubFragment) this.fragment, (Integer) obj);
                return;
            default:
                HomeFragment.onFreeSpaceChanged((HomeFragment) this.fragment, (Double) obj);
                return;
        }
    }
}
