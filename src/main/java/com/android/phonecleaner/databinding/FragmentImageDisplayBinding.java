/*
 * Binds the image display layout, inflated from R.layout.fragment_image_display. inflate creates
 * and optionally attaches the view, and then bind looks up each child by id in a fixed order. A
 * returned binding always has all fields set; the first missing id stops bind with a
 * NullPointerException carrying that id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentImageDisplayBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout deleteLargeImagesBtnLayout;

  @NonNull
  public final ImageView imageInfoBtn;

  @NonNull
  public final TextView imageNameTv;

  /**
   * Declared with the fully qualified ViewPager name although ViewPager is imported; both name the
   * same androidx class, so the field and the constructor parameter match.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager imagesViewPager;

  @NonNull
  public final TextView textView144;

  /**
   * Private, so every binding comes from bind, which has already checked each argument for null
   * before calling it.
   */
  private FragmentImageDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout deleteLargeImagesBtnLayout, @NonNull ImageView imageInfoBtn,
      @NonNull TextView imageNameTv, @NonNull ViewPager imagesViewPager,
      @NonNull TextView textView144) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.deleteLargeImagesBtnLayout = deleteLargeImagesBtnLayout;
    this.imageInfoBtn = imageInfoBtn;
    this.imageNameTv = imageNameTv;
    this.imagesViewPager = imagesViewPager;
    this.textView144 = textView144;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; attaching is done separately and needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain all listed ids; otherwise an exception is
   * thrown and nothing is built.
   */
  @NonNull
  public static FragmentImageDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      id = R.id.delete_large_images_btn_layout;
      ConstraintLayout deleteLargeImagesBtnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteLargeImagesBtnLayout == null) {
        break missingId;
      }

      id = R.id.image_info_btn;
      ImageView imageInfoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageInfoBtn == null) {
        break missingId;
      }

      id = R.id.image_name_tv;
      TextView imageNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageNameTv == null) {
        break missingId;
      }

      id = R.id.images_view_pager;
      ViewPager imagesViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast comes last, so a wrong root class
      // throws ClassCastException.
      return new FragmentImageDisplayBinding((ConstraintLayout) rootView, backBtn, constraintLayout,
          deleteLargeImagesBtnLayout, imageInfoBtn, imageNameTv, imagesViewPager, textView144);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
