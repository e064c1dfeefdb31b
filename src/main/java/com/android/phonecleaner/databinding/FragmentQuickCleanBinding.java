/*
 * Binds the fragment_quick_clean layout. bind resolves ten child views by id, in field order, into
 * final fields and fails with a NullPointerException naming the first id it cannot find. Both
 * inflate overloads inflate the layout, may add it to a parent, and then pass it to bind, so every
 * creation path ends in the same checks. getRoot exposes the top-level ConstraintLayout that holds
 * those views.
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

public final class FragmentQuickCleanBinding {

    /**
     * The view given to bind, cast to ConstraintLayout only after every lookup succeeds; a layout
     * with another root type throws a ClassCastException at that point.
     */
    private final ConstraintLayout rootView;

    public final ImageView backBtn;

    public final TextView completeCleaningBtn;

    /**
     * The RecyclerView found under R.id.junk_rv; the binding only keeps the reference and sets no
     * adapter or layout manager on it.
     */
    public final RecyclerView junkRv;

    public final ConstraintLayout noMediaLayout;

    public final ImageView placeholderImage;

    public final TextView placeholderText;

    public final TextView skipBtn;

    public final TextView textView14;

    public final ConstraintLayout toolbar;

    public final TextView totalSelectedValuesTv;

    /**
     * Private and positional, with bind as its only caller. Five of the parameters are TextViews
     * that the compiler cannot tell apart, so the argument order in bind must follow this list.
     */
    private FragmentQuickCleanBinding(
            final ConstraintLayout rootView,
            final ImageView back_btn,
            final TextView complete_cleaning_btn,
            final RecyclerView junk_rv,
            final ConstraintLayout no_media_layout,
            final ImageView placeholder_image,
            final TextView placeholder_text,
            final TextView skip_btn,
            final TextView textView14,
            final ConstraintLayout toolbar,
            final TextView total_selected_values_tv
    ) {
        this.rootView = rootView;
        this.backBtn = back_btn;
        this.completeCleaningBtn = complete_cleaning_btn;
        this.junkRv = junk_rv;
        this.noMediaLayout = no_media_layout;
        this.placeholderImage = placeholder_image;
        this.placeholderText = placeholder_text;
        this.skipBtn = skip_btn;
        this.textView14 = textView14;
        this.toolbar = toolbar;
        this.totalSelectedValuesTv = total_selected_values_tv;
    }

    /**
     * Example: if only toolbar is missing, the first eight lookups succeed, id is set to
     * R.id.toolbar, its null check fails, and the thrown message ends with id/toolbar.
     */
    public static FragmentQuickCleanBinding bind(final View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id = R.id.back_btn;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.complete_cleaning_btn;
            final TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.junk_rv;
                // The cast succeeds only if the view under this id is a RecyclerView or a subclass
                // of it; any other widget type gives a ClassCastException instead of the
                // missing-view message.
                final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.no_media_layout;
                    final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.placeholder_image;
                        final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 != null) {
                            id = R.id.placeholder_text;
                            final TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = R.id.skip_btn;
                                final TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (textView3 != null) {
                                    id = R.id.textView14;
                                    // The local is named textView5, but it holds R.id.textView14
                                    // and fills the textView14 field; the local numbering skips 4.
                                    final TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (textView5 != null) {
                                        id = R.id.toolbar;
                                        final ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (constraintLayout2 != null) {
                                            id = R.id.total_selected_values_tv;
                                            final TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (textView6 != null) {
                                                return new FragmentQuickCleanBinding((ConstraintLayout)rootView, imageView, textView, recyclerView, constraintLayout, imageView2, textView2, textView3, textView5, constraintLayout2, textView6);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentQuickCleanBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When b is true, viewGroup must be non-null. The layout is inflated unattached, so the call
     * returns the layout root, which is the view bind expects.
     */
    public static FragmentQuickCleanBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_quick_clean, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the view bind was given, which is the root of the layout.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
