package app.locker.fragments;

import android.os.Bundle;
import android.util.Log;

import com.ixvolix.locker.ui.PatternFragment;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import core.Pair;
import core.Unit;

import functions.Function1;

import lang.Intrinsics;
import lang.Lambda;

import navigation.Destination;
import navigation.NavigationOptions;

/**
 * Receives the lock type picked on the pattern screen and navigates to the matching screen.
 */
public final class PatternTypeChangeListener extends Lambda implements Function1 {
    public final PatternFragment fragment;

    public PatternTypeChangeListener(PatternFragment patternFragment) {
        super(1);
        this.fragment = patternFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter("it", it);
        Log.i(this.fragment.TAG, "type: "+it);
        PatternFragment patternFragment = this.fragment;
        patternFragment.getClass();
        Destination destination = androidx.activity.p.n(patternFragment).getCurrentDestination();
        // Navigation happens only while patternFragment is the current destination, so a late
        // callback after leaving it does nothing.
        if ((destination != null && destination.id == R.id.patternFragment)) {
            // Both target screens receive msg=changePassType in this bundle.
            Bundle bundle = androidx.activity.p.f(new Pair<>("msg", "changePassType"));
            int hashCode = it.hashCode();
            // Each hash branch is confirmed with equals, so a hash collision cannot navigate.
            // "patternLock" stays put, and any other string does nothing.
            if (hashCode != -1669538597) {
                if (hashCode != -568780704) {
                    if (hashCode == 1215704284 && it.equals("passLock")) {
                        NavigationOptions options = new NavigationOptions(false, false, R.id.patternFragment, true, false, -1, -1, -1, -1);
                        androidx.activity.p.n(patternFragment).navigate(R.id.action_patternFragment_to_passFragment, bundle, options);
                        return Unit.INSTANCE;
                    }
                } else if (it.equals("pinLock")) {
                    NavigationOptions options = new NavigationOptions(false, false, R.id.patternFragment, true, false, -1, -1, -1, -1);
                    androidx.activity.p.n(patternFragment).navigate(R.id.action_patternFragment_to_pinFragment, bundle, options);
                    return Unit.INSTANCE;
                }
            } else if (it.equals("patternLock")) {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
