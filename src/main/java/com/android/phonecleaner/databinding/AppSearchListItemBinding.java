/*
 * Binds the app_search_list_item row: an icon, two text views and a separate click area, under a
 * ConstraintLayout root. inflate creates the row, optionally adds it to a parent, and passes it to
 * bind. bind resolves all four children in sequence and throws naming the first one it cannot
 * find.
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

public final class AppSearchListItemBinding {
    public final ImageView itemAppSearchAppIcon;
    public final TextView itemAppSearchAppName;
    public final TextView itemAppSearchAppSize;
    public final View itemSearchAppClickArea;
    private final ConstraintLayout rootView;

    private AppSearchListItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, View view) {
        this.rootView = constraintLayout;
        this.itemAppSearchAppIcon = imageView;
        this.itemAppSearchAppName = textView;
        this.itemAppSearchAppSize = textView2;
        this.itemSearchAppClickArea = view;
    }

    public static AppSearchListItemBinding bind(View view) {
        // i is reassigned before every lookup, so the exception below reports exactly the ID that
        // returned null.
        int i = R.id.item_app_search_app_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.item_app_search_app_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.item_app_search_app_size;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.item_search_app_click_area;
                    // The click area is kept as a plain View with no cast, so any view type with
                    // this ID is accepted.
                    View clickArea = ViewBindings.findChildViewById(view, i);
                    if (clickArea != null) {
                        // Only the root is cast to ConstraintLayout, so a mismatched root type
                        // fails here with ClassCastException.
                        return new AppSearchListItemBinding((ConstraintLayout) view, imageView, textView, textView2, clickArea);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent means the root's layout attributes from XML are not applied.
     */
    public static AppSearchListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attachment happens after inflation and only when z is true, and a null parent would throw.
     */
    public static AppSearchListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.app_search_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
