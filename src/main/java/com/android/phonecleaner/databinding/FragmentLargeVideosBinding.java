/*
 * Binds the fragment_large_videos layout to typed fields for eight child views. It uses the same
 * field types, lookup order and error path as FragmentLargeImagesBinding, but video-named ids for
 * the list and the delete-button container. inflate builds the tree unattached, optionally adds it
 * to the parent and hands the root to bind, which either returns a fully populated instance or
 * throws naming the first absent view. Fields are final and set once.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLargeVideosBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout deleteLargeVideosBtnLayout;
    @NonNull
    public final RecyclerView largeVideosRv;
    @NonNull
    public final ImageView selectAllBtn;
    @NonNull
    public final TextView selectedInfoTv;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView144;
    /**
     * The layout root, kept private and returned by getRoot; only a ConstraintLayout root passes
     * bind's cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Called only from bind, with views already checked to be non-null.
     */
    private FragmentLargeVideosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
                                       @NonNull ConstraintLayout constraintLayout,
                                       @NonNull ConstraintLayout deleteLargeVideosBtnLayout,
                                       @NonNull RecyclerView largeVideosRv, @NonNull ImageView selectAllBtn,
                                       @NonNull TextView selectedInfoTv, @NonNull TextView textView14,
                                       @NonNull TextView textView144) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.constraintLayout = constraintLayout;
        this.deleteLargeVideosBtnLayout = deleteLargeVideosBtnLayout;
        this.largeVideosRv = largeVideosRv;
        this.selectAllBtn = selectAllBtn;
        this.selectedInfoTv = selectedInfoTv;
        this.textView14 = textView14;
        this.textView144 = textView144;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLargeVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLargeVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // inflate is told not to attach so that it returns the layout's root; the parent, if any,
        // only shapes the root's layout params.
        @NonNull View root = inflater.inflate(R.layout.fragment_large_videos, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the layout's root; a null parent is not
            // allowed when attachToParent is true, because addView is invoked on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLargeVideosBinding bind(@NonNull View rootView) {
        // Set to each id right before its lookup, so it names whichever view was missing when the
        // chain stops.
        int id;
        missingId: {
            id = R.id.back_btn;
            @Nullable ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
            if (backBtn != null) {
                id = R.id.constraintLayout;
                @Nullable ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
                if (constraintLayout != null) {
                    // The back_btn, constraintLayout, select_all_btn, selected_info_tv, textView14
                    // and textView144 ids are the same constants FragmentLargeImagesBinding looks
                    // up; only this one and large_videos_rv differ.
                    id = R.id.delete_large_videos_btn_layout;
                    @Nullable ConstraintLayout deleteLargeVideosBtnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.delete_large_videos_btn_layout);
                    if (deleteLargeVideosBtnLayout != null) {
                        id = R.id.large_videos_rv;
                        @Nullable RecyclerView largeVideosRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.large_videos_rv);
                        if (largeVideosRv != null) {
                            id = R.id.select_all_btn;
                            @Nullable ImageView selectAllBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.select_all_btn);
                            if (selectAllBtn != null) {
                                id = R.id.selected_info_tv;
                                @Nullable TextView selectedInfoTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.selected_info_tv);
                                if (selectedInfoTv != null) {
                                    id = R.id.textView14;
                                    @Nullable TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView14);
                                    if (textView14 != null) {
                                        id = R.id.textView144;
                                        @Nullable TextView textView144 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView144);
                                        if (textView144 != null) {
                                            // Reached only when all eight views exist; casting
                                            // rootView here throws ClassCastException if the root
                                            // is not a ConstraintLayout.
                                            return new FragmentLargeVideosBinding((ConstraintLayout) rootView, backBtn,
                                                    constraintLayout, deleteLargeVideosBtnLayout, largeVideosRv,
                                                    selectAllBtn, selectedInfoTv, textView14, textView144);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A failed check at any depth falls through to this break and then to the error below.
            break missingId;
        }
        // For example, if textView14 is absent, the six lookups before it succeed, id holds
        // R.id.textView14, and its package:id/entry name goes into the thrown
        // NullPointerException's message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
