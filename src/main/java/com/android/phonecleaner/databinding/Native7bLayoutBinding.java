/*
 * Inflates or wraps the native_7b_layout view tree and keeps typed references to its children
 * under a NativeAdView root, with the same seven fields and ids as Native7aLayoutBinding. The
 * inflate overloads create the view and hand it to bind. bind resolves each id in order and either
 * builds the binding or throws naming the first missing id. The private constructor only stores
 * what bind found, so every field of a returned instance is set.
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

public final class Native7bLayoutBinding {
  /**
   * bind stores the root after casting it to NativeAdView, so binding a view of another type
   * throws ClassCastException before any field is set.
   */
  private final NativeAdView rootView;

  public final ImageFilterView adAppIcon;

  public final TextView adBody;

  public final TextView adCallToAction;

  public final TextView adHeadline;

  public final ImageFilterView callToActionBg;

  public final ConstraintLayout containerSmall;

  public final TextView textView26;

  private Native7bLayoutBinding(NativeAdView rootView, ImageFilterView adAppIcon, TextView adBody,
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

  public View getRoot() {
    // Delegates to getRootAdView, so both getters return the identical root object.
    return getRootAdView();
  }

  public NativeAdView getRootAdView() {
    return rootView;
  }

  public static Native7bLayoutBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which yields a detached root whose layout
    // params come from no container.
    return inflate(inflater, null, false);
  }

  public static Native7bLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand afterwards, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.native_7b_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Native7bLayoutBinding bind(View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block lets each null check jump straight to the shared error path instead of
    // repeating the throw seven times.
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

      // Reached only after all seven lookups succeed, so no constructor argument is null.
      return new Native7bLayoutBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, callToActionBg, containerSmall, textView26);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
