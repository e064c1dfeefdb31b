/*
 * Binds the all_media_group_item_layout row: two images and two text views under a
 * ConstraintLayout root. inflate builds the row without attaching it unless asked, then passes it
 * to bind. bind looks the children up one by one and throws on the first one that is absent.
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

public final class AllMediaGroupItemLayoutBinding {
    public final ImageView allMediaDownArrowIv;
    public final ImageView allMediaFolderCheckBox;
    public final TextView eachParentCounterTv;
    public final TextView folderNameTv;
    private final ConstraintLayout rootView;

    private AllMediaGroupItemLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.allMediaDownArrowIv = imageView;
        this.allMediaFolderCheckBox = imageView2;
        this.eachParentCounterTv = textView;
        this.folderNameTv = textView2;
    }

    public static AllMediaGroupItemLayoutBinding bind(View view) {
        // Each lookup stores its ID in i before the search, so the error message always matches
        // the child that was not found.
        int i = R.id.all_media_down_arrow_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.all_media_folder_check_box;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.each_parent_counter_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.folder_name_tv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root view is cast rather than found, because the lookup searches
                        // below the root.
                        return new AllMediaGroupItemLayoutBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent is given here, so layout_* attributes on the row's root are dropped.
     */
    public static AllMediaGroupItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly; adding to the parent happens below and only when z is
     * true.
     */
    public static AllMediaGroupItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.all_media_group_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
