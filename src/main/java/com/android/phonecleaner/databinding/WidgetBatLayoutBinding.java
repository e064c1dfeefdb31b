/*
 * Holds typed references into widget_bat_layout, a LinearLayout root with two TextViews and a
 * ProgressBar. inflate creates the root detached, adds it to parent itself only when
 * attachToParent is true, and then calls bind. bind looks up the three views in order and either
 * builds the holder or throws NullPointerException naming the first missing ID.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetBatLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveBatWdgt;

  @NonNull
  public final ProgressBar progressBarWdgtBat;

  @NonNull
  public final TextView textBatPerWdgt;

  private WidgetBatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSaveBatWdgt, @NonNull ProgressBar progressBarWdgtBat,
      @NonNull TextView textBatPerWdgt) {
    this.rootView = rootView;
    this.btnSaveBatWdgt = btnSaveBatWdgt;
    this.progressBarWdgtBat = progressBarWdgtBat;
    this.textBatPerWdgt = textBatPerWdgt;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WidgetBatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_bat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBatLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can report which view was absent.
    int id;
    missingId: {
      id = R.id.btnSaveBatWdgt;
      TextView btnSaveBatWdgt = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnSaveBatWdgt);
      if (btnSaveBatWdgt == null) {
        break missingId;
      }

      id = R.id.progressBarWdgtBat;
      ProgressBar progressBarWdgtBat = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarWdgtBat);
      if (progressBarWdgtBat == null) {
        break missingId;
      }

      id = R.id.textBatPerWdgt;
      TextView textBatPerWdgt = (TextView) ViewBindings.findChildViewById(rootView, R.id.textBatPerWdgt);
      if (textBatPerWdgt == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new WidgetBatLayoutBinding((LinearLayout) rootView, btnSaveBatWdgt,
          progressBarWdgtBat, textBatPerWdgt);
    }
    // getResourceName gives the package-qualified name, for example
    // com.android.phonecleaner:id/btnSaveBatWdgt when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
