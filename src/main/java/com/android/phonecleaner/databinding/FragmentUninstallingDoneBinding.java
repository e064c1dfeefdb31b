/*
 * Binds the uninstall-result layout, R.layout.fragment_uninstalling_done, to typed references so
 * callers reach each widget through a field instead of repeated lookups. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up every required child by ID in a
 * fixed order, casts each to its declared type and passes all of them to the private constructor.
 * Fields are final and assigned once, so a binding object is a fixed snapshot of one inflated
 * tree. If any required ID is absent, bind throws rather than returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot on it; instances come
 * only from bind, because the constructor is private.
 */
public final class FragmentUninstallingDoneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which narrows the return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and was checked non-null in bind before construction, so
   * callers can use them without null checks for the life of this binding.
   */
  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final ImageView animationUninstallingDoneRav;

  @NonNull
  public final AppCompatButton cleanBtn;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final MaterialCardView failedCardView;

  @NonNull
  public final TextView freeMemoryTitleTv;

  @NonNull
  public final TextView freeMemoryTv;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout junkCleanerSuggestionItem;

  /**
   * Kept as a plain View because bind does no cast for this ID, so any view class placed under it
   * in the layout is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView loadingAd;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ImageView nonUninstalledItemsExpandArrow;

  @NonNull
  public final RecyclerView recyclerViewSuccessful;

  @NonNull
  public final RecyclerView recyclerViewUnSuccessful;

  @NonNull
  public final TextView savedSpaceTitleTv;

  @NonNull
  public final TextView savedSpaceTv;

  @NonNull
  public final MaterialCardView successfulCardView;

  @NonNull
  public final ImageView successfulUninstallationImageView;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvErrorOccurred;

  @NonNull
  public final TextView tvNoOfNonUninstalledItems;

  @NonNull
  public final TextView tvNoOfUninstalledItems;

  @NonNull
  public final TextView tvUNINSTALLED;

  @NonNull
  public final ImageView uninstalledItemsExpandArrow;

  @NonNull
  public final ImageView unsuccessfulUninstallationImageView;

  /**
   * Only bind calls this, after every argument has been found. The parameter order must match the
   * argument order in bind's return statement, because many parameters share a type (several
   * TextView and ImageView) and a swap would still compile.
   */
  private FragmentUninstallingDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull ImageView animationUninstallingDoneRav,
      @NonNull AppCompatButton cleanBtn, @NonNull ImageView crossBtn,
      @NonNull AppCompatButton doneBtn, @NonNull MaterialCardView failedCardView,
      @NonNull TextView freeMemoryTitleTv, @NonNull TextView freeMemoryTv,
      @NonNull ImageView imageView15, @NonNull ConstraintLayout junkCleanerSuggestionItem,
      @NonNull View line, @NonNull View line1, @NonNull TextView loadingAd,
      @NonNull ConstraintLayout nativeContainer, @NonNull ImageView nonUninstalledItemsExpandArrow,
      @NonNull RecyclerView recyclerViewSuccessful, @NonNull RecyclerView recyclerViewUnSuccessful,
      @NonNull TextView savedSpaceTitleTv, @NonNull TextView savedSpaceTv,
      @NonNull MaterialCardView successfulCardView,
      @NonNull ImageView successfulUninstallationImageView, @NonNull TextView textView27,
      @NonNull TextView textView30, @NonNull TextView textView7, @NonNull TextView tvErrorOccurred,
      @NonNull TextView tvNoOfNonUninstalledItems, @NonNull TextView tvNoOfUninstalledItems,
      @NonNull TextView tvUNINSTALLED, @NonNull ImageView uninstalledItemsExpandArrow,
      @NonNull ImageView unsuccessfulUninstallationImageView) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.animationUninstallingDoneRav = animationUninstallingDoneRav;
    this.cleanBtn = cleanBtn;
    this.crossBtn = crossBtn;
    this.doneBtn = doneBtn;
    this.failedCardView = failedCardView;
    this.freeMemoryTitleTv = freeMemoryTitleTv;
    this.freeMemoryTv = freeMemoryTv;
    this.imageView15 = imageView15;
    this.junkCleanerSuggestionItem = junkCleanerSuggestionItem;
    this.line = line;
    this.line1 = line1;
    this.loadingAd = loadingAd;
    this.nativeContainer = nativeContainer;
    this.nonUninstalledItemsExpandArrow = nonUninstalledItemsExpandArrow;
    this.recyclerViewSuccessful = recyclerViewSuccessful;
    this.recyclerViewUnSuccessful = recyclerViewUnSuccessful;
    this.savedSpaceTitleTv = savedSpaceTitleTv;
    this.savedSpaceTv = savedSpaceTv;
    this.successfulCardView = successfulCardView;
    this.successfulUninstallationImageView = successfulUninstallationImageView;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView7 = textView7;
    this.tvErrorOccurred = tvErrorOccurred;
    this.tvNoOfNonUninstalledItems = tvNoOfNonUninstalledItems;
    this.tvNoOfUninstalledItems = tvNoOfUninstalledItems;
    this.tvUNINSTALLED = tvUNINSTALLED;
    this.uninstalledItemsExpandArrow = uninstalledItemsExpandArrow;
    this.unsuccessfulUninstallationImageView = unsuccessfulUninstallationImageView;
  }

  /**
   * Returns the root that was passed to bind, the view to place in a window or container; each
   * call gives the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentUninstallingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with a
   * null parent and false the result matches the one-argument overload.
   */
  @NonNull
  public static FragmentUninstallingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false even when attaching is wanted. Here parent only
    // supplies layout parameters, and the attach is done by addView below, so root is always the
    // inflated layout rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_uninstalling_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; rootView must be a ConstraintLayout, because the
   * final step casts it, and every required ID must exist under it or the method throws.
   */
  @NonNull
  public static FragmentUninstallingDoneBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block still knows
    // which one was missing.
    int id;
    // Any break jumps past the block's closing brace to the throw, while success leaves through
    // the return inside it. Lookups stop at the first missing view, so only that one is reported:
    // if done_btn is absent, the first four lookups succeed, id still equals R.id.done_btn at the
    // break, and later IDs are never checked.
    missingId: {
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.animation_uninstalling_done_rav;
      ImageView animationUninstallingDoneRav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animationUninstallingDoneRav == null) {
        break missingId;
      }

      id = R.id.clean_btn;
      AppCompatButton cleanBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cleanBtn == null) {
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

      id = R.id.failedCardView;
      MaterialCardView failedCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (failedCardView == null) {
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

      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.junk_cleaner_suggestion_item;
      ConstraintLayout junkCleanerSuggestionItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (junkCleanerSuggestionItem == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here; the typed lookups cast their result and would throw ClassCastException if
      // the layout put an incompatible class under that ID.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.non_uninstalled_items_expand_arrow;
      ImageView nonUninstalledItemsExpandArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nonUninstalledItemsExpandArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView_Successful;
      RecyclerView recyclerViewSuccessful = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuccessful == null) {
        break missingId;
      }

      id = R.id.recyclerView_unSuccessful;
      RecyclerView recyclerViewUnSuccessful = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUnSuccessful == null) {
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

      id = R.id.successful_cardView;
      MaterialCardView successfulCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (successfulCardView == null) {
        break missingId;
      }

      id = R.id.successful_uninstallation_imageView;
      ImageView successfulUninstallationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successfulUninstallationImageView == null) {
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

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_Error_Occurred;
      TextView tvErrorOccurred = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOccurred == null) {
        break missingId;
      }

      id = R.id.tv_no_of_non_uninstalled_items;
      TextView tvNoOfNonUninstalledItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfNonUninstalledItems == null) {
        break missingId;
      }

      id = R.id.tv_no_of_uninstalled_items;
      TextView tvNoOfUninstalledItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfUninstalledItems == null) {
        break missingId;
      }

      id = R.id.tv_UNINSTALLED;
      TextView tvUNINSTALLED = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUNINSTALLED == null) {
        break missingId;
      }

      id = R.id.uninstalled_items_expand_arrow;
      ImageView uninstalledItemsExpandArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uninstalledItemsExpandArrow == null) {
        break missingId;
      }

      id = R.id.unsuccessful_uninstallation_imageView;
      ImageView unsuccessfulUninstallationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unsuccessfulUninstallationImageView == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. rootView is cast only here, so a root that
      // is not a ConstraintLayout fails with ClassCastException rather than the missing-ID
      // message.
      return new FragmentUninstallingDoneBinding((ConstraintLayout) rootView, admobNativeContainer,
          animationUninstallingDoneRav, cleanBtn, crossBtn, doneBtn, failedCardView,
          freeMemoryTitleTv, freeMemoryTv, imageView15, junkCleanerSuggestionItem, line, line1,
          loadingAd, nativeContainer, nonUninstalledItemsExpandArrow, recyclerViewSuccessful,
          recyclerViewUnSuccessful, savedSpaceTitleTv, savedSpaceTv, successfulCardView,
          successfulUninstallationImageView, textView27, textView30, textView7, tvErrorOccurred,
          tvNoOfNonUninstalledItems, tvNoOfUninstalledItems, tvUNINSTALLED,
          uninstalledItemsExpandArrow, unsuccessfulUninstallationImageView);
    }
    // getResourceName yields the package:type/entry form, ending in id/done_btn for the case
    // traced above, so the message names the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partial binding; a missing view always ends in this
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
