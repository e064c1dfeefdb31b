/*
 * Inflates or wraps the detail_info_dialog_layout layout and holds its ConstraintLayout root
 * together with fifteen required child views: fourteen TextViews and one Guideline. Both inflate
 * overloads pass the new root to bind, which looks each child up by id in a fixed order. It either
 * returns a complete binding through the private constructor or throws NullPointerException naming
 * the first id it could not find. All fields are final, so a binding refers to the views that were
 * found when it was built.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class DetailInfoDialogLayoutBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dismissBtn;

    @NonNull
    public final TextView fileDateTv;

    @NonNull
    public final TextView fileLocationTv;

    @NonNull
    public final TextView fileNameTv;

    @NonNull
    public final TextView fileSizeTv;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView211;

    @NonNull
    public final TextView textView2111;

    @NonNull
    public final TextView textView2112;

    @NonNull
    public final TextView textView21122;

    @NonNull
    public final TextView textView21128;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView99;

    /**
     * Sixteen arguments, the root plus the fifteen children, in the same order that bind finds and
     * passes them; since most share the TextView type, reordering parameters would still compile
     * but would swap fields.
     */
    private DetailInfoDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dismissBtn,
            @NonNull TextView fileDateTv, @NonNull TextView fileLocationTv, @NonNull TextView fileNameTv,
            @NonNull TextView fileSizeTv, @NonNull Guideline guideline3, @NonNull TextView textView,
            @NonNull TextView textView21, @NonNull TextView textView211, @NonNull TextView textView2111,
            @NonNull TextView textView2112, @NonNull TextView textView21122, @NonNull TextView textView21128,
            @NonNull TextView textView9, @NonNull TextView textView99) {
        this.rootView = rootView;
        this.dismissBtn = dismissBtn;
        this.fileDateTv = fileDateTv;
        this.fileLocationTv = fileLocationTv;
        this.fileNameTv = fileNameTv;
        this.fileSizeTv = fileSizeTv;
        this.guideline3 = guideline3;
        this.textView = textView;
        this.textView21 = textView21;
        this.textView211 = textView211;
        this.textView2111 = textView2111;
        this.textView2112 = textView2112;
        this.textView21122 = textView21122;
        this.textView21128 = textView21128;
        this.textView9 = textView9;
        this.textView99 = textView99;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent, so the root stays detached and has no
     * container to build layout params from.
     */
    @NonNull
    public static DetailInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attach as false makes the inflater return the new root, not the parent, which is
     * what bind must receive; parent must be non-null if attachToParent is true because addView is
     * called on it.
     */
    @NonNull
    public static DetailInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_info_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailInfoDialogLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        // id holds the id currently being looked up, so after a break it is the one the error
        // message reports.
        missingId: {
            // Each lookup below follows the same pattern: find under the root, cast, and break out
            // on null; a view of another class under the id throws ClassCastException instead.
            id = R.id.dismiss_btn;
            TextView dismissBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dismissBtn == null) {
                break missingId;
            }

            id = R.id.file_date_tv;
            TextView fileDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileDateTv == null) {
                break missingId;
            }

            id = R.id.file_location_tv;
            TextView fileLocationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileLocationTv == null) {
                break missingId;
            }

            id = R.id.file_name_tv;
            TextView fileNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileNameTv == null) {
                break missingId;
            }

            id = R.id.file_size_tv;
            TextView fileSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileSizeTv == null) {
                break missingId;
            }

            // guideline3 is a Guideline, not a TextView, yet it is required just like the others,
            // so removing it from the layout makes bind throw.
            id = R.id.guideline3;
            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            // The textView ids run in this order; for example, if textView2111 is missing,
            // textView, textView21 and textView211 are found first and textView2111 is reported.
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView211;
            TextView textView211 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView211 == null) {
                break missingId;
            }

            id = R.id.textView2111;
            TextView textView2111 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2111 == null) {
                break missingId;
            }

            id = R.id.textView2112;
            TextView textView2112 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2112 == null) {
                break missingId;
            }

            id = R.id.textView21122;
            TextView textView21122 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView21122 == null) {
                break missingId;
            }

            id = R.id.textView21128;
            TextView textView21128 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView21128 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.textView99;
            TextView textView99 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView99 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all fifteen lookups have
            // succeeded.
            return new DetailInfoDialogLayoutBinding((ConstraintLayout) rootView, dismissBtn, fileDateTv,
                    fileLocationTv, fileNameTv, fileSizeTv, guideline3, textView, textView21, textView211,
                    textView2111, textView2112, textView21122, textView21128, textView9, textView99);
        }
        // getResourceName returns a package:type/entry string, which is appended to the fixed
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
