/*
 * Dispatches a switch or chip checked change to a static handler and passes two captured objects
 * along as arguments. Type 0 treats them as the battery fragment and its view binding. Any other
 * type treats them as an ObjectRef and the filters bottom sheet, so the order of the constructor
 * arguments must follow the chosen type.
 */
package com.android.phonecleaner.ui.battery;

import android.widget.CompoundButton;

import com.android.phonecleaner.databinding.FragmentBatteryBinding;
import com.android.phonecleaner.ui.filters.FiltersBottomSheet;

import xc.ObjectRef;

public final class BatteryCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which handler receives the checked change.
    public final int type;
    public final Object first;
    public final Object second;

    public BatteryCheckedListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                BatteryFragment.onUltraSaverSwitchChanged((BatteryFragment) this.first, (FragmentBatteryBinding) this.second, compoundButton, z);
                return;
            default:
                FiltersBottomSheet.onSizeChipChecked((ObjectRef) this.first, (FiltersBottomSheet) this.second, compoundButton, z);
                return;
        }
    }
}
