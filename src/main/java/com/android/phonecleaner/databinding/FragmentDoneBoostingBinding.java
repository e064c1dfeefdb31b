/*
 * Wraps the view tree of the done-boosting layout and holds typed references to thirty of its
 * descendants, plus the root, as final fields. There are two ways in: inflate builds a fresh tree
 * and hands it to bind, or bind is called directly on an existing view. bind looks up each child
 * by resource id in a fixed order and stops at the first one not found, throwing with that id's
 * resource name. Only if every lookup succeeds does it call the private constructor, so any
 * instance a caller holds has every field filled.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDoneBoostingBinding {
  /**
   * Every public field is final and assigned once in the constructor, which only bind calls after
   * each lookup returned non-null, so the NonNull annotations hold for every instance.
   */
  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final TextView alreadyBoostedTV;

  @NonNull
  public final RiveAnimationView animationBoostDoneRav;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView batteryImage;

  @NonNull
  public final AppCompatButton batteryOptimizingBtn;

  @NonNull
  public final ConstraintLayout batterySuggestionItem;

  @NonNull
  public final TextView batteryTxt;

  @NonNull
  public final AppCompatButton coolDownBtn;

  @NonNull
  public final ConstraintLayout cpuCoolerSuggestionItem;

  /**
   * Group and Guideline are ConstraintLayout helper views. bind finds and requires them by id
   * exactly like the visible widgets.
   */
  @NonNull
  public final Group feedbackGroup;

  @NonNull
  public final TextView freeMemoryTitleTv;

  @NonNull
  public final TextView freeMemoryTv;

  @NonNull
  public final Group groupToShowHide;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView loadingAd;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final TextView quickBoostTxtView;

  @NonNull
  public final AppCompatButton readyBtn;

  @NonNull
  public final TextView regularlyBoostTv;

  @NonNull
  public final TextView savedSpaceTitleTv;

  @NonNull
  public final TextView savedSpaceTv;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView thumbsDownBtn;

  @NonNull
  public final ImageView thumbsUpBtn;

  /**
   * Typed as plain View, and bind does not cast it, so any view class carrying this id is
   * accepted.
   */
  @NonNull
  public final View view3;

  /**
   * Many parameters share a type, such as the fourteen TextViews, so swapping two of them here or
   * at the call in bind would still compile but would wire fields to the wrong widgets. Argument
   * order must match that call exactly.
   */
  private FragmentDoneBoostingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull TextView alreadyBoostedTV,
      @NonNull RiveAnimationView animationBoostDoneRav, @NonNull ImageView backBtn,
      @NonNull ImageView batteryImage, @NonNull AppCompatButton batteryOptimizingBtn,
      @NonNull ConstraintLayout batterySuggestionItem, @NonNull TextView batteryTxt,
      @NonNull AppCompatButton coolDownBtn, @NonNull ConstraintLayout cpuCoolerSuggestionItem,
      @NonNull Group feedbackGroup, @NonNull TextView freeMemoryTitleTv,
      @NonNull TextView freeMemoryTv, @NonNull Group groupToShowHide, @NonNull Guideline guideline11,
      @NonNull ImageView imageView15, @NonNull TextView loadingAd,
      @NonNull ConstraintLayout nativeContainer, @NonNull TextView quickBoostTxtView,
      @NonNull AppCompatButton readyBtn, @NonNull TextView regularlyBoostTv,
      @NonNull TextView savedSpaceTitleTv, @NonNull TextView savedSpaceTv,
      @NonNull TextView textView27, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView7, @NonNull ImageView thumbsDownBtn,
      @NonNull ImageView thumbsUpBtn, @NonNull View view3) {
    // rootView is declared below the constructor. Java allows that, and it is still assigned
    // exactly once, here.
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.alreadyBoostedTV = alreadyBoostedTV;
    this.animationBoostDoneRav = animationBoostDoneRav;
    this.backBtn = backBtn;
    this.batteryImage = batteryImage;
    this.batteryOptimizingBtn = batteryOptimizingBtn;
    this.batterySuggestionItem = batterySuggestionItem;
    this.batteryTxt = batteryTxt;
    this.coolDownBtn = coolDownBtn;
    this.cpuCoolerSuggestionItem = cpuCoolerSuggestionItem;
    this.feedbackGroup = feedbackGroup;
    this.freeMemoryTitleTv = freeMemoryTitleTv;
    this.freeMemoryTv = freeMemoryTv;
    this.groupToShowHide = groupToShowHide;
    this.guideline11 = guideline11;
    this.imageView15 = imageView15;
    this.loadingAd = loadingAd;
    this.nativeContainer = nativeContainer;
    this.quickBoostTxtView = quickBoostTxtView;
    this.readyBtn = readyBtn;
    this.regularlyBoostTv = regularlyBoostTv;
    this.savedSpaceTitleTv = savedSpaceTitleTv;
    this.savedSpaceTv = savedSpaceTv;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView7 = textView7;
    this.thumbsDownBtn = thumbsDownBtn;
    this.thumbsUpBtn = thumbsUpBtn;
    this.view3 = view3;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top of the tree all the other fields
   * live under.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses a null parent and no attachment. LayoutInflater then has no parent to resolve the root
   * element's layout_ attributes against, so those are not applied to the returned root.
   */
  @NonNull
  public static FragmentDoneBoostingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoneBoostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, whatever attachToParent says. With true,
    // LayoutInflater.inflate would return the parent instead of the layout's own root, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_done_boosting, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true requires a non-null
    // parent. With a null parent the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is bound exactly as an existing view would be, so both entry points share the
    // same checks and error message.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all thirty ids. The cast to
   * ConstraintLayout is only reached after every lookup has succeeded.
   */
  @NonNull
  public static FragmentDoneBoostingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // The labeled block lets any failed lookup break straight past the return to the error path,
    // with id still holding the failing lookup's value. Because lookups run in this order, only
    // the first absent view is reported. If both back_btn and ready_btn are missing, the message
    // names back_btn, and fixing it would then reveal ready_btn on the next run.
    missingId: {
      id = R.id.admob_native_container;
      // findChildViewById searches the descendants of rootView. If a view with this id exists but
      // is not a FrameLayout, the cast throws ClassCastException instead of the missing-view
      // message.
      FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.already_boosted_TV;
      TextView alreadyBoostedTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alreadyBoostedTV == null) {
        break missingId;
      }

      id = R.id.animation_boost_done_rav;
      RiveAnimationView animationBoostDoneRav = (RiveAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationBoostDoneRav == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.battery_image;
      ImageView batteryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.battery_optimizing_btn;
      AppCompatButton batteryOptimizingBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizingBtn == null) {
        break missingId;
      }

      id = R.id.battery_suggestion_item;
      ConstraintLayout batterySuggestionItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (batterySuggestionItem == null) {
        break missingId;
      }

      id = R.id.battery_txt;
      TextView batteryTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryTxt == null) {
        break missingId;
      }

      id = R.id.cool_down_btn;
      AppCompatButton coolDownBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (coolDownBtn == null) {
        break missingId;
      }

      id = R.id.cpu_cooler_suggestion_item;
      ConstraintLayout cpuCoolerSuggestionItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cpuCoolerSuggestionItem == null) {
        break missingId;
      }

      id = R.id.feedback_group;
      // A Group is found as a child like any other view, so the layout must declare it with this
      // exact id even though it draws nothing itself.
      Group feedbackGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (feedbackGroup == null) {
        break missingId;
      }

      id = R.id.free_memory_title_tv;
      TextView freeMemoryTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeMemoryTitleTv == null) {
        break missingId;
      }

      id = R.id.free_memory_tv;
      TextView freeMemoryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeMemoryTv == null) {
        break missingId;
      }

      id = R.id.group_to_show_hide;
      Group groupToShowHide = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupToShowHide == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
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

      id = R.id.quickBoostTxtView;
      TextView quickBoostTxtView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quickBoostTxtView == null) {
        break missingId;
      }

      id = R.id.ready_btn;
      AppCompatButton readyBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (readyBtn == null) {
        break missingId;
      }

      id = R.id.regularlyBoost_tv;
      TextView regularlyBoostTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regularlyBoostTv == null) {
        break missingId;
      }

      id = R.id.saved_space_title_tv;
      TextView savedSpaceTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (savedSpaceTitleTv == null) {
        break missingId;
      }

      id = R.id.saved_space_tv;
      TextView savedSpaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (savedSpaceTv == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.thumbs_down_btn;
      ImageView thumbsDownBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbsDownBtn == null) {
        break missingId;
      }

      id = R.id.thumbs_up_btn;
      ImageView thumbsUpBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpBtn == null) {
        break missingId;
      }

      id = R.id.view3;
      // No cast is applied, so this lookup can only fail by returning null.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views. A rootView that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new FragmentDoneBoostingBinding((ConstraintLayout) rootView, admobNativeContainer,
          alreadyBoostedTV, animationBoostDoneRav, backBtn, batteryImage, batteryOptimizingBtn,
          batterySuggestionItem, batteryTxt, coolDownBtn, cpuCoolerSuggestionItem, feedbackGroup,
          freeMemoryTitleTv, freeMemoryTv, groupToShowHide, guideline11, imageView15, loadingAd,
          nativeContainer, quickBoostTxtView, readyBtn, regularlyBoostTv, savedSpaceTitleTv,
          savedSpaceTv, textView27, textView30, textView31, textView7, thumbsDownBtn, thumbsUpBtn,
          view3);
    }
    // Reached only through a break. getResourceName converts the int id into its
    // package:type/entry form so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null or a partial binding, so callers never see an instance with
    // unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
