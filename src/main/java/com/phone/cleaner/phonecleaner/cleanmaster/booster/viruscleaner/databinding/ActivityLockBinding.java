/*
 * Inflates layout activity_lock and keeps its root, a FragmentContainerView, which callers reach
 * through getRoot. Both inflate methods end in the three-argument one.
 */
package com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

/**
 * View binding of layout activity_lock, as the Android build generates it: the root is the
 * locker's NavHostFragment container.
 */
public final class ActivityLockBinding {
    private final FragmentContainerView rootView;

    private ActivityLockBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static ActivityLockBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ActivityLockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches, because false is passed; attaching is a separate
        // addView, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root view is not a
        // FragmentContainerView.
        return new ActivityLockBinding((FragmentContainerView) root);
    }
}
