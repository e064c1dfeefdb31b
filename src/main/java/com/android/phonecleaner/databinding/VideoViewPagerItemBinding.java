/*
 * Binds the video pager item layout, a ConstraintLayout root with two ImageViews, playVideoBtn and
 * videoImageIv. inflate builds the root without attaching it, attaches it through addView only on
 * request, and passes it to bind. bind requires both views and throws NullPointerException naming
 * the first one missing.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class VideoViewPagerItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playVideoBtn;

  @NonNull
  public final ImageView videoImageIv;

  private VideoViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playVideoBtn, @NonNull ImageView videoImageIv) {
    this.rootView = rootView;
    this.playVideoBtn = playVideoBtn;
    this.videoImageIv = videoImageIv;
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
  public static VideoViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated item root even when a parent is
    // given, which bind needs; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.video_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewPagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_video_btn;
      ImageView playVideoBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_video_btn);
      if (playVideoBtn == null) {
        break missingId;
      }

      // Checked only after play_video_btn was found, so if both are missing the error names
      // play_video_btn.
      id = R.id.video_image_iv;
      ImageView videoImageIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_image_iv);
      if (videoImageIv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a root that is not a ConstraintLayout.
      return new VideoViewPagerItemBinding((ConstraintLayout) rootView, playVideoBtn, videoImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
