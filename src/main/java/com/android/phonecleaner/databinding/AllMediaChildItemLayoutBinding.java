/*
 * Binds the all_media_child_item_layout row: two images and two text views under a
 * ConstraintLayout root. inflate builds the row, attaching it to the parent only on request, and
 * then hands it to bind. bind finds each required child by ID in a fixed order and only builds the
 * holder once all of them are found.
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

public final class AllMediaChildItemLayoutBinding {
    public final ImageView allMediaChildCheckBox;
    public final ImageView allMediaImageIv;
    public final TextView allMediaImageNameTv;
    public final TextView allMediaImageSizeTv;
    private final ConstraintLayout rootView;

    private AllMediaChildItemLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.allMediaChildCheckBox = imageView;
        this.allMediaImageIv = imageView2;
        this.allMediaImageNameTv = textView;
        this.allMediaImageSizeTv = textView2;
    }

    public static AllMediaChildItemLayoutBinding bind(View view) {
        // i always holds the ID currently being looked up, so when any lookup returns null, the
        // exception after the nested ifs names the first view that is missing.
        int i = R.id.all_media_child_check_box;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.all_media_image_iv;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.all_media_image_name_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.all_media_image_size_tv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root is cast without a check, so a layout whose top view is not a
                        // ConstraintLayout throws ClassCastException.
                        return new AllMediaChildItemLayoutBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the root's own layout attributes from the XML are not turned into layout
     * params.
     */
    public static AllMediaChildItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is false, the caller must add the returned root to a parent itself.
     */
    public static AllMediaChildItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.all_media_child_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
