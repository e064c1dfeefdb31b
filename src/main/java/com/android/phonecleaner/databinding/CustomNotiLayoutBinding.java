/*
 * Inflates or wraps the custom_noti_layout layout and holds its root LinearLayout plus six
 * TextViews. The root is stored twice, as rootView and as llRtpNoti, which are the same object.
 * Both inflate overloads end in bind, which null-checks every TextView before the private
 * constructor runs, so callers can use any field without a null check. A layout that lacks one of
 * these ids makes inflate and bind throw NullPointerException naming that id.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class CustomNotiLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRtpNoti;

    @NonNull
    public final TextView tvNotiApps;

    @NonNull
    public final TextView tvNotiBat;

    @NonNull
    public final TextView tvNotiCpu;

    @NonNull
    public final TextView tvNotiExit;

    @NonNull
    public final TextView tvNotiMedia;

    @NonNull
    public final TextView tvNotiRamBoost;

    /**
     * Takes rootView and llRtpNoti separately, although bind passes the same LinearLayout for
     * both.
     */
    private CustomNotiLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRtpNoti,
            @NonNull TextView tvNotiApps, @NonNull TextView tvNotiBat, @NonNull TextView tvNotiCpu,
            @NonNull TextView tvNotiExit, @NonNull TextView tvNotiMedia, @NonNull TextView tvNotiRamBoost) {
        this.rootView = rootView;
        this.llRtpNoti = llRtpNoti;
        this.tvNotiApps = tvNotiApps;
        this.tvNotiBat = tvNotiBat;
        this.tvNotiCpu = tvNotiCpu;
        this.tvNotiExit = tvNotiExit;
        this.tvNotiMedia = tvNotiMedia;
        this.tvNotiRamBoost = tvNotiRamBoost;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNotiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is false in the inflater call so that it returns the new root for bind; parent then
     * only shapes layout params unless attachToParent is true, in which case parent must be
     * non-null.
     */
    @NonNull
    public static CustomNotiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_noti_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNotiLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // No lookup here: llRtpNoti is the root itself, so this cast is also where a
            // non-LinearLayout root throws ClassCastException.
            LinearLayout llRtpNoti = (LinearLayout) rootView;

            // The six TextViews are checked in this fixed order; the first one missing stops the
            // search, so later ones are never looked up.
            id = R.id.tvNotiApps;
            TextView tvNotiApps = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotiApps == null) {
                break missingId;
            }

            id = R.id.tvNotiBat;
            TextView tvNotiBat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotiBat == null) {
                break missingId;
            }

            id = R.id.tvNotiCpu;
            TextView tvNotiCpu = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotiCpu == null) {
                break missingId;
            }

            id = R.id.tvNotiExit;
            TextView tvNotiExit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotiExit == null) {
                break missingId;
            }

            id = R.id.tvNotiMedia;
            TextView tvNotiMedia = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotiMedia == null) {
                break missingId;
            }

            id = R.id.tvNotiRamBoost;
            TextView tvNotiRamBoost = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotiRamBoost == null) {
                break missingId;
            }

            return new CustomNotiLayoutBinding((LinearLayout) rootView, llRtpNoti, tvNotiApps, tvNotiBat, tvNotiCpu,
                    tvNotiExit, tvNotiMedia, tvNotiRamBoost);
        }
        // Reached only by a break, with id still set to the missing view; getResourceName turns it
        // into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
