/*
 * Binds the R.layout.fragment_cleaning_result layout to typed, final fields. Both inflate
 * overloads inflate the layout without letting the inflater attach it, optionally add it to a
 * parent, and pass the root to bind. bind looks up every required child by id in a fixed order,
 * casts each to its widget type and hands them to the private constructor. The first missing id
 * stops the process, and bind throws with that resource's name, so a returned binding never has a
 * null field.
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

import app.rive.runtime.kotlin.RiveAnimationView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * One instance per inflated result screen; since the constructor is private, bind is the only way
 * to obtain it.
 */
public final class FragmentCleaningResultBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * admobNativeContainer is a FrameLayout, while nativeContainer is a ConstraintLayout; both are
   * required by bind and are looked up independently.
   */
  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final RiveAnimationView animationMainRav;

  /**
   * The two suggestion items are nested ConstraintLayouts inside the root, which allows each one
   * to be shown or hidden without touching the rest of the screen.
   */
  @NonNull
  public final ConstraintLayout appsSuggestionItem;

  @NonNull
  public final TextView cleanDataStatementTv;

  @NonNull
  public final ImageView crossBtn;

  /**
   * doneBtn, manageAppsBtn and removeDuplicateBtn are typed as AppCompatButton, so the layout must
   * use that class or a subclass for these ids or the cast in bind throws.
   */
  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final ConstraintLayout duplicateFilesSuggestionItem;

  @NonNull
  public final ImageView duplicateImage;

  @NonNull
  public final TextView duplicateTxt;

  /**
   * Both Group fields are ConstraintLayout helpers; setting a group's visibility applies it to
   * every view the group references, so each group can switch a set of views together.
   */
  @NonNull
  public final Group everyTimeCleanResultScreen;

  @NonNull
  public final Group firstTimeCleanResultScreen;

  @NonNull
  public final TextView freeSpaceTitleTv;

  @NonNull
  public final TextView freeSpaceTv;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView loadingAd;

  @NonNull
  public final AppCompatButton manageAppsBtn;

  @NonNull
  public final ConstraintLayout nativeContainer;

  /**
   * Despite its name, nextStepBtn is held as a TextView, so only TextView methods are available on
   * it without a further cast.
   */
  @NonNull
  public final TextView nextStepBtn;

  @NonNull
  public final AppCompatButton removeDuplicateBtn;

  @NonNull
  public final TextView statementTv;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView usedSpaceTitleTv;

  @NonNull
  public final TextView usedSpaceTv;

  /**
   * Stores every argument as given without validation, because bind has already ensured that none
   * is null.
   */
  private FragmentCleaningResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull RiveAnimationView animationMainRav,
      @NonNull ConstraintLayout appsSuggestionItem, @NonNull TextView cleanDataStatementTv,
      @NonNull ImageView crossBtn, @NonNull AppCompatButton doneBtn,
      @NonNull ConstraintLayout duplicateFilesSuggestionItem, @NonNull ImageView duplicateImage,
      @NonNull TextView duplicateTxt, @NonNull Group everyTimeCleanResultScreen,
      @NonNull Group firstTimeCleanResultScreen, @NonNull TextView freeSpaceTitleTv,
      @NonNull TextView freeSpaceTv, @NonNull ImageView imageView15, @NonNull TextView loadingAd,
      @NonNull AppCompatButton manageAppsBtn, @NonNull ConstraintLayout nativeContainer,
      @NonNull TextView nextStepBtn, @NonNull AppCompatButton removeDuplicateBtn,
      @NonNull TextView statementTv, @NonNull TextView textView27, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView7, @NonNull TextView usedSpaceTitleTv,
      @NonNull TextView usedSpaceTv) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.animationMainRav = animationMainRav;
    this.appsSuggestionItem = appsSuggestionItem;
    this.cleanDataStatementTv = cleanDataStatementTv;
    this.crossBtn = crossBtn;
    this.doneBtn = doneBtn;
    this.duplicateFilesSuggestionItem = duplicateFilesSuggestionItem;
    this.duplicateImage = duplicateImage;
    this.duplicateTxt = duplicateTxt;
    this.everyTimeCleanResultScreen = everyTimeCleanResultScreen;
    this.firstTimeCleanResultScreen = firstTimeCleanResultScreen;
    this.freeSpaceTitleTv = freeSpaceTitleTv;
    this.freeSpaceTv = freeSpaceTv;
    this.imageView15 = imageView15;
    this.loadingAd = loadingAd;
    this.manageAppsBtn = manageAppsBtn;
    this.nativeContainer = nativeContainer;
    this.nextStepBtn = nextStepBtn;
    this.removeDuplicateBtn = removeDuplicateBtn;
    this.statementTv = statementTv;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView7 = textView7;
    this.usedSpaceTitleTv = usedSpaceTitleTv;
    this.usedSpaceTv = usedSpaceTv;
  }

  /**
   * Returns the root that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleaningResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and its layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, and attachToParent decides whether the
   * root is added to it afterwards.
   */
  @NonNull
  public static FragmentCleaningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_cleaning_result, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here causes a
      // NullPointerException.
      parent.addView(root);
    }
    // Shares bind with direct callers, so a missing view fails in the same way on every path.
    return bind(root);
  }

  /**
   * Fails fast on the first id it cannot find, and never returns a partially filled binding.
   */
  @NonNull
  public static FragmentCleaningResultBinding bind(@NonNull View rootView) {
    // Finds each required child; on the first one missing, reports its resource name.
    int id;
    // A break leaves this block early, and control falls through to the throw below with id set to
    // the lookup that failed.
    missingId: {
      // The order of these lookups is significant only for errors: if, for example, both done_btn
      // and used_space_tv are missing, done_btn is reported because it is checked first.
      id = R.id.admob_native_container;
      // Each cast throws a ClassCastException when the id exists but names a view of an unrelated
      // type, which is a different failure from a missing view.
      FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.animation_main_rav;
      RiveAnimationView animationMainRav = (RiveAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationMainRav == null) {
        break missingId;
      }

      id = R.id.apps_suggestion_item;
      ConstraintLayout appsSuggestionItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appsSuggestionItem == null) {
        break missingId;
      }

      id = R.id.clean_data_statement_tv;
      TextView cleanDataStatementTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cleanDataStatementTv == null) {
        break missingId;
      }

      id = R.id.cross_btn;
      ImageView crossBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.done_btn;
      AppCompatButton doneBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.duplicate_files_suggestion_item;
      ConstraintLayout duplicateFilesSuggestionItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (duplicateFilesSuggestionItem == null) {
        break missingId;
      }

      id = R.id.duplicate_image;
      ImageView duplicateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (duplicateImage == null) {
        break missingId;
      }

      id = R.id.duplicate_txt;
      TextView duplicateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duplicateTxt == null) {
        break missingId;
      }

      id = R.id.every_time_clean_result_screen;
      Group everyTimeCleanResultScreen = (Group) ViewBindings.findChildViewById(rootView, id);
      if (everyTimeCleanResultScreen == null) {
        break missingId;
      }

      id = R.id.first_time_clean_result_screen;
      Group firstTimeCleanResultScreen = (Group) ViewBindings.findChildViewById(rootView, id);
      if (firstTimeCleanResultScreen == null) {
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

      id = R.id.manage_apps_btn;
      AppCompatButton manageAppsBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (manageAppsBtn == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      TextView nextStepBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.remove_duplicate_btn;
      AppCompatButton removeDuplicateBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (removeDuplicateBtn == null) {
        break missingId;
      }

      id = R.id.statement_tv;
      TextView statementTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statementTv == null) {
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

      id = R.id.used_space_title_tv;
      TextView usedSpaceTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceTitleTv == null) {
        break missingId;
      }

      id = R.id.used_space_tv;
      TextView usedSpaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceTv == null) {
        break missingId;
      }

      // The root is cast only at this point, after all of the children have been found; a root
      // that is not a ConstraintLayout throws a ClassCastException here.
      return new FragmentCleaningResultBinding((ConstraintLayout) rootView,
          admobNativeContainer, animationMainRav, appsSuggestionItem, cleanDataStatementTv,
          crossBtn, doneBtn, duplicateFilesSuggestionItem, duplicateImage, duplicateTxt,
          everyTimeCleanResultScreen, firstTimeCleanResultScreen, freeSpaceTitleTv, freeSpaceTv,
          imageView15, loadingAd, manageAppsBtn, nativeContainer, nextStepBtn, removeDuplicateBtn,
          statementTv, textView27, textView30, textView31, textView7, usedSpaceTitleTv,
          usedSpaceTv);
    }
    // Converts the numeric id into its full resource name, such as a name ending in
    // ":id/loading_ad", so the message points to the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a missing view surfaces at bind time rather than
    // later, when a null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
