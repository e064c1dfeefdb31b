/*
 * Inflates or wraps the custom_alert_notification layout and keeps typed references to its root
 * LinearLayout, an ImageView and three TextViews. Both inflate overloads end in bind, the only
 * place where the child views are looked up and checked, so a binding object exists only once
 * every required view has been found. Fields are final and set once by the private constructor, so
 * a binding keeps the same views for as long as it lives.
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

public final class CustomAlertNotificationBinding {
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

    @NonNull
    public final TextView notiTextDesc;

    /**
     * Private, so instances come only from bind, after each view has been found non-null.
     */
    private CustomAlertNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoti,
            @NonNull LinearLayout llNotiMain, @NonNull TextView notiButton, @NonNull TextView notiText,
            @NonNull TextView notiTextDesc) {
        this.rootView = rootView;
        this.ivNoti = ivNoti;
        this.llNotiMain = llNotiMain;
        this.notiButton = notiButton;
        this.notiText = notiText;
        this.notiTextDesc = notiTextDesc;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAlertNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and the root
        // is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so the inflater returns the new
     * root itself, which bind needs, while still using the parent to build layout params; when
     * attachToParent is true, parent must be non-null because addView is then called on it.
     */
    @NonNull
    public static CustomAlertNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_alert_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAlertNotificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.ivNoti;
            ImageView ivNoti = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNoti == null) {
                break missingId;
            }

            // This is not a lookup: llNotiMain is the root itself, the same object getRoot
            // returns, and a root that is not a LinearLayout fails here with ClassCastException.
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

            id = R.id.noti_text_desc;
            TextView notiTextDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notiTextDesc == null) {
                break missingId;
            }

            return new CustomAlertNotificationBinding((LinearLayout) rootView, ivNoti, llNotiMain, notiButton,
                    notiText, notiTextDesc);
        }
        // getResourceName yields a name of the form package:type/entry, and id still holds the
        // first id, in lookup order, that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
