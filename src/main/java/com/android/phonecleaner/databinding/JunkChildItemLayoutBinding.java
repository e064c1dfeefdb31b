/*
 * Binds the junk_child_item_layout views under a ConstraintLayout root to four typed fields: two
 * image views and two text views. inflate builds the layout and passes the root to bind. bind
 * checks the four children by id in order and either returns the binding with all fields set or
 * throws NullPointerException naming the first id it could not find.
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

public final class JunkChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so bind casts the child_junk_check_box view to ImageView; a layout that
   * puts a view of another type under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView childJunkCheckBox;

  @NonNull
  public final ImageView childJunkImageIv;

  @NonNull
  public final TextView childJunkNameTv;

  @NonNull
  public final TextView childJunkSizeTv;

  private JunkChildItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView childJunkCheckBox, @NonNull ImageView childJunkImageIv,
      @NonNull TextView childJunkNameTv, @NonNull TextView childJunkSizeTv) {
    this.rootView = rootView;
    this.childJunkCheckBox = childJunkCheckBox;
    this.childJunkImageIv = childJunkImageIv;
    this.childJunkNameTv = childJunkNameTv;
    this.childJunkSizeTv = childJunkSizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkChildItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If child_junk_image_iv is the only absent view, the check box lookup succeeds, the second
    // lookup breaks, and the message names child_junk_image_iv.
    missingId: {
      id = R.id.child_junk_check_box;
      ImageView childJunkCheckBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (childJunkCheckBox == null) {
        break missingId;
      }

      id = R.id.child_junk_image_iv;
      ImageView childJunkImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (childJunkImageIv == null) {
        break missingId;
      }

      id = R.id.child_junk_name_tv;
      TextView childJunkNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childJunkNameTv == null) {
        break missingId;
      }

      id = R.id.child_junk_size_tv;
      TextView childJunkSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childJunkSizeTv == null) {
        break missingId;
      }

      return new JunkChildItemLayoutBinding((ConstraintLayout) rootView, childJunkCheckBox,
          childJunkImageIv, childJunkNameTv, childJunkSizeTv);
    }
    // getResourceName gives the full package:id/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JunkChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams and still returns
    // the root for bind; the overload without a parent passes null, which leaves the root without
    // LayoutParams.
    View root = inflater.inflate(R.layout.junk_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
