/*
 * Binds the upgrade layout, R.layout.fragment_upgrade, to five typed child views plus its
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up each ID in
 * turn and throws on the first absent one. The private constructor stores the results in final
 * fields.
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

public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueAdsTv;

  @NonNull
  public final ImageView upgradeImageIv;

  /**
   * Declared and cast as TextView, so any TextView subclass under this ID passes the cast in bind.
   */
  @NonNull
  public final TextView upgradeNowBtn;

  @NonNull
  public final TextView upgradeStatementTv;

  @NonNull
  public final TextView welcomeTitleTv;

  private FragmentUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueAdsTv, @NonNull ImageView upgradeImageIv,
      @NonNull TextView upgradeNowBtn, @NonNull TextView upgradeStatementTv,
      @NonNull TextView welcomeTitleTv) {
    this.rootView = rootView;
    this.continueAdsTv = continueAdsTv;
    this.upgradeImageIv = upgradeImageIv;
    this.upgradeNowBtn = upgradeNowBtn;
    this.upgradeStatementTv = upgradeStatementTv;
    this.welcomeTitleTv = welcomeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id naming the first view not found. For
    // example, a layout lacking upgrade_now_btn fails after two successful lookups.
    missingId: {
      id = R.id.continue_ads_tv;
      TextView continueAdsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueAdsTv == null) {
        break missingId;
      }

      id = R.id.upgrade_image_iv;
      ImageView upgradeImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeImageIv == null) {
        break missingId;
      }

      id = R.id.upgrade_now_btn;
      TextView upgradeNowBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeNowBtn == null) {
        break missingId;
      }

      id = R.id.upgrade_statement_tv;
      TextView upgradeStatementTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeStatementTv == null) {
        break missingId;
      }

      id = R.id.welcome_title_tv;
      TextView welcomeTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitleTv == null) {
        break missingId;
      }

      // rootView is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-ID message.
      return new FragmentUpgradeBinding((ConstraintLayout) rootView, continueAdsTv, upgradeImageIv,
          upgradeNowBtn, upgradeStatementTv, welcomeTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
