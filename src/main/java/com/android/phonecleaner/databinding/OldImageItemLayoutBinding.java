/*
 * Inflates or wraps the old_image_item_layout view tree and keeps typed references to its five
 * child views, two text views and three image views, under a ConstraintLayout root. Both inflate
 * overloads build the view and pass it to bind. bind checks each id in a fixed order and throws on
 * the first one it cannot find. Instances exist only through these factories, and each field is
 * final.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class OldImageItemLayoutBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another class fails there with a
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView oldImageExpandBtn;

  public final ImageView oldImageIv;

  public final TextView oldImageNameTv;

  public final ImageView oldImageSelectorIv;

  public final TextView oldImageSizeTv;

  private OldImageItemLayoutBinding(ConstraintLayout rootView, ImageView oldImageExpandBtn,
      ImageView oldImageIv, TextView oldImageNameTv, ImageView oldImageSelectorIv,
      TextView oldImageSizeTv) {
    this.rootView = rootView;
    this.oldImageExpandBtn = oldImageExpandBtn;
    this.oldImageIv = oldImageIv;
    this.oldImageNameTv = oldImageNameTv;
    this.oldImageSelectorIv = oldImageSelectorIv;
    this.oldImageSizeTv = oldImageSizeTv;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static OldImageItemLayoutBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static OldImageItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.old_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OldImageItemLayoutBinding bind(View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out to the throw after this block; falling through to
    // the return means all five views were found.
    missingId: {
      id = R.id.old_image_expand_btn;
      ImageView oldImageExpandBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.old_image_expand_btn);
      if (oldImageExpandBtn == null) {
        break missingId;
      }

      id = R.id.old_image_iv;
      ImageView oldImageIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.old_image_iv);
      if (oldImageIv == null) {
        break missingId;
      }

      id = R.id.old_image_name_tv;
      TextView oldImageNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.old_image_name_tv);
      if (oldImageNameTv == null) {
        break missingId;
      }

      id = R.id.old_image_selector_iv;
      ImageView oldImageSelectorIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.old_image_selector_iv);
      if (oldImageSelectorIv == null) {
        break missingId;
      }

      id = R.id.old_image_size_tv;
      TextView oldImageSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.old_image_size_tv);
      if (oldImageSizeTv == null) {
        break missingId;
      }

      // Every argument has passed its null check at this point, so the binding's fields are all
      // non-null.
      return new OldImageItemLayoutBinding((ConstraintLayout) rootView, oldImageExpandBtn,
          oldImageIv, oldImageNameTv, oldImageSelectorIv, oldImageSizeTv);
    }
    // id names the lookup that just failed; if only old_image_size_tv is missing, for example, the
    // earlier four succeed and that id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
