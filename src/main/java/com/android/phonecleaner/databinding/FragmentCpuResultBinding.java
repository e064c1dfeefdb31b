/*
 * Gives typed access to the views of the fragment_cpu_result layout: buttons, text views, groups,
 * a scroll view, an animation view and two containers. inflate builds the layout, optionally adds
 * it to a parent, and passes the root to bind; bind can also be called on a root the caller
 * already holds. bind looks up twenty-six required children by id in a fixed order and constructs
 * the binding only when every one is found, otherwise throwing with the name of the first missing
 * id. All references are final and cannot change once the binding exists.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCpuResultBinding {
  /**
   * Root of the bound hierarchy; private, reached through getRoot and getRootView, and the same
   * object given to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Of the two container fields, this one is a FrameLayout and nativeContainer is a
   * ConstraintLayout; bind requires both, so the layout must define both ids even if a container
   * stays empty.
   */
  public final FrameLayout admobNativeContainer;

  public final TextView alreadyCooledTV;

  /**
   * alreadyCooledViews and defaultViews are Groups; setting a Group's visibility applies to every
   * view it references, so each set can be shown or hidden as a unit.
   */
  public final Group alreadyCooledViews;

  public final RiveAnimationView animationCpuCoolingRav;

  public final ImageView backBtn;

  public final ImageView batteryImage;

  public final AppCompatButton batteryOptimizingBtn;

  /**
   * Bound as a whole view separately from the button fields; bind treats all twenty-six lookups
   * the same way and has no optional views, so removing this id from the layout makes bind throw.
   */
  public final ConstraintLayout batterySuggestionItem;

  public final TextView batteryTxt;

  public final AppCompatButton boostBtn;

  public final ConstraintLayout boostSuggestionItem;

  public final ConstraintLayout constraintLayout;

  public final Group defaultViews;

  public final AppCompatButton doneBtn;

  /**
   * Fields taken from default-style ids, such as this one and the textView fields, are required by
   * bind exactly like the named ones.
   */
  public final ImageView imageView15;

  public final TextView loadingAd;

  public final ConstraintLayout nativeContainer;

  public final TextView regularlyCoolTv;

  public final ScrollView scrollView;

  public final TextView temperatureTv;

  public final TextView temperatureUnitTv;

  public final TextView textView27;

  public final TextView textView30;

  public final TextView textView31;

  public final TextView textView46;

  public final TextView textView7;

  /**
   * Private, so instances come only from bind, which passes nothing until every lookup has
   * returned a non-null view.
   */
  private FragmentCpuResultBinding(ConstraintLayout rootView,
      FrameLayout admobNativeContainer, TextView alreadyCooledTV,
      Group alreadyCooledViews, RiveAnimationView animationCpuCoolingRav,
      ImageView backBtn, ImageView batteryImage,
      AppCompatButton batteryOptimizingBtn,
      ConstraintLayout batterySuggestionItem, TextView batteryTxt,
      AppCompatButton boostBtn, ConstraintLayout boostSuggestionItem,
      ConstraintLayout constraintLayout, Group defaultViews,
      AppCompatButton doneBtn, ImageView imageView15,
      TextView loadingAd, ConstraintLayout nativeContainer,
      TextView regularlyCoolTv, ScrollView scrollView,
      TextView temperatureTv, TextView temperatureUnitTv,
      TextView textView27, TextView textView30, TextView textView31,
      TextView textView46, TextView textView7) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.alreadyCooledTV = alreadyCooledTV;
    this.alreadyCooledViews = alreadyCooledViews;
    this.animationCpuCoolingRav = animationCpuCoolingRav;
    this.backBtn = backBtn;
    this.batteryImage = batteryImage;
    this.batteryOptimizingBtn = batteryOptimizingBtn;
    this.batterySuggestionItem = batterySuggestionItem;
    this.batteryTxt = batteryTxt;
    this.boostBtn = boostBtn;
    this.boostSuggestionItem = boostSuggestionItem;
    this.constraintLayout = constraintLayout;
    this.defaultViews = defaultViews;
    this.doneBtn = doneBtn;
    this.imageView15 = imageView15;
    this.loadingAd = loadingAd;
    this.nativeContainer = nativeContainer;
    this.regularlyCoolTv = regularlyCoolTv;
    this.scrollView = scrollView;
    this.temperatureTv = temperatureTv;
    this.temperatureUnitTv = temperatureUnitTv;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView46 = textView46;
    this.textView7 = textView7;
  }

  /**
   * Returns the same object as getRootView, widened to View for callers that only need a plain
   * view.
   */
  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static FragmentCpuResultBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentCpuResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the new root can be handed to bind first in every case;
    // the parent still supplies layout params, and attaching happens just below. A true
    // attachToParent with a null parent calls addView on null and throws.
    View root = inflater.inflate(R.layout.fragment_cpu_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCpuResultBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id,
    // so control skips the return and reaches the error path below.
    missingId: {
      // findChildViewById searches the root's descendants, looking inside each child in turn, so
      // views nested in the scroll view or containers are found, but an id placed on the root
      // itself is not.
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.already_cooled_TV;
      TextView alreadyCooledTV = ViewBindings.findChildViewById(rootView, id);
      if (alreadyCooledTV == null) {
        break missingId;
      }

      id = R.id.alreadyCooledViews;
      Group alreadyCooledViews = ViewBindings.findChildViewById(rootView, id);
      if (alreadyCooledViews == null) {
        break missingId;
      }

      id = R.id.animation_cpu_cooling_rav;
      RiveAnimationView animationCpuCoolingRav = ViewBindings.findChildViewById(rootView, id);
      if (animationCpuCoolingRav == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.battery_image;
      ImageView batteryImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.battery_optimizing_btn;
      AppCompatButton batteryOptimizingBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizingBtn == null) {
        break missingId;
      }

      id = R.id.battery_suggestion_item;
      ConstraintLayout batterySuggestionItem = ViewBindings.findChildViewById(rootView, id);
      if (batterySuggestionItem == null) {
        break missingId;
      }

      id = R.id.battery_txt;
      TextView batteryTxt = ViewBindings.findChildViewById(rootView, id);
      if (batteryTxt == null) {
        break missingId;
      }

      id = R.id.boost_btn;
      AppCompatButton boostBtn = ViewBindings.findChildViewById(rootView, id);
      if (boostBtn == null) {
        break missingId;
      }

      id = R.id.boost_suggestion_item;
      ConstraintLayout boostSuggestionItem = ViewBindings.findChildViewById(rootView, id);
      if (boostSuggestionItem == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.defaultViews;
      Group defaultViews = ViewBindings.findChildViewById(rootView, id);
      if (defaultViews == null) {
        break missingId;
      }

      id = R.id.done_btn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.loading_ad;
      TextView loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.regularlyCool_tv;
      TextView regularlyCoolTv = ViewBindings.findChildViewById(rootView, id);
      if (regularlyCoolTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.temperature_tv;
      TextView temperatureTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTv == null) {
        break missingId;
      }

      id = R.id.temperature_unit_tv;
      TextView temperatureUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureUnitTv == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups pass; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, even though every child was found.
      return new FragmentCpuResultBinding((ConstraintLayout) rootView, admobNativeContainer,
          alreadyCooledTV, alreadyCooledViews, animationCpuCoolingRav, backBtn, batteryImage,
          batteryOptimizingBtn, batterySuggestionItem, batteryTxt, boostBtn, boostSuggestionItem,
          constraintLayout, defaultViews, doneBtn, imageView15, loadingAd, nativeContainer,
          regularlyCoolTv, scrollView, temperatureTv, temperatureUnitTv, textView27, textView30,
          textView31, textView46, textView7);
    }
    // For example, if textView31 is the first view missing, the twenty-three lookups before it
    // have passed, id holds R.id.textView31, and the message is the fixed prefix followed by its
    // package:id/textView31 name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException rather than a resource exception, so callers
    // that catch by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
