/*
 * Binds the fragment_large_images layout to typed fields for eight child views: a RecyclerView,
 * two image views, two nested ConstraintLayouts and three text views. The inflate overloads
 * produce the tree and pass its root to bind. bind checks each id in turn and builds the object
 * through the private constructor only when none is missing; otherwise it throws with the resource
 * name of the first missing view.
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

public final class FragmentLargeImagesBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout deleteLargeImagesBtnLayout;
    @NonNull
    public final RecyclerView largeImagesRv;
    @NonNull
    public final ImageView selectAllBtn;
    @NonNull
    public final TextView selectedInfoTv;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView144;
    /**
     * Private root reference returned by getRoot; because of bind's cast, the layout's root must
     * be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores the references as given; no view is created or altered, and bind is its only caller.
     */
    private FragmentLargeImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
                                       @NonNull ConstraintLayout constraintLayout,
                                       @NonNull ConstraintLayout deleteLargeImagesBtnLayout,
                                       @NonNull RecyclerView largeImagesRv, @NonNull ImageView selectAllBtn,
                                       @NonNull TextView selectedInfoTv, @NonNull TextView textView14,
                                       @NonNull TextView textView144) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.constraintLayout = constraintLayout;
        this.deleteLargeImagesBtnLayout = deleteLargeImagesBtnLayout;
        this.largeImagesRv = largeImagesRv;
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
    public static FragmentLargeImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLargeImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passes the parent only for layout params and never attaches here, so the value bound is
        // the layout's root and not the parent that inflate would otherwise return.
        @NonNull View root = inflater.inflate(R.layout.fragment_large_images, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLargeImagesBinding bind(@NonNull View rootView) {
        // Records the id under search before each lookup, so a null result leaves the missing
        // view's id in place.
        int id;
        missingId: {
            // back_btn is looked up first; because the checks nest, one absent view stops all
            // later lookups.
            id = R.id.back_btn;
            @Nullable ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
            if (backBtn != null) {
                id = R.id.constraintLayout;
                @Nullable ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
                if (constraintLayout != null) {
                    id = R.id.delete_large_images_btn_layout;
                    @Nullable ConstraintLayout deleteLargeImagesBtnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.delete_large_images_btn_layout);
                    if (deleteLargeImagesBtnLayout != null) {
                        id = R.id.large_images_rv;
                        @Nullable RecyclerView largeImagesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.large_images_rv);
                        if (largeImagesRv != null) {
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
                                            // All eight lookups gave views; rootView is cast here,
                                            // so it must be a ConstraintLayout or this line throws
                                            // ClassCastException.
                                            return new FragmentLargeImagesBinding((ConstraintLayout) rootView, backBtn,
                                                    constraintLayout, deleteLargeImagesBtnLayout, largeImagesRv,
                                                    selectAllBtn, selectedInfoTv, textView14, textView144);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null check that fails ends up at this break, leaving the labelled block for the
            // error path below.
            break missingId;
        }
        // For example, with selected_info_tv absent, the first five lookups pass, id was just set
        // to R.id.selected_info_tv, and getResourceName gives its package:id/entry name for the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
