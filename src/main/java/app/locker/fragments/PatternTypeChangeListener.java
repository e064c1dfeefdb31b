/*
 * Callback for the lock-type chooser opened from PatternFragment: it logs the chosen type and, if
 * the pattern screen is still the current destination, navigates to the pass or pin screen with a
 * "changePassType" message, replacing the pattern screen in the back stack. Choosing "patternLock"
 * or any unknown type leaves navigation unchanged.
 */
package app.locker.fragments;

import android.os.Bundle;
import android.util.Log;

import com.ixvolix.locker.ui.PatternFragment;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

public final class PatternTypeChangeListener extends Lambda implements Function1 {
    public final PatternFragment fragment;

    public PatternTypeChangeListener(PatternFragment patternFragment) {
        super(1);
        this.fragment = patternFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Log.i(this.fragment.TAG, "type: "+it);
        PatternFragment patternFragment = this.fragment;
        patternFragment.getClass();
        NavDestination destination = androidx.navigation.fragment.NavHostFragment.findNavController(patternFragment).getCurrentDestination();
        // Other destinations get no navigation, so the actions defined from patternFragment are
        // used only while it is showing.
        if ((destination != null && destination.getId() == R.id.patternFragment)) {
            // The target screen receives msg = "changePassType" in its arguments.
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>("msg", "changePassType"));
            // Each branch needs both a hash match and an exact equals, so only the three literal
            // strings are recognized, case-sensitively.
            int hashCode = it.hashCode();
            if (hashCode != -1669538597) {
                if (hashCode != -568780704) {
                    if (hashCode == 1215704284 && it.equals("passLock")) {
                        // Popping up to patternFragment inclusively removes it from the back
                        // stack, so back from the pass screen does not return to the pattern
                        // screen.
                        NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.patternFragment, true).build();
                        androidx.navigation.fragment.NavHostFragment.findNavController(patternFragment).navigate(R.id.action_patternFragment_to_passFragment, bundle, options);
                        return Unit.INSTANCE;
                    }
                } else if (it.equals("pinLock")) {
                    NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.patternFragment, true).build();
                    androidx.navigation.fragment.NavHostFragment.findNavController(patternFragment).navigate(R.id.action_patternFragment_to_pinFragment, bundle, options);
                    return Unit.INSTANCE;
                }
            } else if (it.equals("patternLock")) {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
