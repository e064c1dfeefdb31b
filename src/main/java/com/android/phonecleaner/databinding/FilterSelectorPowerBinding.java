/*
 * Wraps the filter_selector_power layout: three TextView selectors and five ImageViews inside a
 * ConstraintLayout root. Callers inflate through either overload or hand an existing root to bind.
 * bind checks the eight child views in a fixed order, keeping the current ID in id so the
 * exception for a missing view names it. It constructs the binding only once all eight are
 * present.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FilterSelectorPowerBinding {
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout IDs, so daySelector1 comes from day_selector_1, while the other
   * two selectors come from IDs with no underscore before the number.
   */
  public final TextView daySelector1;

  public final TextView daySelector30;

  public final TextView daySelector7;

  public final ImageView imageView2;

  public final ImageView topHorizontalLine;

  public final ImageView view1;

  public final ImageView view2;

  public final ImageView view3;

  private FilterSelectorPowerBinding(ConstraintLayout rootView,
      TextView daySelector1, TextView daySelector30,
      TextView daySelector7, ImageView imageView2,
      ImageView topHorizontalLine, ImageView view1, ImageView view2,
      ImageView view3) {
    this.rootView = rootView;
    this.daySelector1 = daySelector1;
    this.daySelector30 = daySelector30;
    this.daySelector7 = daySelector7;
    this.imageView2 = imageView2;
    this.topHorizontalLine = topHorizontalLine;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: nothing is added to a parent, so getRoot() must be attached by the caller.
   */
  public static FilterSelectorPowerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterSelectorPowerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_selector_power, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterSelectorPowerBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; with day_selector30 absent,
      // day_selector7 and the image views are never searched.
      id = R.id.day_selector_1;
      TextView daySelector1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.day_selector_1);
      if (daySelector1 == null) {
        break missingId;
      }

      id = R.id.day_selector30;
      TextView daySelector30 = (TextView) ViewBindings.findChildViewById(rootView, R.id.day_selector30);
      if (daySelector30 == null) {
        break missingId;
      }

      id = R.id.day_selector7;
      TextView daySelector7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.day_selector7);
      if (daySelector7 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.top_horizontal_line;
      ImageView topHorizontalLine = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_horizontal_line);
      if (topHorizontalLine == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView view3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      // Every argument here is non-null; the root cast needs the layout's root to be a
      // ConstraintLayout.
      return new FilterSelectorPowerBinding((ConstraintLayout) rootView, daySelector1,
          daySelector30, daySelector7, imageView2, topHorizontalLine, view1, view2, view3);
    }
    // Reports a missing view, for example view1, by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
