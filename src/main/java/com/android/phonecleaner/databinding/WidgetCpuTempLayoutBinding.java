/*
 * Binds widget_cpu_temp_layout, whose LinearLayout root carries two TextViews, btnCoolWdgt and
 * textCpuTempWdgt. Both inflate overloads inflate the layout detached and end in bind. bind looks
 * both views up by ID and throws NullPointerException naming the first absent one instead of
 * returning a holder with a null field.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetCpuTempLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCoolWdgt;

  @NonNull
  public final TextView textCpuTempWdgt;

  private WidgetCpuTempLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCoolWdgt, @NonNull TextView textCpuTempWdgt) {
    this.rootView = rootView;
    this.btnCoolWdgt = btnCoolWdgt;
    this.textCpuTempWdgt = textCpuTempWdgt;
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
  public static WidgetCpuTempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCpuTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_cpu_temp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCpuTempLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCoolWdgt;
      TextView btnCoolWdgt = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnCoolWdgt);
      if (btnCoolWdgt == null) {
        break missingId;
      }

      // Example: if btnCoolWdgt exists but textCpuTempWdgt does not, id is R.id.textCpuTempWdgt
      // when the break runs and the message names it.
      id = R.id.textCpuTempWdgt;
      TextView textCpuTempWdgt = (TextView) ViewBindings.findChildViewById(rootView, R.id.textCpuTempWdgt);
      if (textCpuTempWdgt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WidgetCpuTempLayoutBinding((LinearLayout) rootView, btnCoolWdgt, textCpuTempWdgt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
