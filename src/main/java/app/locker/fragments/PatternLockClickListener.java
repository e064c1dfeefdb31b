/*
 * Click callback that opens the lock-type chooser from a PatternFragment.
 */
package app.locker.fragments;

import android.content.Context;
import android.view.View;

import com.ixvolix.locker.ui.PatternFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * On each click, passes "patternLock" and a new PatternTypeChangeListener for this fragment to
 * LockTypeChooser.create and shows the result.
 */
public final class PatternLockClickListener extends Lambda implements Function1 {
    public final PatternFragment fragment;

    public PatternLockClickListener(PatternFragment patternFragment) {
        super(1);
        this.fragment = patternFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // requireContext throws IllegalStateException when the fragment is not attached, so a late
        // click fails here instead of opening a dialog without a context.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A fresh PatternTypeChangeListener is built for every click, each bound to this same
        // fragment.
        com.ixvolix.locker.ui.LockTypeChooser.create(requireContext, "patternLock", new PatternTypeChangeListener(this.fragment)).show();
        return Unit.INSTANCE;
    }
}
