package com.android.phonecleaner.ui.home;

/**
 * TEMPORARY stand-in until the home screen (src/main/java/.../ui/home/HomeFragment.kt, brought in by
 * the lead) lands: only the companion flag BatteryFragment writes. Delete this file when merging home.
 */
public final class HomeFragment {
    public static boolean isResultAdShown = true;

    private HomeFragment() {
    }
}
