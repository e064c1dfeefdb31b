/*
 * Wraps the fragment_splash layout in a holder of typed view references. The inflate overloads
 * create the tree and delegate to bind, which looks up seven required children in order and throws
 * on the first missing one, naming its resource id. On success the private constructor keeps the
 * ConstraintLayout root and each child in a final field.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, and their references never change after construction.
 */
public final class FragmentSplashBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;


    public static FragmentSplashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * attachToParent true needs a non-null parent, since addView is invoked on it with no check.
     */
    public static FragmentSplashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each child in order and stops at the first null, so a layout missing several ids
     * reports only the earliest of them.
     */
    public static FragmentSplashBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
missingId: {
            // id is set before every lookup so that, after a break, it holds the id that failed.
            id = R.id.guideLineOne;
            Guideline guideLineOne = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLineOne == null) break missingId;

            id = R.id.guideLineTwo;
            Guideline guideLineTwo = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLineTwo == null) break missingId;

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;

            id = R.id.splash_agreement_statement_tv;
            TextView splashAgreementStatementTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (splashAgreementStatementTv == null) break missingId;

            id = R.id.splash_get_started_btn;
            TextView splashGetStartedBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (splashGetStartedBtn == null) break missingId;

            id = R.id.splash_logo_iv;
            ImageView splashLogoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (splashLogoIv == null) break missingId;

            id = R.id.splash_title_tv;
            TextView splashTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (splashTitleTv == null) break missingId;

            // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout
            // or this cast throws ClassCastException.
            return new FragmentSplashBinding((ConstraintLayout) rootView, guideLineOne, guideLineTwo, progressBar, splashAgreementStatementTv, splashGetStartedBtn, splashLogoIv, splashTitleTv);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name so the exception
        // shows which view is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return rootView;
    }
    /**
     * Only bind calls this, after checking every argument for null.
     */
    private FragmentSplashBinding(ConstraintLayout rootView,@androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideLineOne,@androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideLineTwo,@androidx.annotation.NonNull android.widget.ProgressBar progressBar,@androidx.annotation.NonNull android.widget.TextView splashAgreementStatementTv,@androidx.annotation.NonNull android.widget.TextView splashGetStartedBtn,@androidx.annotation.NonNull android.widget.ImageView splashLogoIv,@androidx.annotation.NonNull android.widget.TextView splashTitleTv) {
        this.rootView = rootView;
        this.guideLineOne = guideLineOne;
        this.guideLineTwo = guideLineTwo;
        this.progressBar = progressBar;
        this.splashAgreementStatementTv = splashAgreementStatementTv;
        this.splashGetStartedBtn = splashGetStartedBtn;
        this.splashLogoIv = splashLogoIv;
        this.splashTitleTv = splashTitleTv;
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineOne;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineTwo;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView splashAgreementStatementTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView splashGetStartedBtn;
    @androidx.annotation.NonNull
    public final android.widget.ImageView splashLogoIv;
    @androidx.annotation.NonNull
    public final android.widget.TextView splashTitleTv;
}
