/*
 * Binds the first clean-up screen layout. inflate creates the view tree from
 * R.layout.fragment_first_clean_up, optionally attaches it to a parent, and hands the root to
 * bind. bind resolves each child view by id in sequence, checks each result, and only then builds
 * the holder through the private constructor. A returned binding therefore has every field filled,
 * and a layout lacking any listed id fails at once with an exception naming the first missing id.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.phonecleaner.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentFirstCleanUpBinding {
  /**
   * Held privately and returned as is by getRoot; it is the view bind searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final ConstraintLayout freeSpaceParentLayout;

  @NonNull
  public final TextView freeSpaceTv;

  @NonNull
  public final TextView freeSpaceUnitTv;

  /**
   * Both Guideline fields are fetched and cast like any other child, so the guideline ids must
   * exist in the layout even though guidelines only serve as positioning references for
   * ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView loadingAd;

  @NonNull
  public final ConstraintLayout nativeContainer;

  /**
   * Typed as the Material CircularProgressIndicator, so the view under progress_bar must be that
   * class or a subclass; a plain ProgressBar there would fail the cast in bind.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView progressTvUSED;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView startScanningBtn;

  @NonNull
  public final TextView statementTv;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final ConstraintLayout usedSpaceParentLayout;

  @NonNull
  public final TextView usedSpaceTv;

  @NonNull
  public final TextView usedSpaceUnitTv;

  /**
   * Only bind calls this, after checking every view, so the assignments need no null checks. Most
   * parameters are TextView, so swapping two arguments would compile and silently wire the wrong
   * view to a field.
   */
  private FragmentFirstCleanUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeContainer,
      @NonNull ConstraintLayout freeSpaceParentLayout, @NonNull TextView freeSpaceTv,
      @NonNull TextView freeSpaceUnitTv, @NonNull Guideline guideline15,
      @NonNull Guideline guideline6, @NonNull TextView loadingAd,
      @NonNull ConstraintLayout nativeContainer, @NonNull CircularProgressIndicator progressBar,
      @NonNull TextView progressTv, @NonNull TextView progressTvUSED, @NonNull TextView skipBtn,
      @NonNull TextView startScanningBtn, @NonNull TextView statementTv, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TextView titleTv, @NonNull TextView tvPercentage,
      @NonNull ConstraintLayout usedSpaceParentLayout, @NonNull TextView usedSpaceTv,
      @NonNull TextView usedSpaceUnitTv) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.freeSpaceParentLayout = freeSpaceParentLayout;
    this.freeSpaceTv = freeSpaceTv;
    this.freeSpaceUnitTv = freeSpaceUnitTv;
    this.guideline15 = guideline15;
    this.guideline6 = guideline6;
    this.loadingAd = loadingAd;
    this.nativeContainer = nativeContainer;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.progressTvUSED = progressTvUSED;
    this.skipBtn = skipBtn;
    this.startScanningBtn = startScanningBtn;
    this.statementTv = statementTv;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.titleTv = titleTv;
    this.tvPercentage = tvPercentage;
    this.usedSpaceParentLayout = usedSpaceParentLayout;
    this.usedSpaceTv = usedSpaceTv;
    this.usedSpaceUnitTv = usedSpaceUnitTv;
  }

  /**
   * Gives callers the inflated layout root; it is the same object whether or not inflate attached
   * it to a parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root gets no LayoutParams from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentFirstCleanUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstCleanUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater create LayoutParams
    // from the parent while keeping the layout root as the returned view; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_first_clean_up, parent, false);
    // Requires a non-null parent when true; addView is called on parent without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout holding every id below; any other input ends in
   * an exception.
   */
  @NonNull
  public static FragmentFirstCleanUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block and falls through to the error path below; success leaves only
    // by the return at its end.
    missingId: {
      // Ids are searched in order and the search stops at the first miss. If loading_ad and
      // skip_btn were both absent, only loading_ad would be named, because skip_btn is never
      // searched.
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.free_space_parent_layout;
      ConstraintLayout freeSpaceParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceParentLayout == null) {
        break missingId;
      }

      id = R.id.free_space_tv;
      TextView freeSpaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceTv == null) {
        break missingId;
      }

      id = R.id.free_space_unit_tv;
      TextView freeSpaceUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceUnitTv == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.loading_ad;
      TextView loadingAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.progress_tv_USED;
      TextView progressTvUSED = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTvUSED == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.start_scanning_btn;
      TextView startScanningBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startScanningBtn == null) {
        break missingId;
      }

      id = R.id.statement_tv;
      TextView statementTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statementTv == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.used_space_parent_layout;
      ConstraintLayout usedSpaceParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceParentLayout == null) {
        break missingId;
      }

      id = R.id.used_space_tv;
      TextView usedSpaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceTv == null) {
        break missingId;
      }

      id = R.id.used_space_unit_tv;
      TextView usedSpaceUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceUnitTv == null) {
        break missingId;
      }

      // The root is cast only now, after all child lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new FragmentFirstCleanUpBinding((ConstraintLayout) rootView, admobNativeContainer,
          freeSpaceParentLayout, freeSpaceTv, freeSpaceUnitTv, guideline15, guideline6, loadingAd,
          nativeContainer, progressBar, progressTv, progressTvUSED, skipBtn, startScanningBtn,
          statementTv, textView6, textView8, titleTv, tvPercentage, usedSpaceParentLayout,
          usedSpaceTv, usedSpaceUnitTv);
    }
    // id still holds the value of the lookup that failed, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
