/*
 * Binds the views of the fragment_duplicate_file_remover layout to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up 36 ids in a fixed order, casts each view to its field type and
 * hands them all to the private constructor; it can also be called alone on a tree inflated
 * elsewhere. If any id is absent, bind throws a NullPointerException naming that resource, so an
 * instance exists only when every field is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;
import com.github.mikephil.charting.charts.PieChart;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the set of views is fixed for the object's life.
 */
public final class FragmentDuplicateFileRemoverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout, so the layout's outermost element must be a ConstraintLayout or a subclass
   * of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first id bind checks, so a layout lacking several views reports this one before
   * any other.
   */
  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView freeSpaceTitleTv;

  @NonNull
  public final TextView freeSpaceTv;

  @NonNull
  public final TextView freeSpaceUnitTv;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView loadingAd;

  @NonNull
  public final ConstraintLayout nativeContainer;

  /**
   * Typed as the charting library's PieChart, so the element with this id must be that class or a
   * subclass; otherwise the cast in bind throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final PieChart pieChartView;

  /**
   * Held as a plain View, as are the other scan tabs and view2, so bind does no cast for these ids
   * and any widget type under them is accepted.
   */
  @NonNull
  public final View scanAudiaTab;

  @NonNull
  public final View scanContactsTab;

  @NonNull
  public final View scanDocsTab;

  @NonNull
  public final View scanImgTab;

  @NonNull
  public final View scanOtherFilesTab;

  @NonNull
  public final View scanVideoTab;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView usedSpaceTitleTv;

  @NonNull
  public final TextView usedSpaceTv;

  @NonNull
  public final View view2;

  /**
   * Called only from bind after all 36 lookups succeed; it stores the references as given and does
   * no checks of its own.
   */
  private FragmentDuplicateFileRemoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull ImageView back,
      @NonNull TextView freeSpaceTitleTv, @NonNull TextView freeSpaceTv,
      @NonNull TextView freeSpaceUnitTv, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull TextView loadingAd,
      @NonNull ConstraintLayout nativeContainer, @NonNull PieChart pieChartView,
      @NonNull View scanAudiaTab, @NonNull View scanContactsTab, @NonNull View scanDocsTab,
      @NonNull View scanImgTab, @NonNull View scanOtherFilesTab, @NonNull View scanVideoTab,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView3, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView39, @NonNull TextView textView4, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView usedSpaceTitleTv,
      @NonNull TextView usedSpaceTv, @NonNull View view2) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.back = back;
    this.freeSpaceTitleTv = freeSpaceTitleTv;
    this.freeSpaceTv = freeSpaceTv;
    this.freeSpaceUnitTv = freeSpaceUnitTv;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.loadingAd = loadingAd;
    this.nativeContainer = nativeContainer;
    this.pieChartView = pieChartView;
    this.scanAudiaTab = scanAudiaTab;
    this.scanContactsTab = scanContactsTab;
    this.scanDocsTab = scanDocsTab;
    this.scanImgTab = scanImgTab;
    this.scanOtherFilesTab = scanOtherFilesTab;
    this.scanVideoTab = scanVideoTab;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView3 = textView3;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView39 = textView39;
    this.textView4 = textView4;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.usedSpaceTitleTv = usedSpaceTitleTv;
    this.usedSpaceTv = usedSpaceTv;
    this.view2 = view2;
  }

  /**
   * Returns the same rootView object on every call, not a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to turn them into layout
   * params, and the root gets none until it is added to a container.
   */
  @NonNull
  public static FragmentDuplicateFileRemoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so layout params are built from the root's
   * attributes; attachToRoot stays false because with true the inflater would return the parent,
   * and bind must receive the layout's own root.
   */
  @NonNull
  public static FragmentDuplicateFileRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_duplicate_file_remover, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown while the root
    // stays attached to the parent.
    return bind(root);
  }

  /**
   * Can be used on any tree that already holds this layout, for example a view the fragment
   * inflated itself. Lookups stop at the first missing id, so later ids are never checked in that
   * call.
   */
  @NonNull
  public static FragmentDuplicateFileRemoverBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.admob_native_container;
      // A view that is found but has another class fails this cast with a ClassCastException,
      // which escapes bind uncaught instead of going through the missing-view message below.
      FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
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

      id = R.id.pieChart_view;
      // The chart is the only field here whose cast targets a third-party type, so replacing the
      // widget in the layout needs this cast and the field type changed together.
      PieChart pieChartView = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.scanAudiaTab;
      // No cast is applied, so only the null check can fail for this id.
      View scanAudiaTab = ViewBindings.findChildViewById(rootView, id);
      if (scanAudiaTab == null) {
        break missingId;
      }

      id = R.id.scanContactsTab;
      View scanContactsTab = ViewBindings.findChildViewById(rootView, id);
      if (scanContactsTab == null) {
        break missingId;
      }

      id = R.id.scanDocsTab;
      View scanDocsTab = ViewBindings.findChildViewById(rootView, id);
      if (scanDocsTab == null) {
        break missingId;
      }

      id = R.id.scanImgTab;
      View scanImgTab = ViewBindings.findChildViewById(rootView, id);
      if (scanImgTab == null) {
        break missingId;
      }

      id = R.id.scanOtherFilesTab;
      View scanOtherFilesTab = ViewBindings.findChildViewById(rootView, id);
      if (scanOtherFilesTab == null) {
        break missingId;
      }

      id = R.id.scanVideoTab;
      View scanVideoTab = ViewBindings.findChildViewById(rootView, id);
      if (scanVideoTab == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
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

      // Last of the 36 lookups; passing this check means every required view was found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found, so a non-ConstraintLayout root
      // fails late with ClassCastException. The arguments must follow the constructor's parameter
      // order; many are TextViews, so a swap would still compile but bind two fields to the wrong
      // views.
      return new FragmentDuplicateFileRemoverBinding((ConstraintLayout) rootView,
          admobNativeContainer, back, freeSpaceTitleTv, freeSpaceTv, freeSpaceUnitTv, imageView2,
          imageView3, imageView5, imageView6, imageView7, imageView8, loadingAd, nativeContainer,
          pieChartView, scanAudiaTab, scanContactsTab, scanDocsTab, scanImgTab, scanOtherFilesTab,
          scanVideoTab, textView21, textView22, textView23, textView3, textView31, textView32,
          textView33, textView34, textView35, textView39, textView4, textView40, textView41,
          usedSpaceTitleTv, usedSpaceTv, view2);
    }
    // Reached only through a break, since the block otherwise returns. id then holds the failing
    // id, and getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to recover from a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
