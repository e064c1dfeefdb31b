/*
 * Forwards an activity result, cast to a Map, to one of two static fragment handlers picked by the
 * type code given at construction. Type 0 goes to the battery fragment's Bluetooth permission
 * handler, and every other value goes to the uninstall-done fragment's storage permission handler,
 * so the stored fragment must match that choice or the cast fails.
 */
package com.android.phonecleaner.ui.battery;

import androidx.activity.result.ActivityResultCallback;

import com.android.phonecleaner.ui.fragment.BaseFragment;
import com.android.phonecleaner.ui.unInstallingApp.AppUninstallationDoneFragment;

import java.util.Map;

public final class BatteryActivityResultCallback implements ActivityResultCallback {
    // Selects which fragment handler receives the permission result.
    public final int type;
    public final BaseFragment fragment;

    public BatteryActivityResultCallback(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                BatteryFragment.onBluetoothPermissionResult((BatteryFragment) this.fragment, (Map) obj);
                return;
            default:
                AppUninstallationDoneFragment.onStoragePermissionResult((AppUninstallationDoneFragment) this.fragment, (Map) obj);
                return;
        }
    }
}
