/*
 * Binds the feedbackitem layout, exposing a cross ImageView and an ImageFilterView on a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up cross and then image
 * and throws a NullPointerException naming the first one missing.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FeedbackitemBinding {
  private final ConstraintLayout rootView;

  public final ImageView cross;

  public final ImageFilterView image;

  private FeedbackitemBinding(ConstraintLayout rootView, ImageView cross,
      ImageFilterView image) {
    this.rootView = rootView;
    this.cross = cross;
    this.image = image;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeedbackitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedbackitemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; the root is added below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.feedbackitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedbackitemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cross;
      // Looked up first, so when both views are missing the message names cross.
      ImageView cross = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cross);
      if (cross == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // Built only after both lookups return non-null views; the root cast requires a
      // ConstraintLayout.
      return new FeedbackitemBinding((ConstraintLayout) rootView, cross, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
