/*
 * Inflates or wraps the delete_dialog_layout layout and holds its ConstraintLayout root and four
 * TextViews: cancelBtn, deleteBtn, textView and textView9. bind is the only path to an instance;
 * it finds each TextView by id under the root and throws if one is absent, and both inflate
 * overloads feed it the inflated root.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class DeleteDialogLayoutBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView deleteBtn;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView9;

    /**
     * Private; called only from bind, with references already checked as non-null.
     */
    private DeleteDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
            @NonNull TextView deleteBtn, @NonNull TextView textView, @NonNull TextView textView9) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.deleteBtn = deleteBtn;
        this.textView = textView;
        this.textView9 = textView9;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent for layout params but attach set to false, so it returns the
     * new root that bind needs; addView then attaches the root if requested, which requires a
     * non-null parent.
     */
    @NonNull
    public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.delete_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteDialogLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        // Lookups run cancel_btn, delete_btn, textView, textView9; the first missing id ends the
        // search and is the one reported.
        missingId: {
            id = R.id.cancel_btn;
            TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            TextView deleteBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            // The root is cast only here, after all children were found, so a non-ConstraintLayout
            // root throws ClassCastException at this point.
            return new DeleteDialogLayoutBinding((ConstraintLayout) rootView, cancelBtn, deleteBtn, textView,
                    textView9);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
