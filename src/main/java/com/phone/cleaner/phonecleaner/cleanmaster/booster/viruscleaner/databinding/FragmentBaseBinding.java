/*
 * Inflates layout fragment_base and holds its FrameLayout root, the only view this binding
 * exposes.
 */
package com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

/**
 * View binding of layout fragment_base (the locker's start screen, which only routes on): no views
 * with ids.
 */
public final class FragmentBaseBinding {
    private final FrameLayout rootView;

    private FragmentBaseBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and nothing is attached; the addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentBaseBinding((FrameLayout) root);
    }
}
