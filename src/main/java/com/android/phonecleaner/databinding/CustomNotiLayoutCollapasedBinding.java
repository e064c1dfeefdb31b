/*
 * Inflates or wraps the custom_noti_layout_collapased layout and holds the same set of views as
 * CustomNotiLayoutBinding: a root LinearLayout, stored both as rootView and as llRtpNoti, and six
 * TextViews. Both inflate overloads hand the new root to bind, and bind returns a binding only
 * once every TextView is found, so no public field is null. Each field is final and assigned once.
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

public final class CustomNotiLayoutCollapasedBinding {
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

    private CustomNotiLayoutCollapasedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRtpNoti,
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

    /**
     * Returns the root, the same object as llRtpNoti.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is inflated detached and has no container to build layout
     * params from.
     */
    @NonNull
    public static CustomNotiLayoutCollapasedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNotiLayoutCollapasedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the inflater returns the new root; the root is added to parent
        // only afterwards and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_noti_layout_collapased, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNotiLayoutCollapasedBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        // id is set before each lookup so that, after a break, it names the view that was missing;
        // views after it are not looked up.
        missingId: {
            // The root doubles as llRtpNoti; this cast throws ClassCastException before any lookup
            // if the root is not a LinearLayout.
            LinearLayout llRtpNoti = (LinearLayout) rootView;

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

            // The root is cast again for rootView, yielding the same reference as llRtpNoti.
            return new CustomNotiLayoutCollapasedBinding((LinearLayout) rootView, llRtpNoti, tvNotiApps, tvNotiBat,
                    tvNotiCpu, tvNotiExit, tvNotiMedia, tvNotiRamBoost);
        }
        // For example, a layout without tvNotiMedia reaches here after tvNotiApps, tvNotiBat,
        // tvNotiCpu and tvNotiExit were found, and the message names tvNotiMedia.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
