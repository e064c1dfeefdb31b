/*
 * Binds image_view_pager_item, a ConstraintLayout root holding one required Zoomable_Imageview
 * under zoom_image_iv. inflate builds the tree, and bind finds and casts that view, throwing with
 * the ID's name if it is missing.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;
import com.android.phonecleaner.zoomableImageView.Zoomable_Imageview;

import androidx.viewbinding.ViewBindings;

public final class ImageViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's Zoomable_Imageview class, so bind's cast throws ClassCastException if
   * the layout places any other class under zoom_image_iv.
   */
  @NonNull
  public final Zoomable_Imageview zoomImageIv;

  private ImageViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Zoomable_Imageview zoomImageIv) {
    this.rootView = rootView;
    this.zoomImageIv = zoomImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewPagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zoom_image_iv;
      Zoomable_Imageview zoomImageIv = (Zoomable_Imageview) ViewBindings.findChildViewById(rootView, id);
      if (zoomImageIv == null) {
        break missingId;
      }

      // Reached only after zoom_image_iv is found; the root cast here requires the layout root to
      // be a ConstraintLayout.
      return new ImageViewPagerItemBinding((ConstraintLayout) rootView, zoomImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
