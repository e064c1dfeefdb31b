/*
 * Holds typed references to the six child views of the large_video_item_layout resource, whose
 * root must be a ConstraintLayout. Callers either inflate the layout through an inflate overload
 * or pass an already inflated root to bind. Both paths end in bind, which finds each child by ID
 * and builds the instance through the private constructor. Every view reference is final and set
 * once, so an instance always points at the tree it was bound to.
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

public final class LargeVideoItemLayoutBinding {
  private final ConstraintLayout rootView;

  public final ImageView largeVideoExpandBtn;

  public final ImageView largeVideoIv;

  public final TextView largeVideoNameTv;

  public final ImageView largeVideoSelectorIv;

  public final TextView largeVideoSizeTv;

  public final ImageView playVideoBtn;

  private LargeVideoItemLayoutBinding(ConstraintLayout rootView,
      ImageView largeVideoExpandBtn, ImageView largeVideoIv,
      TextView largeVideoNameTv, ImageView largeVideoSelectorIv,
      TextView largeVideoSizeTv, ImageView playVideoBtn) {
    this.rootView = rootView;
    this.largeVideoExpandBtn = largeVideoExpandBtn;
    this.largeVideoIv = largeVideoIv;
    this.largeVideoNameTv = largeVideoNameTv;
    this.largeVideoSelectorIv = largeVideoSelectorIv;
    this.largeVideoSizeTv = largeVideoSizeTv;
    this.playVideoBtn = playVideoBtn;
  }

  /**
   * Returns the same object as getRootLayout, widened to View so callers need not know the root's
   * class.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static LargeVideoItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand only when asked, so bind always
   * receives the item's own root. Passing the parent still lets the inflater create layout params
   * for it. When attachToParent is true the parent must not be null, or addView fails.
   */
  public static LargeVideoItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LargeVideoItemLayoutBinding bind(View rootView) {
    // Before each lookup, id is set to the ID being searched for. When a lookup breaks out of the
    // labeled block, id names exactly the missing view. Lookups run in field order, so if several
    // views are absent only the first one is reported.
    int id;
    missingId: {
      id = R.id.large_video_expand_btn;
      ImageView largeVideoExpandBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.large_video_expand_btn);
      if (largeVideoExpandBtn == null) {
        break missingId;
      }

      id = R.id.large_video_iv;
      ImageView largeVideoIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.large_video_iv);
      if (largeVideoIv == null) {
        break missingId;
      }

      id = R.id.large_video_name_tv;
      TextView largeVideoNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.large_video_name_tv);
      if (largeVideoNameTv == null) {
        break missingId;
      }

      id = R.id.large_video_selector_iv;
      ImageView largeVideoSelectorIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.large_video_selector_iv);
      if (largeVideoSelectorIv == null) {
        break missingId;
      }

      id = R.id.large_video_size_tv;
      TextView largeVideoSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.large_video_size_tv);
      if (largeVideoSizeTv == null) {
        break missingId;
      }

      id = R.id.play_video_btn;
      ImageView playVideoBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_video_btn);
      if (playVideoBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LargeVideoItemLayoutBinding((ConstraintLayout) rootView, largeVideoExpandBtn,
          largeVideoIv, largeVideoNameTv, largeVideoSelectorIv, largeVideoSizeTv, playVideoBtn);
    }
    // Turns the numeric ID into its full resource name, so the message ends in id/large_video_iv
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
