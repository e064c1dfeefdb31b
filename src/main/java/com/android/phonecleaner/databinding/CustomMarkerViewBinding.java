/*
 * Inflates or wraps the custom_marker_view layout and holds its ConstraintLayout root and the
 * single TextView tvContent, with bind failing fast if that TextView is absent.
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

public final class CustomMarkerViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    private CustomMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so the new root, not the parent, reaches bind; a true
     * attachToParent needs a non-null parent for addView.
     */
    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMarkerViewBinding bind(@NonNull View rootView) {
        // With only one view to find, the error is raised inline instead of through a labelled
        // block.
        int id = R.id.tvContent;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to ConstraintLayout only after the child was found, so a layout with a
        // different root type fails here with ClassCastException.
        return new CustomMarkerViewBinding((ConstraintLayout) rootView, tvContent);
    }
}
