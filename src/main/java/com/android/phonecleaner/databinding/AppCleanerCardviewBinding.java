/*
 * Binds the app_cleaner_cardview layout, which holds a card of two images and three text views
 * inside an inner ConstraintLayout. inflate creates the view tree and optionally attaches it, then
 * calls bind. bind resolves six required children in a fixed order and builds the holder only when
 * every one of them exists.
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

public final class AppCleanerCardviewBinding {
    public final ConstraintLayout clCleanerCard;
    public final ImageView ivEndCleanerCard;
    public final ImageView ivStartCleanerCard;
    public final TextView tv2CleanerCard;
    public final TextView tv3CleanerCard;
    public final TextView tvCleanerCard;
    private final ConstraintLayout rootView;

    private AppCleanerCardviewBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.clCleanerCard = constraintLayout2;
        this.ivEndCleanerCard = imageView;
        this.ivStartCleanerCard = imageView2;
        this.tv2CleanerCard = textView;
        this.tv3CleanerCard = textView2;
        this.tvCleanerCard = textView3;
    }

    public static AppCleanerCardviewBinding bind(View view) {
        // clCleanerCard is a separate ConstraintLayout found by ID below the root, so it is a
        // different object from rootView.
        int i = R.id.clCleanerCard;
        // If a view with this ID exists but is not a ConstraintLayout, the cast throws
        // ClassCastException rather than the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.ivEndCleanerCard;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.ivStartCleanerCard;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.tv2CleanerCard;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv3CleanerCard;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tvCleanerCard;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                // The root is cast to ConstraintLayout as well, so the layout
                                // needs ConstraintLayouts both at the top and at clCleanerCard.
                                return new AppCleanerCardviewBinding((ConstraintLayout) view, constraintLayout, imageView, imageView2, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // i is overwritten before each lookup, so this names the first of the six IDs whose view
        // was null, and later IDs are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AppCleanerCardviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A null parent with z true would throw NullPointerException on addView.
     */
    public static AppCleanerCardviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.app_cleaner_cardview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
