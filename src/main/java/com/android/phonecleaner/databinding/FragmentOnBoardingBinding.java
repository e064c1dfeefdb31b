/*
 * Provides typed, non-null references to the twenty views of the fragment_on_boarding layout and
 * to its ConstraintLayout root. Either inflate overload inflates the layout and hands the root to
 * bind, which looks up each id in a fixed sequence. If all lookups succeed, bind builds the object
 * through the private constructor. Otherwise a labeled block sends control to an exception naming
 * the first missing id. Apart from the view references, nothing is stored.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnBoardingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalized field name mirrors the id Search_bar, which bind maps to this field.
   */
  @NonNull
  public final ConstraintLayout SearchBar;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final FrameLayout admobNativeContainerTop;

  @NonNull
  public final TextView allLang;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearchback;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id. Setting its visibility
   * also applies to the views it references, yet bind looks it up like any other descendant.
   */
  @NonNull
  public final Group groupNoLang;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView langis;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final TextView loadingAd;

  @NonNull
  public final TextView loadingAdTop;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ConstraintLayout nativeContainerTop;

  @NonNull
  public final ImageView noLangFoundImg;

  @NonNull
  public final TextView noLangFoundText;

  /**
   * Held as EditText, so callers can read and watch its typed text without a cast.
   */
  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView selectedLang;

  /**
   * Held as plain View, so any view type under the toolbar id is accepted.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances exist only after bind has resolved all twenty children.
   */
  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SearchBar, @NonNull FrameLayout admobNativeContainer,
      @NonNull FrameLayout admobNativeContainerTop, @NonNull TextView allLang,
      @NonNull ImageView btnBack, @NonNull ImageView btnSearchback, @NonNull Group groupNoLang,
      @NonNull TextView heading, @NonNull TextView langis, @NonNull RecyclerView languageRv,
      @NonNull TextView loadingAd, @NonNull TextView loadingAdTop,
      @NonNull ConstraintLayout nativeContainer, @NonNull ConstraintLayout nativeContainerTop,
      @NonNull ImageView noLangFoundImg, @NonNull TextView noLangFoundText,
      @NonNull EditText searchText, @NonNull TextView selectedLang, @NonNull View toolbar,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.SearchBar = SearchBar;
    this.admobNativeContainer = admobNativeContainer;
    this.admobNativeContainerTop = admobNativeContainerTop;
    this.allLang = allLang;
    this.btnBack = btnBack;
    this.btnSearchback = btnSearchback;
    this.groupNoLang = groupNoLang;
    this.heading = heading;
    this.langis = langis;
    this.languageRv = languageRv;
    this.loadingAd = loadingAd;
    this.loadingAdTop = loadingAdTop;
    this.nativeContainer = nativeContainer;
    this.nativeContainerTop = nativeContainerTop;
    this.noLangFoundImg = noLangFoundImg;
    this.noLangFoundText = noLangFoundText;
    this.searchText = searchText;
    this.selectedLang = selectedLang;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  /**
   * Returns the same root bind received.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so root is the layout's own root, and parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    // parent must be non-null when this branch runs, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens first, so a missing view throws after root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first missing one, reports its resource name.
    int id;
    // For instance, if Search_bar through btnBack resolve but btn_searchback does not, id holds
    // R.id.btn_searchback at the break, and that is the name reported. Views after it in the
    // sequence are never searched.
    missingId: {
      id = R.id.Search_bar;
      ConstraintLayout SearchBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (SearchBar == null) {
        break missingId;
      }

      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.admob_native_container_top;
      FrameLayout admobNativeContainerTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainerTop == null) {
        break missingId;
      }

      id = R.id.allLang;
      TextView allLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allLang == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_searchback;
      ImageView btnSearchback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearchback == null) {
        break missingId;
      }

      id = R.id.groupNoLang;
      // The Group is found by id in the same tree search as ordinary views, so it has to sit
      // inside rootView.
      Group groupNoLang = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNoLang == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.langis;
      TextView langis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (langis == null) {
        break missingId;
      }

      id = R.id.language_rv;
      // The RecyclerView is returned without an adapter or layout manager; callers must supply
      // both before it shows items.
      RecyclerView languageRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languageRv == null) {
        break missingId;
      }

      id = R.id.loading_ad;
      TextView loadingAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.loading_ad_top;
      TextView loadingAdTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAdTop == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.native_container_top;
      ConstraintLayout nativeContainerTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainerTop == null) {
        break missingId;
      }

      id = R.id.noLangFoundImg;
      ImageView noLangFoundImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noLangFoundImg == null) {
        break missingId;
      }

      id = R.id.noLangFoundText;
      TextView noLangFoundText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noLangFoundText == null) {
        break missingId;
      }

      id = R.id.search_text;
      // If a view with this id is not an EditText, this cast throws ClassCastException before the
      // null check.
      EditText searchText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.selectedLang;
      TextView selectedLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedLang == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // No cast, matching the View-typed field, so only absence can fail this lookup.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast is the last step and throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, SearchBar,
          admobNativeContainer, admobNativeContainerTop, allLang, btnBack, btnSearchback,
          groupNoLang, heading, langis, languageRv, loadingAd, loadingAdTop, nativeContainer,
          nativeContainerTop, noLangFoundImg, noLangFoundText, searchText, selectedLang, toolbar,
          tvNext);
    }
    // getResourceName converts the id left by the failed lookup into its package:type/name text.
    // It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
