/*
 * Inflates or wraps the native_7a_layout view tree and keeps typed references to seven child views
 * and the NativeAdView root. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name,
 * so a returned binding has every field non-null. The fields are final and set only in the private
 * constructor, so instances come only from inflate or bind.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class Native7aLayoutBinding {
  /**
   * Root of the layout, typed as NativeAdView. bind casts the given view to this type, so a root
   * of any other class fails with a ClassCastException.
   */
  private final NativeAdView rootView;

  public final ImageFilterView adAppIcon;

  public final TextView adBody;

  public final TextView adCallToAction;

  public final TextView adHeadline;

  public final ImageFilterView callToActionBg;

  public final ConstraintLayout containerSmall;

  public final TextView textView26;

  private Native7aLayoutBinding(NativeAdView rootView, ImageFilterView adAppIcon, TextView adBody,
      TextView adCallToAction, TextView adHeadline, ImageFilterView callToActionBg,
      ConstraintLayout containerSmall, TextView textView26) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.callToActionBg = callToActionBg;
    this.containerSmall = containerSmall;
    this.textView26 = textView26;
  }

  /**
   * Returns the same object as getRootAdView, widened to View for callers that need only a plain
   * view.
   */
  public View getRoot() {
    return getRootAdView();
  }

  public NativeAdView getRootAdView() {
    return rootView;
  }

  public static Native7aLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static Native7aLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching
    // happens below, so bind gets the inflated root either way, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.native_7a_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Native7aLayoutBinding bind(View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the return runs only when all
    // seven views are found.
    missingId: {
      id = R.id.ad_app_icon;
      ImageFilterView adAppIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.call_to_action_bg;
      ImageFilterView callToActionBg = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.call_to_action_bg);
      if (callToActionBg == null) {
        break missingId;
      }

      id = R.id.container_small;
      ConstraintLayout containerSmall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_small);
      if (containerSmall == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView26);
      if (textView26 == null) {
        break missingId;
      }

      return new Native7aLayoutBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, callToActionBg, containerSmall, textView26);
    }
    // id still holds the last value assigned, which is the lookup that returned null; a layout
    // lacking container_small, for example, is reported by that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
