/*
 * Called with the lock type the user picked on the lock settings screen. When it differs from the
 * current type given at construction, and that screen is still current, it opens the setup screen
 * for the new type. The bundle carries msg "changePassType" and fromSettings true. Picking the
 * current type, or a type string other than the three handled, changes nothing.
 */
package com.ixvolix.locker.ui;

import android.os.Bundle;


import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnLockTypeChanged extends Lambda implements Function1 {
    public final String lockType;
    public final LockSettingsFragment fragment;

    public OnLockTypeChanged(LockSettingsFragment fragment, String lockType) {
        super(1);
        this.lockType = lockType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String selectedType = (String) o;
        // The not-null check here also protects the switch below, since switching on a null String
        // throws.
        Intrinsics.checkNotNullParameter(selectedType, "it");
        // areEqual handles a null lockType, so no current type means any selection counts as a
        // change.
        if (!Intrinsics.areEqual(lockType, selectedType)) {
            LockSettingsFragment settingsFragment = fragment;

            // The bundle is built before the destination check, so it is created even when no
            // navigation follows.
            Pair[] args = new Pair[2];
            Pair<String, Object> msgPair = new Pair<String, Object>("msg", "changePassType");
            args[0] = msgPair;
            Pair<String, Object> fromSettingsPair = new Pair<String, Object>("fromSettings", Boolean.TRUE);
            args[1] = fromSettingsPair;
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(args);
            NavDestination  destination = NavHostFragment.findNavController(settingsFragment).getCurrentDestination();
            if (destination != null && destination.getId() == R.id.lockSettingsFragment) {

                // For example, with lockType "pinLock" and a pick of "passLock", this navigates to
                // the password screen with the bundle above.
                switch (selectedType) {
                    case "patternLock":
                        NavHostFragment.findNavController(settingsFragment).navigate(R.id.action_lockSettingsFragment_to_patternFragment,bundle,null);
                        break;
                    case "passLock":
                        NavHostFragment.findNavController(settingsFragment).navigate(R.id.action_lockSettingsFragment_to_passFragment,bundle,null);
                        break;
                    case "pinLock":
                        NavHostFragment.findNavController(settingsFragment).navigate(R.id.action_lockSettingsFragment_to_pinFragment,bundle,null);
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }

}
