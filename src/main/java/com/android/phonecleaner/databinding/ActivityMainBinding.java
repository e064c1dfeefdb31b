/*
 * Binds the activity_main layout. inflate builds the view tree without attaching it, and bind
 * looks up the one required child and wraps the views in a holder with final fields. The root
 * ConstraintLayout is stored twice, as rootView and as drawerLayout.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
    public final View viewAppOpenAd;
    public final ConstraintLayout drawerLayout;
    private final ConstraintLayout rootView;

    private ActivityMainBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view) {
        this.rootView = constraintLayout;
        this.drawerLayout = constraintLayout2;
        this.viewAppOpenAd = view;
    }

    public static ActivityMainBinding bind(View view) {
        // If the inflated root is not a ConstraintLayout, this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        View view2 = ViewBindings.findChildViewById(view, R.id.viewAppOpenAd);
        if (view2 != null) {
            return new ActivityMainBinding(constraintLayout, constraintLayout, view2);
        }
        // When the child is missing, bind fails at once, and the message carries the resource's
        // full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewAppOpenAd)));
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent, if given, only supplies layout params here; it is added to only when z is
        // true, and a null parent with z true throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
