/*
 * Binds the app_folder_item row: one image and two text views under a ConstraintLayout root.
 * inflate builds the row and attaches it to the parent only when asked, then calls bind. bind
 * finds the three children in order and wraps them together with the root.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class AppFolderItemBinding {
    public final ImageView appFolderItemImageView;
    public final TextView appFolderItemTvFolderName;
    public final TextView appFolderItemTvSize;
    private final ConstraintLayout rootView;

    private AppFolderItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.appFolderItemImageView = imageView;
        this.appFolderItemTvFolderName = textView;
        this.appFolderItemTvSize = textView2;
    }

    public static AppFolderItemBinding bind(View view) {
        // Each lookup depends on the one before it succeeding, and i tracks the ID being tried, so
        // a missing view stops the search there and its name goes into the exception.
        int i = R.id.app_folder_item_imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.app_folder_item_tv_folder_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.app_folder_item_tv_size;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root is taken as the passed view itself and cast, not looked up by ID.
                    return new AppFolderItemBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Without a parent, layout params from the row's XML root are not applied.
     */
    public static AppFolderItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z decides attachment; the inflater itself is always told not to attach.
     */
    public static AppFolderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.app_folder_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
