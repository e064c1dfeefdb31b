/*
 * Click callback for a PatternFragment: any click is forwarded as the action "forgotPassword" to
 * PatternFragment.handleAction, and Unit is returned.
 */
package app.locker.fragments;

import android.view.View;

import com.ixvolix.locker.ui.PatternFragment;

import core.Unit;

import functions.Function1;

import lang.Intrinsics;
import lang.Lambda;

public final class PatternForgotClickListener extends Lambda implements Function1 {
    public final PatternFragment fragment;

    public PatternForgotClickListener(PatternFragment patternFragment) {
        // Arity 1: the clicked view is the single argument.
        super(1);
        this.fragment = patternFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter("it", it);
        PatternFragment.handleAction(this.fragment, "forgotPassword");
        return Unit.INSTANCE;
    }
}
