/*
 * Inflates or wraps the custom_alert_notification_collapsed layout and keeps typed references to
 * its root LinearLayout, an ImageView and two TextViews. Both inflate overloads finish in bind,
 * which looks up and null-checks each child, so construction fails rather than returning a binding
 * with a missing view. Unlike CustomAlertNotificationBinding, no noti_text_desc view is required
 * here.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class CustomAlertNotificationCollapsedBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoti;

    @NonNull
    public final LinearLayout llNotiMain;

    @NonNull
    public final TextView notiButton;

    @NonNull
    public final TextView notiText;

    private CustomAlertNotificationCollapsedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoti,
            @NonNull LinearLayout llNotiMain, @NonNull TextView notiButton, @NonNull TextView notiText) {
        this.rootView = rootView;
        this.ivNoti = ivNoti;
        this.llNotiMain = llNotiMain;
        this.notiButton = notiButton;
        this.notiText = notiText;
    }

    /**
     * Returns the same LinearLayout that bind received, which is also exposed as llNotiMain.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAlertNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAlertNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false makes the inflater return the new root rather
        // than the parent, so bind gets the right view; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.custom_alert_notification_collapsed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAlertNotificationCollapsedBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        // Lookups run ivNoti, noti_button, noti_text in that order; because id is assigned before
        // each lookup, the first missing one in that order is the one reported.
        missingId: {
            id = R.id.ivNoti;
            ImageView ivNoti = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNoti == null) {
                break missingId;
            }

            // llNotiMain is the root cast to LinearLayout, not a child lookup, so it cannot be
            // missing.
            LinearLayout llNotiMain = (LinearLayout) rootView;

            id = R.id.noti_button;
            TextView notiButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notiButton == null) {
                break missingId;
            }

            id = R.id.noti_text;
            TextView notiText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notiText == null) {
                break missingId;
            }

            return new CustomAlertNotificationCollapsedBinding((LinearLayout) rootView, ivNoti, llNotiMain, notiButton,
                    notiText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
