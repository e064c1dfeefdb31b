/*
 * Binds the item_app layout to typed fields: an ImageFilterView icon, three text views, a plain
 * View named line and a SeekBar, all under a ConstraintLayout root. inflate builds the layout from
 * R.layout.item_app and hands the root to bind. bind looks up the six children by id in the order
 * shown and returns a binding only when all of them are found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView appIcon;

  @NonNull
  public final TextView appPercentage;

  @NonNull
  public final TextView appTime;

  @NonNull
  public final TextView appTitle;

  /**
   * Held as a plain View, so bind makes no cast for it and a view of any type with this id passes.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SeekBar seekbarAppPercent;

  private ItemAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView appIcon,
      @NonNull TextView appPercentage, @NonNull TextView appTime, @NonNull TextView appTitle,
      @NonNull View line, @NonNull SeekBar seekbarAppPercent) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appPercentage = appPercentage;
    this.appTime = appTime;
    this.appTitle = appTitle;
    this.line = line;
    this.seekbarAppPercent = seekbarAppPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides the error message: with app_icon and seekbar_app_percent both
    // absent, only app_icon is reported, since the break happens at the first null.
    missingId: {
      id = R.id.app_icon;
      ImageFilterView appIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_percentage;
      TextView appPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appPercentage == null) {
        break missingId;
      }

      id = R.id.app_time;
      TextView appTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appTime == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.seekbar_app_percent;
      SeekBar seekbarAppPercent = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarAppPercent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six children are found, so a root of the
      // wrong type surfaces as ClassCastException rather than as the missing-view error.
      return new ItemAppBinding((ConstraintLayout) rootView, appIcon, appPercentage, appTime,
          appTitle, line, seekbarAppPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, so the returned root
    // has no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app, parent, false);
    // Adding after inflation, instead of inflating with attach set to true, keeps the return value
    // of inflate the item root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
