/*
 * Gives typed access to the native_6a_layout resource, whose root is a Google Mobile Ads
 * NativeAdView, and to its eight child views. These are two ImageFilterViews, an ImageView, four
 * TextViews and a MediaView. inflate creates the tree and calls bind, which resolves each child by
 * ID and returns only when all are present. Native6bLayoutBinding below looks up the same IDs from
 * native_6b_layout.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.android.phonecleaner.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class Native6aLayoutBinding {
  /**
   * Typed as NativeAdView rather than View, so callers can use the ad view's own methods through
   * getRootLayout.
   */
  private final NativeAdView rootView;

  public final ImageFilterView adAppIcon;

  public final TextView adBody;

  public final TextView adCallToAction;

  public final TextView adHeadline;

  /**
   * Held as the ads library's MediaView type, and bind casts to that class.
   */
  public final MediaView adMedia;

  public final ImageFilterView callToActionBg;

  public final ImageView mediaBg;

  public final TextView tvAdAttribution;

  private Native6aLayoutBinding(NativeAdView rootView,
      ImageFilterView adAppIcon, TextView adBody,
      TextView adCallToAction, TextView adHeadline,
      MediaView adMedia, ImageFilterView callToActionBg,
      ImageView mediaBg, TextView tvAdAttribution) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.callToActionBg = callToActionBg;
    this.mediaBg = mediaBg;
    this.tvAdAttribution = tvAdAttribution;
  }

  /**
   * Returns the NativeAdView root widened to View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public NativeAdView getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  public static Native6aLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Native6aLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the ad view root itself. The optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.native_6a_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Native6aLayoutBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so a null result that leaves the labeled block carries
    // the ID of the first child not found, in the order these lookups run.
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

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.call_to_action_bg;
      ImageFilterView callToActionBg = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.call_to_action_bg);
      if (callToActionBg == null) {
        break missingId;
      }

      id = R.id.media_bg;
      ImageView mediaBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.media_bg);
      if (mediaBg == null) {
        break missingId;
      }

      id = R.id.tvAdAttribution;
      TextView tvAdAttribution = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAdAttribution);
      if (tvAdAttribution == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root cast throws ClassCastException
      // if native_6a_layout's root is not a NativeAdView.
      return new Native6aLayoutBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, callToActionBg, mediaBg, tvAdAttribution);
    }
    // Converts the failing ID into its resource name and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
