/*
 * Inflates or wraps the dialog_loading layout and holds its LinearLayout root, a ProgressBar and a
 * TextView; bind returns a binding only when both children are found, and otherwise throws
 * NullPointerException with the missing id's resource name.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLoadingBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull TextView progressText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach stays false in the inflater call so that the returned view is the new root; with
     * attachToParent true, parent must be non-null for addView.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        // progressBar is checked before progress_text, so when both are absent only progressBar is
        // reported.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout after both lookups, so a root of another type
            // throws ClassCastException here.
            return new DialogLoadingBinding((LinearLayout) rootView, progressBar, progressText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
