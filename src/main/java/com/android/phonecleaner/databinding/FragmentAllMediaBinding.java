/*
 * Links the fragment_all_media layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind resolves twenty child views by id, one after another, and gives
 * them with the root to the private constructor. The object keeps every view in a final field, so
 * callers read them directly. The build is all or nothing: the first absent id aborts bind with an
 * exception naming that id.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * With a private constructor, bind is the only way to obtain an instance, so each public field of
 * any instance refers to a view that was found.
 */
public final class FragmentAllMediaBinding {
  /**
   * This is the layout's top view, exposed by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allMediaRv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * This is a nested ConstraintLayout found by the id constraintLayout. It is stored apart from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView currentFilterNameTv;

  @NonNull
  public final TextView deleteFilesBtn;

  /**
   * The filter control is looked up as a ConstraintLayout, so the layout must declare it with that
   * type for the lookup's cast to succeed.
   */
  @NonNull
  public final ConstraintLayout filterBtn;

  @NonNull
  public final View filterClickableView;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ProgressBar listConfigPb;

  @NonNull
  public final ConstraintLayout noMediaLayout;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final AppCompatButton selectAllBtn;

  @NonNull
  public final TextView shareFilesBtn;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView totalFilesValueTv;

  /**
   * The field named view holds the child whose id is view; it is a separate view from the root.
   */
  @NonNull
  public final View view;

  private FragmentAllMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allMediaRv, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bottomLayout, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView currentFilterNameTv,
      @NonNull TextView deleteFilesBtn, @NonNull ConstraintLayout filterBtn,
      @NonNull View filterClickableView, @NonNull Guideline guideline12,
      @NonNull ImageView imageView16, @NonNull ProgressBar listConfigPb,
      @NonNull ConstraintLayout noMediaLayout, @NonNull ImageView placeholderImage,
      @NonNull TextView placeholderText, @NonNull AppCompatButton selectAllBtn,
      @NonNull TextView shareFilesBtn, @NonNull TextView textView14,
      @NonNull TextView totalFilesValueTv, @NonNull View view) {
    this.rootView = rootView;
    this.allMediaRv = allMediaRv;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.centerGuideline = centerGuideline;
    this.constraintLayout = constraintLayout;
    this.currentFilterNameTv = currentFilterNameTv;
    this.deleteFilesBtn = deleteFilesBtn;
    this.filterBtn = filterBtn;
    this.filterClickableView = filterClickableView;
    this.guideline12 = guideline12;
    this.imageView16 = imageView16;
    this.listConfigPb = listConfigPb;
    this.noMediaLayout = noMediaLayout;
    this.placeholderImage = placeholderImage;
    this.placeholderText = placeholderText;
    this.selectAllBtn = selectAllBtn;
    this.shareFilesBtn = shareFilesBtn;
    this.textView14 = textView14;
    this.totalFilesValueTv = totalFilesValueTv;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a root without parent layout params, left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater only borrows parent for layout params; the
    // attach happens below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a failure in bind leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAllMediaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the id of the current lookup. A null result breaks to the throw with that
    // id; for example, if the first five views are found and current_filter_name_tv is not, id is
    // R.id.current_filter_name_tv at the break.
    missingId: {
      id = R.id.all_media_rv;
      RecyclerView allMediaRv = ViewBindings.findChildViewById(rootView, id);
      if (allMediaRv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.current_filter_name_tv;
      TextView currentFilterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currentFilterNameTv == null) {
        break missingId;
      }

      id = R.id.delete_files_btn;
      TextView deleteFilesBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteFilesBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      // Each lookup is assigned to its declared type; a view with this id of another type causes
      // ClassCastException here instead of a missing-id error.
      ConstraintLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_clickable_view;
      View filterClickableView = ViewBindings.findChildViewById(rootView, id);
      if (filterClickableView == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // A ProgressBar is required like every other view, so a layout variant without
      // list_config_pb cannot be bound.
      id = R.id.list_config_pb;
      ProgressBar listConfigPb = ViewBindings.findChildViewById(rootView, id);
      if (listConfigPb == null) {
        break missingId;
      }

      id = R.id.no_media_layout;
      ConstraintLayout noMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMediaLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      AppCompatButton selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.share_files_btn;
      TextView shareFilesBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareFilesBtn == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.total_files_value_tv;
      TextView totalFilesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesValueTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups succeed; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentAllMediaBinding((ConstraintLayout) rootView, allMediaRv, backBtn,
          bottomLayout, centerGuideline, constraintLayout, currentFilterNameTv, deleteFilesBtn,
          filterBtn, filterClickableView, guideline12, imageView16, listConfigPb, noMediaLayout,
          placeholderImage, placeholderText, selectAllBtn, shareFilesBtn, textView14,
          totalFilesValueTv, view);
    }
    // The label and this local share the name missingId, which Java permits since labels use a
    // separate namespace. getResourceName makes the message name the id instead of showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
