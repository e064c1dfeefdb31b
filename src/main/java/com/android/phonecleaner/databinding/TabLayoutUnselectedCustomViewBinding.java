/*
 * Binds tab_layout_unselected_custom_view, made of a ConstraintLayout root and the single
 * ImageFilterView unselectedImage under it. Both inflate overloads end in bind, which fails fast
 * with a NullPointerException naming unselected_image when that view is missing, so callers never
 * get a holder with a null field.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class TabLayoutUnselectedCustomViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView unselectedImage;

  private TabLayoutUnselectedCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView unselectedImage) {
    this.rootView = rootView;
    this.unselectedImage = unselectedImage;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TabLayoutUnselectedCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutUnselectedCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_unselected_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutUnselectedCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the error path below can name the missing view; the cast
    // throws ClassCastException if the view under that ID is not an ImageFilterView.
    missingId: {
      id = R.id.unselected_image;
      ImageFilterView unselectedImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.unselected_image);
      if (unselectedImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TabLayoutUnselectedCustomViewBinding((ConstraintLayout) rootView, unselectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
