/*
 * Builds a typed holder of views for the fragment_setting layout, so callers reach its widgets
 * through fields instead of repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind, or bind can be called on a tree that already exists. bind looks up 32 required
 * children in a fixed order and stops at the first one that is missing, reporting its resource
 * name. Only when every lookup succeeds does the private constructor store the root and all
 * children in final fields, so a built binding never holds a null view.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, because the constructor is private, and they never
 * change afterwards since every field is final.
 */
public final class FragmentSettingBinding {
    /**
     * The layout's top view, stored already cast to ConstraintLayout by bind and handed out by
     * both getRoot and getRootLayout.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;


    /**
     * Inflating with no parent means the inflater has no ViewGroup to build LayoutParams from, so
     * the root's layout_* attributes are dropped until the view is added somewhere.
     */
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object as getRootLayout, widened to View for callers that need only the
     * plain view type.
     */
    @androidx.annotation.NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Callers that have a container use this overload, so the root gets LayoutParams that match
     * that container.
     */
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater read the root's layout
        // attributes against parent, while leaving the actual attachment to the check below.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; with the one-argument overload this branch never runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the same lookups run whether or not the root is
        // already in the parent.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView by id and fails fast: the first id whose lookup
     * returns null stops the search, so views later in the order are never checked. A view of the
     * wrong class makes its cast throw ClassCastException instead of the NullPointerException
     * below.
     */
    public static FragmentSettingBinding bind(@androidx.annotation.NonNull View rootView) {
        // Declared outside the labeled block so that its value is still readable after a break,
        // where it names the view that was not found.
        int id;
// A break from this block skips the return and falls through to the error path; reaching the end
// of the block normally is impossible because it ends in a return.
missingId: {
            // Each step assigns id before its lookup, which is what makes the value left in id on
            // a break point at exactly the missing view.
            id = R.id.advanceSettings;
            TextView advanceSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
            // For example, if advanceSettings is found but app_lock_settings_btn is not, the break
            // happens at the next check with id still equal to R.id.app_lock_settings_btn.
            if (advanceSettings == null) break missingId;

            id = R.id.app_lock_settings_btn;
            TextView appLockSettingsBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appLockSettingsBtn == null) break missingId;

            id = R.id.app_lock_settings_btn2;
            TextView appLockSettingsBtn2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appLockSettingsBtn2 == null) break missingId;

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;

            id = R.id.celsius_btn;
            Button celsiusBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (celsiusBtn == null) break missingId;

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) break missingId;

            id = R.id.fahrenheit_btn;
            Button fahrenheitBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (fahrenheitBtn == null) break missingId;

            id = R.id.feedback_btn;
            TextView feedbackBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackBtn == null) break missingId;

            id = R.id.generalSettings;
            TextView generalSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (generalSettings == null) break missingId;

            id = R.id.language_btn;
            // Kept as a plain View with no cast, so any widget class under this id passes the
            // check.
            View languageBtn = ViewBindings.findChildViewById(rootView, id);
            if (languageBtn == null) break missingId;

            id = R.id.language_text;
            TextView languageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (languageText == null) break missingId;

            id = R.id.language_value_tv;
            TextView languageValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (languageValueTv == null) break missingId;

            id = R.id.notification_settings_btn;
            TextView notificationSettingsBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsBtn == null) break missingId;

            id = R.id.premiumHeading;
            TextView premiumHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumHeading == null) break missingId;

            id = R.id.premiumSubHeading;
            TextView premiumSubHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumSubHeading == null) break missingId;

            id = R.id.premiumTab;
            ConstraintLayout premiumTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (premiumTab == null) break missingId;

            id = R.id.rate_us_btn;
            TextView rateUsBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rateUsBtn == null) break missingId;

            id = R.id.scrollViewConstraintLayout;
            ConstraintLayout scrollViewConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scrollViewConstraintLayout == null) break missingId;

            id = R.id.segmented_buttons;
            // The toggle group is looked up as its own required view; the two buttons before it
            // are checked separately by their own ids.
            MaterialButtonToggleGroup segmentedButtons = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
            if (segmentedButtons == null) break missingId;

            id = R.id.switchNotiSrvc;
            SwitchCompat switchNotiSrvc = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (switchNotiSrvc == null) break missingId;

            id = R.id.temperatureUnit;
            TextView temperatureUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (temperatureUnit == null) break missingId;

            id = R.id.textAntivirusInstalled;
            TextView textAntivirusInstalled = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textAntivirusInstalled == null) break missingId;

            id = R.id.textScheduleCleanup;
            TextView textScheduleCleanup = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textScheduleCleanup == null) break missingId;

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;

            id = R.id.textView13;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) break missingId;

            id = R.id.textView14;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) break missingId;

            id = R.id.textView17;
            TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) break missingId;

            id = R.id.textViewAVinstall;
            TextView textViewAVinstall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAVinstall == null) break missingId;

            id = R.id.textWidgetSettings;
            TextView textWidgetSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textWidgetSettings == null) break missingId;

            id = R.id.theme_btn;
            // Like languageBtn, taken as an untyped View, so only its presence is required.
            View themeBtn = ViewBindings.findChildViewById(rootView, id);
            if (themeBtn == null) break missingId;

            id = R.id.theme_text;
            TextView themeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (themeText == null) break missingId;

            id = R.id.theme_value_tv;
            TextView themeValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (themeValueTv == null) break missingId;

            // Reached only after all 32 lookups returned non-null; the argument order must match
            // the constructor's parameter order exactly, since many neighbouring parameters share
            // the TextView type and a swap would still compile. The cast of rootView requires the
            // layout's top element to be a ConstraintLayout.
            return new FragmentSettingBinding((ConstraintLayout) rootView, advanceSettings, appLockSettingsBtn, appLockSettingsBtn2, back, celsiusBtn, constraintLayout, fahrenheitBtn, feedbackBtn, generalSettings, languageBtn, languageText, languageValueTv, notificationSettingsBtn, premiumHeading, premiumSubHeading, premiumTab, rateUsBtn, scrollViewConstraintLayout, segmentedButtons, switchNotiSrvc, temperatureUnit, textAntivirusInstalled, textScheduleCleanup, textView, textView13, textView14, textView17, textViewAVinstall, textWidgetSettings, themeBtn, themeText, themeValueTv);
        }
        // getResourceName gives the full "package:type/entry" form of id, for example
        // "…:id/app_lock_settings_btn" in the case above, so the message names the exact entry
        // that is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        // NullPointerException is the type thrown here for any missing required view, whichever id
        // it is.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Same object as getRoot but with its ConstraintLayout type kept, so callers can use
     * constraint-specific methods without a cast.
     */
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return rootView;
    }
    private FragmentSettingBinding(ConstraintLayout rootView,@androidx.annotation.NonNull android.widget.TextView advanceSettings,@androidx.annotation.NonNull android.widget.TextView appLockSettingsBtn,@androidx.annotation.NonNull android.widget.TextView appLockSettingsBtn2,@androidx.annotation.NonNull android.widget.ImageView back,@androidx.annotation.NonNull android.widget.Button celsiusBtn,@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,@androidx.annotation.NonNull android.widget.Button fahrenheitBtn,@androidx.annotation.NonNull android.widget.TextView feedbackBtn,@androidx.annotation.NonNull android.widget.TextView generalSettings,@androidx.annotation.NonNull View languageBtn,@androidx.annotation.NonNull android.widget.TextView languageText,@androidx.annotation.NonNull android.widget.TextView languageValueTv,@androidx.annotation.NonNull android.widget.TextView notificationSettingsBtn,@androidx.annotation.NonNull android.widget.TextView premiumHeading,@androidx.annotation.NonNull android.widget.TextView premiumSubHeading,@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout premiumTab,@androidx.annotation.NonNull android.widget.TextView rateUsBtn,@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout scrollViewConstraintLayout,@androidx.annotation.NonNull com.google.android.material.button.MaterialButtonToggleGroup segmentedButtons,@androidx.annotation.NonNull androidx.appcompat.widget.SwitchCompat switchNotiSrvc,@androidx.annotation.NonNull android.widget.TextView temperatureUnit,@androidx.annotation.NonNull android.widget.TextView textAntivirusInstalled,@androidx.annotation.NonNull android.widget.TextView textScheduleCleanup,@androidx.annotation.NonNull android.widget.TextView textView,@androidx.annotation.NonNull android.widget.TextView textView13,@androidx.annotation.NonNull android.widget.TextView textView14,@androidx.annotation.NonNull android.widget.TextView textView17,@androidx.annotation.NonNull android.widget.TextView textViewAVinstall,@androidx.annotation.NonNull android.widget.TextView textWidgetSettings,@androidx.annotation.NonNull View themeBtn,@androidx.annotation.NonNull android.widget.TextView themeText,@androidx.annotation.NonNull android.widget.TextView themeValueTv) {
        this.rootView = rootView;
        this.advanceSettings = advanceSettings;
        this.appLockSettingsBtn = appLockSettingsBtn;
        this.appLockSettingsBtn2 = appLockSettingsBtn2;
        this.back = back;
        this.celsiusBtn = celsiusBtn;
        this.constraintLayout = constraintLayout;
        this.fahrenheitBtn = fahrenheitBtn;
        this.feedbackBtn = feedbackBtn;
        this.generalSettings = generalSettings;
        this.languageBtn = languageBtn;
        this.languageText = languageText;
        this.languageValueTv = languageValueTv;
        this.notificationSettingsBtn = notificationSettingsBtn;
        this.premiumHeading = premiumHeading;
        this.premiumSubHeading = premiumSubHeading;
        this.premiumTab = premiumTab;
        this.rateUsBtn = rateUsBtn;
        this.scrollViewConstraintLayout = scrollViewConstraintLayout;
        this.segmentedButtons = segmentedButtons;
        this.switchNotiSrvc = switchNotiSrvc;
        this.temperatureUnit = temperatureUnit;
        this.textAntivirusInstalled = textAntivirusInstalled;
        this.textScheduleCleanup = textScheduleCleanup;
        this.textView = textView;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView17 = textView17;
        this.textViewAVinstall = textViewAVinstall;
        this.textWidgetSettings = textWidgetSettings;
        this.themeBtn = themeBtn;
        this.themeText = themeText;
        this.themeValueTv = themeValueTv;
    }
    /**
     * The public final fields below are filled once by the constructor and point at views inside
     * rootView's tree, so they stay valid only as long as that tree is in use.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView advanceSettings;
    @androidx.annotation.NonNull
    public final android.widget.TextView appLockSettingsBtn;
    @androidx.annotation.NonNull
    public final android.widget.TextView appLockSettingsBtn2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView back;
    @androidx.annotation.NonNull
    public final android.widget.Button celsiusBtn;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final android.widget.Button fahrenheitBtn;
    @androidx.annotation.NonNull
    public final android.widget.TextView feedbackBtn;
    @androidx.annotation.NonNull
    public final android.widget.TextView generalSettings;
    @androidx.annotation.NonNull
    public final View languageBtn;
    @androidx.annotation.NonNull
    public final android.widget.TextView languageText;
    @androidx.annotation.NonNull
    public final android.widget.TextView languageValueTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView notificationSettingsBtn;
    @androidx.annotation.NonNull
    public final android.widget.TextView premiumHeading;
    @androidx.annotation.NonNull
    public final android.widget.TextView premiumSubHeading;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout premiumTab;
    @androidx.annotation.NonNull
    public final android.widget.TextView rateUsBtn;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scrollViewConstraintLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup segmentedButtons;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.SwitchCompat switchNotiSrvc;
    @androidx.annotation.NonNull
    public final android.widget.TextView temperatureUnit;
    @androidx.annotation.NonNull
    public final android.widget.TextView textAntivirusInstalled;
    @androidx.annotation.NonNull
    public final android.widget.TextView textScheduleCleanup;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView13;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView14;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView17;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewAVinstall;
    @androidx.annotation.NonNull
    public final android.widget.TextView textWidgetSettings;
    @androidx.annotation.NonNull
    public final View themeBtn;
    @androidx.annotation.NonNull
    public final android.widget.TextView themeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView themeValueTv;
}
