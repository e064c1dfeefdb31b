/*
 * Runs with a result string once the email step finishes; the string is only checked for null and
 * is not otherwise used. It marks "oneTimeEmail" as done in preferences and then, if the email
 * screen is still current, goes to the apps list when apps are already selected, or to app
 * selection when none are.
 */
package com.ixvolix.locker.ui;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateAfterEmail extends Lambda implements Function1 {
    public final EmailFragment fragment;

    public NavigateAfterEmail(EmailFragment emailFragment) {
        super(1);
        this.fragment = emailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        String result = (String) o;
        Intrinsics.checkNotNullParameter(result, "it");
        fragment.getPreferences().sharedPreferences.edit().putBoolean("oneTimeEmail", true).apply();
        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
        // Navigating by action id from any other destination would fail, so a late or repeated
        // call after leaving the email screen only saves the flag.
        if (destination != null && destination.getId() == R.id.emailFragment) {
            if (fragment.getPreferences().hasSelectedApps()) {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_emailFragment_to_appsFragment,null, null);
            } else {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_emailFragment_to_selectAppsFragment,null, null);
            }
        }

        return Unit.INSTANCE;
    }

}
