/*
 * Gives typed references to the five child views of permission_info_dialog_layout, whose root is a
 * ConstraintLayout. Both inflate methods inflate the layout and pass it to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one it cannot find, so a built
 * binding has no null fields.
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

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class PermissionInfoDialogLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView grantBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView permissionStatementTv;

  @NonNull
  public final TextView permissionTitleTv;

  /**
   * Private, so every instance comes through bind after all five lookups have succeeded.
   */
  private PermissionInfoDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView grantBtn, @NonNull ImageView imageView,
      @NonNull TextView permissionStatementTv, @NonNull TextView permissionTitleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.grantBtn = grantBtn;
    this.imageView = imageView;
    this.permissionStatementTv = permissionStatementTv;
    this.permissionTitleTv = permissionTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the parent only shapes the root's layout params,
   * then adds the root by hand when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static PermissionInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionInfoDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so a break leaves the failed id behind. Lookups run
    // cancel_btn, grant_btn, imageView, permission_statement_tv, permission_title_tv, and the
    // first null skips the rest.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.grant_btn;
      TextView grantBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grantBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.permission_statement_tv;
      TextView permissionStatementTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionStatementTv == null) {
        break missingId;
      }

      id = R.id.permission_title_tv;
      TextView permissionTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind is given a root of another
      // type.
      return new PermissionInfoDialogLayoutBinding((ConstraintLayout) rootView, cancelBtn, grantBtn,
          imageView, permissionStatementTv, permissionTitleTv);
    }
    // Only reached after a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
