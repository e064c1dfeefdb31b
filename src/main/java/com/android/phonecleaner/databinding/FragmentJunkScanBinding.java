/*
 * Binds the fragment_junk_scan layout to typed fields, so callers can use its seven child views
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id, casts it to its widget type and calls the private constructor only
 * when all seven are present. getRoot returns the inflated root, and every field is final and set
 * once.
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

import com.android.phonecleaner.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentJunkScanBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the incoming view to ConstraintLayout,
     * so a root of another type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout firstScanFinishedLayout;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final CircularProgressIndicator progressBarJunkScan;

    @NonNull
    public final ConstraintLayout progressBarLayout;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final TextView scanStatement;

    @NonNull
    public final TextView scanningText;

    /**
     * Private, so bind is the only way to get an instance, and bind reaches this only after every
     * lookup returned a view.
     */
    private FragmentJunkScanBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout firstScanFinishedLayout, @NonNull ImageView imageView2,
                                    @NonNull CircularProgressIndicator progressBarJunkScan,
                                    @NonNull ConstraintLayout progressBarLayout, @NonNull TextView progressTv,
                                    @NonNull TextView scanStatement, @NonNull TextView scanningText) {
        this.rootView = rootView;
        this.firstScanFinishedLayout = firstScanFinishedLayout;
        this.imageView2 = imageView2;
        this.progressBarJunkScan = progressBarJunkScan;
        this.progressBarLayout = progressBarLayout;
        this.progressTv = progressTv;
        this.scanStatement = scanStatement;
        this.scanningText = scanningText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJunkScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJunkScanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root instead of the parent,
        // while passing the parent still lets the root take layout params suited to it.
        @NonNull View root = inflater.inflate(R.layout.fragment_junk_scan, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, since addView is called on it;
            // the root, not the parent, still goes to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJunkScanBinding bind(@NonNull View rootView) {
        // Each step stores the id it is about to search before the lookup, so after a null result
        // this variable names the missing view.
        int id;
        missingId: {
            id = R.id.first_scan_finished_layout;
            @Nullable ConstraintLayout firstScanFinishedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.first_scan_finished_layout);
            if (firstScanFinishedLayout != null) {
                id = R.id.imageView2;
                @Nullable ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
                if (imageView2 != null) {
                    id = R.id.progress_bar_junk_scan;
                    @Nullable CircularProgressIndicator progressBarJunkScan = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress_bar_junk_scan);
                    if (progressBarJunkScan != null) {
                        id = R.id.progress_bar_layout;
                        @Nullable ConstraintLayout progressBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.progress_bar_layout);
                        if (progressBarLayout != null) {
                            id = R.id.progress_tv;
                            @Nullable TextView progressTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.progress_tv);
                            if (progressTv != null) {
                                id = R.id.scan_statement;
                                @Nullable TextView scanStatement = (TextView) ViewBindings.findChildViewById(rootView, R.id.scan_statement);
                                if (scanStatement != null) {
                                    id = R.id.scanning_text;
                                    @Nullable TextView scanningText = (TextView) ViewBindings.findChildViewById(rootView, R.id.scanning_text);
                                    if (scanningText != null) {
                                        return new FragmentJunkScanBinding((ConstraintLayout) rootView,
                                                firstScanFinishedLayout, imageView2, progressBarJunkScan,
                                                progressBarLayout, progressTv, scanStatement, scanningText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed null check falls through to this break, so the code after the labelled
            // block runs only when some view was not found.
            break missingId;
        }
        // getResourceName turns the int id into a name of the form package:id/entry; for example,
        // if scan_statement is absent, id was set to R.id.scan_statement just before its lookup,
        // so that name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
