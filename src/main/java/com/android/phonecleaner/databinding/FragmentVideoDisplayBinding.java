/*
 * Binds the video display layout, R.layout.fragment_video_display, exposing its back and info
 * buttons, name label, a VideoView, a ViewPager and two inner ConstraintLayouts as typed fields.
 * The inflate overloads create the tree and pass its root to bind. bind resolves the eight
 * required IDs in order, throws on the first missing one, and then hands them to the private
 * constructor. The class only holds references; it sets no listeners and starts no playback.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentVideoDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A child found by ID under the root, held separately from the private rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout deleteLargeVideosBtnLayout;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final ImageView videoInfoBtn;

  @NonNull
  public final TextView videoNameTv;

  /**
   * Cast to the framework VideoView, so any other class under video_view makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager videosViewPager;

  private FragmentVideoDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout deleteLargeVideosBtnLayout, @NonNull TextView textView144,
      @NonNull ImageView videoInfoBtn, @NonNull TextView videoNameTv,
      @NonNull VideoView videoView, @NonNull ViewPager videosViewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.deleteLargeVideosBtnLayout = deleteLargeVideosBtnLayout;
    this.textView144 = textView144;
    this.videoInfoBtn = videoInfoBtn;
    this.videoNameTv = videoNameTv;
    this.videoView = videoView;
    this.videosViewPager = videosViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDisplayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw reports the ID that failed. If video_view is
    // absent, back_btn through video_name_tv have all been found and the message names video_view,
    // while videos_view_pager is never checked.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.delete_large_videos_btn_layout;
      ConstraintLayout deleteLargeVideosBtnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteLargeVideosBtnLayout == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.video_info_btn;
      ImageView videoInfoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoInfoBtn == null) {
        break missingId;
      }

      id = R.id.video_name_tv;
      TextView videoNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoNameTv == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videos_view_pager;
      ViewPager videosViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (videosViewPager == null) {
        break missingId;
      }

      // The rootView cast runs only here, after all eight children are found, so a wrong root type
      // shows up as ClassCastException.
      return new FragmentVideoDisplayBinding((ConstraintLayout) rootView, backBtn, constraintLayout,
          deleteLargeVideosBtnLayout, textView144, videoInfoBtn, videoNameTv, videoView,
          videosViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
