/*
 * Binds the views of one inflated layout, one of them a Rive animation view, to typed final
 * fields. inflate builds the tree and calls bind. bind looks up three children by id, stops at the
 * first missing one and throws with its resource name, and otherwise passes them to the private
 * constructor. The root itself fills both rootView and boostLoadingScreen.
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

import app.rive.runtime.kotlin.RiveAnimationView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentUninstallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RiveAnimationView animationUninstallingRav;

  @NonNull
  public final ImageView appbarArrowBackward;

  /**
   * Holds the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout boostLoadingScreen;

  @NonNull
  public final TextView tvUninstalling;

  private FragmentUninstallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RiveAnimationView animationUninstallingRav, @NonNull ImageView appbarArrowBackward,
      @NonNull ConstraintLayout boostLoadingScreen, @NonNull TextView tvUninstalling) {
    this.rootView = rootView;
    this.animationUninstallingRav = animationUninstallingRav;
    this.appbarArrowBackward = appbarArrowBackward;
    this.boostLoadingScreen = boostLoadingScreen;
    this.tvUninstalling = tvUninstalling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUninstallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUninstallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the returned root is always the inflated layout;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_uninstalling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUninstallingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.animation_uninstalling_rav;
      RiveAnimationView animationUninstallingRav = (RiveAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationUninstallingRav == null) {
        break missingId;
      }

      id = R.id.appbar_arrowBackward;
      ImageView appbarArrowBackward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appbarArrowBackward == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is taken as it is, with no lookup
      // and no null check. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout boostLoadingScreen = (ConstraintLayout) rootView;

      id = R.id.tv_Uninstalling;
      TextView tvUninstalling = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUninstalling == null) {
        break missingId;
      }

      return new FragmentUninstallingBinding((ConstraintLayout) rootView,
          animationUninstallingRav, appbarArrowBackward, boostLoadingScreen, tvUninstalling);
    }
    // After a break, id still holds the lookup that failed, so a missing tv_Uninstalling, for
    // example, is named by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
