/*
 * Provides typed, non-null access to the views of the fragment_single_media_folder layout. Both
 * inflate overloads produce a view tree and pass it to bind, which checks 14 required children in
 * a set order and stops at the first missing one with an error naming its id. Once every lookup
 * succeeds, the private constructor stores the ConstraintLayout root and the children in final
 * public fields.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind; no field can be reassigned once the constructor has run.
 */
public final class FragmentSingleMediaFolderBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;


    /**
     * Inflating with a null parent means the root gets no LayoutParams from its XML until it is
     * attached elsewhere.
     */
    public static FragmentSingleMediaFolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * A non-null parent only shapes the root's LayoutParams unless attachToParent is also true.
     */
    public static FragmentSingleMediaFolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_single_media_folder, parent, false);
        // parent must be non-null when attachToParent is true, because it is dereferenced here
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups stop at the first null result, so only the earliest missing id in this order is
     * ever reported; a child of an unexpected class fails at its cast with ClassCastException
     * instead.
     */
    public static FragmentSingleMediaFolderBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
// Every break leaves the block with id set to the view just looked up, which the code after the
// block turns into the error message.
missingId: {
            id = R.id.back_btn;
            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) break missingId;

            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) break missingId;

            // A Guideline is a required entry here like any visible widget, so deleting it from
            // the layout makes bind throw.
            id = R.id.center_guideline;
            Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (centerGuideline == null) break missingId;

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) break missingId;

            id = R.id.delete_files_btn;
            TextView deleteFilesBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteFilesBtn == null) break missingId;

            id = R.id.filter_btn;
            ConstraintLayout filterBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterBtn == null) break missingId;

            id = R.id.imageView16;
            ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) break missingId;

            id = R.id.select_all_btn;
            TextView selectAllBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectAllBtn == null) break missingId;

            id = R.id.share_files_btn;
            TextView shareFilesBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareFilesBtn == null) break missingId;

            id = R.id.single_folder_media_rv;
            RecyclerView singleFolderMediaRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (singleFolderMediaRv == null) break missingId;

            id = R.id.textView14;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) break missingId;

            id = R.id.textView26;
            TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) break missingId;

            id = R.id.total_files_value_tv;
            TextView totalFilesValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalFilesValueTv == null) break missingId;

            // No cast is applied, so any view type with this id is accepted.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) break missingId;

            // Argument order must follow the constructor's parameters, and it relies on the root
            // of the layout being a ConstraintLayout for the cast.
            return new FragmentSingleMediaFolderBinding((ConstraintLayout) rootView, backBtn, bottomLayout, centerGuideline, constraintLayout, deleteFilesBtn, filterBtn, imageView16, selectAllBtn, shareFilesBtn, singleFolderMediaRv, textView14, textView26, totalFilesValueTv, view);
        }
        // For instance, if back_btn is absent, id still equals R.id.back_btn and the message ends
        // with that entry's "package:id/back_btn" name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Returns the stored root with its ConstraintLayout type; getRoot returns this same object as
     * a View.
     */
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return rootView;
    }
    /**
     * Called only from bind after every reference has passed its null check.
     */
    private FragmentSingleMediaFolderBinding(ConstraintLayout rootView,@androidx.annotation.NonNull android.widget.ImageView backBtn,@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout bottomLayout,@androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline centerGuideline,@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,@androidx.annotation.NonNull android.widget.TextView deleteFilesBtn,@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout filterBtn,@androidx.annotation.NonNull android.widget.ImageView imageView16,@androidx.annotation.NonNull android.widget.TextView selectAllBtn,@androidx.annotation.NonNull android.widget.TextView shareFilesBtn,@androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView singleFolderMediaRv,@androidx.annotation.NonNull android.widget.TextView textView14,@androidx.annotation.NonNull android.widget.TextView textView26,@androidx.annotation.NonNull android.widget.TextView totalFilesValueTv,@androidx.annotation.NonNull View view) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bottomLayout = bottomLayout;
        this.centerGuideline = centerGuideline;
        this.constraintLayout = constraintLayout;
        this.deleteFilesBtn = deleteFilesBtn;
        this.filterBtn = filterBtn;
        this.imageView16 = imageView16;
        this.selectAllBtn = selectAllBtn;
        this.shareFilesBtn = shareFilesBtn;
        this.singleFolderMediaRv = singleFolderMediaRv;
        this.textView14 = textView14;
        this.textView26 = textView26;
        this.totalFilesValueTv = totalFilesValueTv;
        this.view = view;
    }
    @androidx.annotation.NonNull
    public final android.widget.ImageView backBtn;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView deleteFilesBtn;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout filterBtn;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView16;
    @androidx.annotation.NonNull
    public final android.widget.TextView selectAllBtn;
    @androidx.annotation.NonNull
    public final android.widget.TextView shareFilesBtn;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView singleFolderMediaRv;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView14;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView26;
    @androidx.annotation.NonNull
    public final android.widget.TextView totalFilesValueTv;
    @androidx.annotation.NonNull
    public final View view;
}
