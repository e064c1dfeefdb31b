/*
 * Wraps the views of the fragment_test_home layout so callers reach them as typed final fields
 * instead of repeated findViewById calls. A binding comes from one of two paths: an inflate
 * overload inflates the layout and hands the new root to bind, or bind is called directly on a
 * view tree that already exists. bind looks up each required child by its R.id and casts it to its
 * declared type, and it builds the binding only once all of them are found. The first id that
 * matches no view becomes a NullPointerException naming that id. A built binding holds fixed
 * references and keeps no other state.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so every field of a binding
 * points at a view that was present under the root when bind ran. Holding a binding keeps all of
 * those views reachable for as long as the binding itself is referenced.
 */
public final class FragmentTestHomeBinding {
  /**
   * Kept private and exposed only through getRoot, so the root is reached the same way whichever
   * inflate or bind path created the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  /**
   * bind casts the view found under animation_optimizing_rav to RiveAnimationView from the Rive
   * runtime library, so the layout must declare that class, or a subclass, for that id.
   */
  @NonNull
  public final RiveAnimationView animationOptimizingRav;

  @NonNull
  public final ConstraintLayout appLockerBtn;

  @NonNull
  public final ImageView appLockerIconIv;

  @NonNull
  public final ConstraintLayout appsBtn;

  @NonNull
  public final ImageView appsIconIv;

  @NonNull
  public final ConstraintLayout batteryBtn;

  @NonNull
  public final ImageView batteryIconIv;

  @NonNull
  public final ConstraintLayout boostBtn;

  @NonNull
  public final ImageView boostIconIv;

  /**
   * Typed as TextView rather than Button, so any TextView subclass the layout declares for
   * clean_btn satisfies the cast in bind.
   */
  @NonNull
  public final TextView cleanBtn;

  @NonNull
  public final ProgressBar cleanBtnProgressBar;

  @NonNull
  public final TextView cleanBtnProgressBarText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout cpuCoolerBtn;

  @NonNull
  public final ImageView cpuCoolerIcon;

  @NonNull
  public final ImageView duplicateIconIv;

  @NonNull
  public final ConstraintLayout duplicateRemoverBtn;

  @NonNull
  public final TextView freeSpaceTitleTv;

  @NonNull
  public final TextView freeSpaceTv;

  @NonNull
  public final TextView freeSpaceUnitTv;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet they are still
   * required here: removing any of the four guideline ids from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView junkSizeTv;

  @NonNull
  public final TextView loadingAd;

  @NonNull
  public final ConstraintLayout mediaBtn;

  @NonNull
  public final ImageView mediaIconIv;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ConstraintLayout riveLayout;

  /**
   * A ConstraintLayout Group applies visibility and elevation to all the views it references as
   * one unit; bind fetches it like any other view and requires it to be present.
   */
  @NonNull
  public final Group scanningResultGroup;

  @NonNull
  public final TextView scanningTv;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final ImageView shadowIv;

  /**
   * textView10 through textView20 are required just as the named views are; bind looks each one up
   * and throws if any is absent.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView usedSpaceTitleTv;

  @NonNull
  public final TextView usedSpaceTv;

  /**
   * Private so that a binding can only be built by bind after every lookup has succeeded. The
   * arguments must arrive in the same order as the fields, and bind's single call supplies them in
   * that order.
   */
  private FragmentTestHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull RiveAnimationView animationOptimizingRav,
      @NonNull ConstraintLayout appLockerBtn, @NonNull ImageView appLockerIconIv,
      @NonNull ConstraintLayout appsBtn, @NonNull ImageView appsIconIv,
      @NonNull ConstraintLayout batteryBtn, @NonNull ImageView batteryIconIv,
      @NonNull ConstraintLayout boostBtn, @NonNull ImageView boostIconIv, @NonNull TextView cleanBtn,
      @NonNull ProgressBar cleanBtnProgressBar, @NonNull TextView cleanBtnProgressBarText,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout cpuCoolerBtn,
      @NonNull ImageView cpuCoolerIcon, @NonNull ImageView duplicateIconIv,
      @NonNull ConstraintLayout duplicateRemoverBtn, @NonNull TextView freeSpaceTitleTv,
      @NonNull TextView freeSpaceTv, @NonNull TextView freeSpaceUnitTv, @NonNull Guideline guideline,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14, @NonNull Guideline guideline4,
      @NonNull TextView junkSizeTv, @NonNull TextView loadingAd, @NonNull ConstraintLayout mediaBtn,
      @NonNull ImageView mediaIconIv, @NonNull ConstraintLayout nativeContainer,
      @NonNull ConstraintLayout riveLayout, @NonNull Group scanningResultGroup,
      @NonNull TextView scanningTv, @NonNull ImageView settingsBtn, @NonNull ImageView shadowIv,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView usedSpaceTitleTv,
      @NonNull TextView usedSpaceTv) {
    // Plain assignments with no checks; non-null values are ensured by bind's null tests before
    // this constructor is reached, not here.
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.animationOptimizingRav = animationOptimizingRav;
    this.appLockerBtn = appLockerBtn;
    this.appLockerIconIv = appLockerIconIv;
    this.appsBtn = appsBtn;
    this.appsIconIv = appsIconIv;
    this.batteryBtn = batteryBtn;
    this.batteryIconIv = batteryIconIv;
    this.boostBtn = boostBtn;
    this.boostIconIv = boostIconIv;
    this.cleanBtn = cleanBtn;
    this.cleanBtnProgressBar = cleanBtnProgressBar;
    this.cleanBtnProgressBarText = cleanBtnProgressBarText;
    this.constraintLayout = constraintLayout;
    this.cpuCoolerBtn = cpuCoolerBtn;
    this.cpuCoolerIcon = cpuCoolerIcon;
    this.duplicateIconIv = duplicateIconIv;
    this.duplicateRemoverBtn = duplicateRemoverBtn;
    this.freeSpaceTitleTv = freeSpaceTitleTv;
    this.freeSpaceTv = freeSpaceTv;
    this.freeSpaceUnitTv = freeSpaceUnitTv;
    this.guideline = guideline;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline4 = guideline4;
    this.junkSizeTv = junkSizeTv;
    this.loadingAd = loadingAd;
    this.mediaBtn = mediaBtn;
    this.mediaIconIv = mediaIconIv;
    this.nativeContainer = nativeContainer;
    this.riveLayout = riveLayout;
    this.scanningResultGroup = scanningResultGroup;
    this.scanningTv = scanningTv;
    this.settingsBtn = settingsBtn;
    this.shadowIv = shadowIv;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.usedSpaceTitleTv = usedSpaceTitleTv;
    this.usedSpaceTv = usedSpaceTv;
  }

  /**
   * Returns the view that was passed to bind, typed as ConstraintLayout because bind casts it to
   * that type before constructing the binding.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
   * and is not added to one; the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires parent to be non-null: with true and a null parent, the parent.addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's
    // LayoutParams for the parent's type while still returning the inflated root itself; inflating
    // with true would return the parent instead, which bind could not treat as this layout's root.
    View root = inflater.inflate(R.layout.fragment_test_home, parent, false);
    // Attachment happens here, before bind, so if bind then throws for a missing view, the root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind; inflate adds nothing beyond creating
    // the root and optionally attaching it.
    return bind(root);
  }

  /**
   * Performs the lookups in field order and stops at the first view that is missing, so only that
   * one id is reported even if several are absent. A view that exists but has a different class
   * makes its cast throw ClassCastException, which is not caught here. A root that is not a
   * ConstraintLayout passes every lookup and only fails at the cast in the constructor call.
   */
  @NonNull
  public static FragmentTestHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the same error code with one break. Its
    // only normal exit is the return at its end, so reaching the code after the block always means
    // id holds the id whose lookup returned null.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.animation_optimizing_rav;
      RiveAnimationView animationOptimizingRav = (RiveAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationOptimizingRav == null) {
        break missingId;
      }

      id = R.id.app_locker_btn;
      ConstraintLayout appLockerBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appLockerBtn == null) {
        break missingId;
      }

      id = R.id.app_locker_icon_iv;
      ImageView appLockerIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLockerIconIv == null) {
        break missingId;
      }

      id = R.id.apps_btn;
      ConstraintLayout appsBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appsBtn == null) {
        break missingId;
      }

      id = R.id.apps_icon_iv;
      ImageView appsIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appsIconIv == null) {
        break missingId;
      }

      id = R.id.battery_btn;
      ConstraintLayout batteryBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (batteryBtn == null) {
        break missingId;
      }

      id = R.id.battery_icon_iv;
      ImageView batteryIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryIconIv == null) {
        break missingId;
      }

      id = R.id.boost_btn;
      ConstraintLayout boostBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (boostBtn == null) {
        break missingId;
      }

      id = R.id.boost_icon_iv;
      ImageView boostIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (boostIconIv == null) {
        break missingId;
      }

      id = R.id.clean_btn;
      TextView cleanBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.clean_btn_progressBar;
      ProgressBar cleanBtnProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cleanBtnProgressBar == null) {
        break missingId;
      }

      id = R.id.clean_btn_progressBar_text;
      TextView cleanBtnProgressBarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cleanBtnProgressBarText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cpu_cooler_btn;
      ConstraintLayout cpuCoolerBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cpuCoolerBtn == null) {
        break missingId;
      }

      id = R.id.cpu_cooler_icon;
      ImageView cpuCoolerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cpuCoolerIcon == null) {
        break missingId;
      }

      id = R.id.duplicate_icon_iv;
      ImageView duplicateIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (duplicateIconIv == null) {
        break missingId;
      }

      id = R.id.duplicate_remover_btn;
      ConstraintLayout duplicateRemoverBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (duplicateRemoverBtn == null) {
        break missingId;
      }

      id = R.id.free_space_title_tv;
      TextView freeSpaceTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceTitleTv == null) {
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

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.junk_size_tv;
      TextView junkSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (junkSizeTv == null) {
        break missingId;
      }

      id = R.id.loading_ad;
      TextView loadingAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.media_btn;
      ConstraintLayout mediaBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaBtn == null) {
        break missingId;
      }

      id = R.id.media_icon_iv;
      ImageView mediaIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaIconIv == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.rive_layout;
      ConstraintLayout riveLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (riveLayout == null) {
        break missingId;
      }

      id = R.id.scanning_result_group;
      Group scanningResultGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (scanningResultGroup == null) {
        break missingId;
      }

      id = R.id.scanning_tv;
      TextView scanningTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanningTv == null) {
        break missingId;
      }

      // Worked case: if the layout lacks settings_btn, every lookup before it succeeds, id is set
      // to R.id.settings_btn, the lookup returns null, and the break sends control to the throw
      // with that id, so the message names settings_btn.
      id = R.id.settings_btn;
      ImageView settingsBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.shadow_iv;
      ImageView shadowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadowIv == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.used_space_title_tv;
      TextView usedSpaceTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceTitleTv == null) {
        break missingId;
      }

      // Last lookup; once usedSpaceTv is found, no break can leave the block and the return below
      // always runs.
      id = R.id.used_space_tv;
      TextView usedSpaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceTv == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups, so a wrongly typed root surfaces as
      // ClassCastException rather than as a missing view.
      return new FragmentTestHomeBinding((ConstraintLayout) rootView, admobNativeContainer,
          animationOptimizingRav, appLockerBtn, appLockerIconIv, appsBtn, appsIconIv, batteryBtn,
          batteryIconIv, boostBtn, boostIconIv, cleanBtn, cleanBtnProgressBar,
          cleanBtnProgressBarText, constraintLayout, cpuCoolerBtn, cpuCoolerIcon, duplicateIconIv,
          duplicateRemoverBtn, freeSpaceTitleTv, freeSpaceTv, freeSpaceUnitTv, guideline, guideline13,
          guideline14, guideline4, junkSizeTv, loadingAd, mediaBtn, mediaIconIv, nativeContainer,
          riveLayout, scanningResultGroup, scanningTv, settingsBtn, shadowIv, textView10, textView11,
          textView12, textView13, textView14, textView15, textView16, textView17, textView18,
          textView19, textView20, usedSpaceTitleTv, usedSpaceTv);
    }
    // getResourceName turns the numeric id back into its full resource name, in the form
    // package:id/entry, so the message shows which layout id is absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so neither inflate overload nor bind
    // declares it and callers are not forced to catch it. A layout that lacks any required id
    // fails as soon as it is bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
