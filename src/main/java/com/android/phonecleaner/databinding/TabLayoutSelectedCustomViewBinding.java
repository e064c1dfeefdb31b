/*
 * Binds the tab_layout_selected_custom_view layout, a ConstraintLayout root holding one
 * ImageFilterView, selectedImage. inflate creates the root detached, attaches it with addView only
 * when asked, then passes it to bind. bind looks up selectedImage and either returns the holder or
 * throws NullPointerException naming the missing ID.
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

public final class TabLayoutSelectedCustomViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView selectedImage;

  private TabLayoutSelectedCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView selectedImage) {
    this.rootView = rootView;
    this.selectedImage = selectedImage;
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
  public static TabLayoutSelectedCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutSelectedCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root, not parent; parent still
    // supplies the layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tab_layout_selected_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutSelectedCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selected_image;
      ImageFilterView selectedImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.selected_image);
      if (selectedImage == null) {
        break missingId;
      }

      // Reached only when selectedImage was found; the root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new TabLayoutSelectedCustomViewBinding((ConstraintLayout) rootView, selectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
