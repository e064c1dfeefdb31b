/*
 * Binds the large_image_item_layout layout to three image views and two text views under a
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind, and
 * bind can also wrap a root inflated elsewhere. bind checks the five children by id in a fixed
 * order and returns a binding with every field non-null, or throws NullPointerException naming the
 * first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class LargeImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView largeImageExpandBtn;

  @NonNull
  public final ImageView largeImageIv;

  @NonNull
  public final TextView largeImageNameTv;

  @NonNull
  public final ImageView largeImageSelectorIv;

  @NonNull
  public final TextView largeImageSizeTv;

  private LargeImageItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView largeImageExpandBtn, @NonNull ImageView largeImageIv,
      @NonNull TextView largeImageNameTv, @NonNull ImageView largeImageSelectorIv,
      @NonNull TextView largeImageSizeTv) {
    this.rootView = rootView;
    this.largeImageExpandBtn = largeImageExpandBtn;
    this.largeImageIv = largeImageIv;
    this.largeImageNameTv = largeImageNameTv;
    this.largeImageSelectorIv = largeImageSelectorIv;
    this.largeImageSizeTv = largeImageSizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeImageItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go expand button, image, name, selector, size; if only large_image_size_tv is
    // missing, four lookups pass and the fifth breaks with id holding large_image_size_tv.
    missingId: {
      id = R.id.large_image_expand_btn;
      ImageView largeImageExpandBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (largeImageExpandBtn == null) {
        break missingId;
      }

      id = R.id.large_image_iv;
      ImageView largeImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (largeImageIv == null) {
        break missingId;
      }

      id = R.id.large_image_name_tv;
      TextView largeImageNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (largeImageNameTv == null) {
        break missingId;
      }

      id = R.id.large_image_selector_iv;
      ImageView largeImageSelectorIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (largeImageSelectorIv == null) {
        break missingId;
      }

      id = R.id.large_image_size_tv;
      TextView largeImageSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (largeImageSizeTv == null) {
        break missingId;
      }

      return new LargeImageItemLayoutBinding((ConstraintLayout) rootView, largeImageExpandBtn,
          largeImageIv, largeImageNameTv, largeImageSelectorIv, largeImageSizeTv);
    }
    // Reached only through a break, so id is the one that failed; getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LargeImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout attributes; the
    // three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; with attach false the call returns the item root
    // itself, which bind requires. A true attachToParent adds the root by hand, so it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.large_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
