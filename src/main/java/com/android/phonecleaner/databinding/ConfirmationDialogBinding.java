/*
 * Binds the confirmation_dialog layout: four text views, used as heading, subheading and two
 * actions, under a ConstraintLayout root. inflate builds the dialog content without attaching it,
 * adds it to a parent only when asked, then calls bind. bind finds the children in a fixed order
 * and builds the holder only when all four exist.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class ConfirmationDialogBinding {
    public final TextView cancelClick;
    public final TextView headingDelDis;
    public final TextView okClick;
    public final TextView subHeadingDelDis;
    private final ConstraintLayout rootView;

    private ConfirmationDialogBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.cancelClick = textView;
        this.headingDelDis = textView2;
        this.okClick = textView3;
        this.subHeadingDelDis = textView4;
    }

    public static ConfirmationDialogBinding bind(View view) {
        // i always holds the ID being searched, so when any of the nested lookups comes back null,
        // the exception after them names that view's resource.
        int i = R.id.cancelClick;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.headingDelDis;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.okClick;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.subHeadingDelDis;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        // The root is cast rather than looked up, so a layout with a different
                        // top-level type throws ClassCastException here.
                        return new ConfirmationDialogBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // A missing view makes bind throw at once, and getResourceName turns the numeric ID into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passing no parent means the root's layout_* attributes from XML are not kept as layout
     * params.
     */
    public static ConfirmationDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; the optional addView below does that when z is
     * true.
     */
    public static ConfirmationDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.confirmation_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
