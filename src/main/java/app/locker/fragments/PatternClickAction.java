/*
 * A one-argument callback: it checks that the View it receives is not null (reported as "it"),
 * passes the pattern fragment to PatternFragment.handleBackPress, and returns the unit value.
 */
package app.locker.fragments;

import android.view.View;

import com.ixvolix.locker.ui.PatternFragment;

import functions.UnaryFunction;

import kotlincore.UnitValue;

import kotlinjvm.LambdaBase;
import kotlinjvm.NullChecks;

public final class PatternClickAction extends LambdaBase implements UnaryFunction {
    public final PatternFragment fragment;

    public PatternClickAction(PatternFragment patternFragment) {
        // The arity 1 passed to the base matches the single argument invoke takes.
        super(1);
        this.fragment = patternFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParam("it", (View) obj);
        PatternFragment.handleBackPress(this.fragment);
        return UnitValue.INSTANCE;
    }
}
