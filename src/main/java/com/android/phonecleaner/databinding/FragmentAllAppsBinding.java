/*
 * Links the fragment_all_apps layout to typed view references. inflate creates the view tree and
 * hands its root to bind. bind finds fifteen child views by id, in field-name order, and passes
 * them with the root to the private constructor. The returned object keeps them in final fields
 * for the caller to read. A single absent id stops the build with an exception naming that id, so
 * no instance ever holds a missing view.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Only bind can create an instance, so a caller holding one can read any of its fields without a
 * null check.
 */
public final class FragmentAllAppsBinding {
  /**
   * This is the layout's top view, returned by getRoot for the caller to place on screen; bind
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appbarArrowBackward;

  @NonNull
  public final ImageView appbarIconSort;

  @NonNull
  public final TextView appbarName;

  @NonNull
  public final ImageView appbarSearchIcon;

  @NonNull
  public final View bottomHorizontalBar;

  @NonNull
  public final AppCompatButton btnSelectAll;

  @NonNull
  public final ImageView filterBtnTop;

  @NonNull
  public final ImageView imageViewNoAppsFound;

  @NonNull
  public final View lineOne;

  /**
   * A Guideline only positions other views, yet bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline midGuideLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectedFiltersTxt;

  @NonNull
  public final TextView tvNoAppsFound;

  @NonNull
  public final TextView tvNooOfAppsWithStorage;

  @NonNull
  public final TextView uninstallButton;

  private FragmentAllAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appbarArrowBackward, @NonNull ImageView appbarIconSort,
      @NonNull TextView appbarName, @NonNull ImageView appbarSearchIcon,
      @NonNull View bottomHorizontalBar, @NonNull AppCompatButton btnSelectAll,
      @NonNull ImageView filterBtnTop, @NonNull ImageView imageViewNoAppsFound,
      @NonNull View lineOne, @NonNull Guideline midGuideLine, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectedFiltersTxt, @NonNull TextView tvNoAppsFound,
      @NonNull TextView tvNooOfAppsWithStorage, @NonNull TextView uninstallButton) {
    this.rootView = rootView;
    this.appbarArrowBackward = appbarArrowBackward;
    this.appbarIconSort = appbarIconSort;
    this.appbarName = appbarName;
    this.appbarSearchIcon = appbarSearchIcon;
    this.bottomHorizontalBar = bottomHorizontalBar;
    this.btnSelectAll = btnSelectAll;
    this.filterBtnTop = filterBtnTop;
    this.imageViewNoAppsFound = imageViewNoAppsFound;
    this.lineOne = lineOne;
    this.midGuideLine = midGuideLine;
    this.recyclerView = recyclerView;
    this.selectedFiltersTxt = selectedFiltersTxt;
    this.tvNoAppsFound = tvNoAppsFound;
    this.tvNooOfAppsWithStorage = tvNooOfAppsWithStorage;
    this.uninstallButton = uninstallButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the check below so that bind always
    // receives the inflated root itself. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws even though the root may already have been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAllAppsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. For
    // example, if the first four views are found and bottom_horizontal_bar is not, id is
    // R.id.bottom_horizontal_bar on reaching the throw.
    missingId: {
      // The resource ids use the layout's own spelling, such as appbar_arrowBackward, while fields
      // use camel case; search the layout by the id, not the field name.
      id = R.id.appbar_arrowBackward;
      ImageView appbarArrowBackward = ViewBindings.findChildViewById(rootView, id);
      if (appbarArrowBackward == null) {
        break missingId;
      }

      id = R.id.appbar_iconSort;
      ImageView appbarIconSort = ViewBindings.findChildViewById(rootView, id);
      if (appbarIconSort == null) {
        break missingId;
      }

      id = R.id.appbar_name;
      TextView appbarName = ViewBindings.findChildViewById(rootView, id);
      if (appbarName == null) {
        break missingId;
      }

      id = R.id.appbar_search_icon;
      ImageView appbarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (appbarSearchIcon == null) {
        break missingId;
      }

      id = R.id.bottom_horizontal_bar;
      View bottomHorizontalBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalBar == null) {
        break missingId;
      }

      id = R.id.btn_Select_All;
      // findChildViewById is generic, so if the view with this id is not an AppCompatButton, the
      // assignment throws ClassCastException rather than taking the missing-id path.
      AppCompatButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.filter_btn_top;
      ImageView filterBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (filterBtnTop == null) {
        break missingId;
      }

      id = R.id.imageView_no_apps_found;
      ImageView imageViewNoAppsFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoAppsFound == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.midGuideLine;
      Guideline midGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (midGuideLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selected_filters_txt;
      TextView selectedFiltersTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersTxt == null) {
        break missingId;
      }

      id = R.id.tv_no_apps_found;
      TextView tvNoAppsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAppsFound == null) {
        break missingId;
      }

      id = R.id.tv_noo_of_apps_with_storage;
      TextView tvNooOfAppsWithStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvNooOfAppsWithStorage == null) {
        break missingId;
      }

      id = R.id.uninstall_button;
      TextView uninstallButton = ViewBindings.findChildViewById(rootView, id);
      if (uninstallButton == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups return non-null views; the cast requires
      // the root to be a ConstraintLayout.
      return new FragmentAllAppsBinding((ConstraintLayout) rootView, appbarArrowBackward,
          appbarIconSort, appbarName, appbarSearchIcon, bottomHorizontalBar, btnSelectAll,
          filterBtnTop, imageViewNoAppsFound, lineOne, midGuideLine, recyclerView,
          selectedFiltersTxt, tvNoAppsFound, tvNooOfAppsWithStorage, uninstallButton);
    }
    // The label and this String are both called missingId, which Java allows because labels have
    // their own namespace. The resource name makes the message readable where a bare integer id
    // would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
