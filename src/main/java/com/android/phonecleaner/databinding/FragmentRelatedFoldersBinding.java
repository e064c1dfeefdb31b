/*
 * Binds the fragment_related_folders layout: it looks up one ImageView, one TextView and one
 * RecyclerView by id and stores them with the root ConstraintLayout. Both inflate overloads end in
 * bind, which throws a NullPointerException naming the first of the three ids it does not find.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRelatedFoldersBinding {

    private final ConstraintLayout rootView;

    public final ImageView appbarArrowBackward;

    public final TextView appbarName;

    public final RecyclerView recyclerView;

    private FragmentRelatedFoldersBinding(
            final ConstraintLayout rootView,
            final ImageView appbar_arrow_backward,
            final TextView appbar_name,
            final RecyclerView recycler_view
    ) {
        this.rootView = rootView;
        this.appbarArrowBackward = appbar_arrow_backward;
        this.appbarName = appbar_name;
        this.recyclerView = recycler_view;
    }

    /**
     * Lookups run in the order appbar_arrowBackward, appbar_name, recyclerView. If the last two
     * are both missing, the message names only appbar_name, because the search stops there.
     */
    public static FragmentRelatedFoldersBinding bind(final View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id = R.id.appbar_arrowBackward;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.appbar_name;
            final TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.recyclerView;
                final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The root is cast only here, after all three children are found, so a wrong
                    // root type shows up only once the lookups have passed.
                    return new FragmentRelatedFoldersBinding((ConstraintLayout)rootView, imageView, textView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentRelatedFoldersBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With b true, the caller must pass a non-null viewGroup; the inflated root is added to it
     * before bind checks the children.
     */
    public static FragmentRelatedFoldersBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_related_folders, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
