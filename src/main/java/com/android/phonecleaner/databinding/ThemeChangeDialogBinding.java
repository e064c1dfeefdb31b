/*
 * Gives typed access to the theme change dialog: a ConstraintLayout root, a RadioGroup, three
 * RadioButtons and three TextViews, all fetched by ID in bind. inflate produces the detached root,
 * optionally adds it to a parent, and then delegates to bind. bind checks the seven IDs in a fixed
 * order and throws NullPointerException for the first absent one. Because the holder keeps final
 * references, re-inflating the dialog needs a new holder; an old one still points at the old
 * views.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class ThemeChangeDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RadioButton dark;

  @NonNull
  public final RadioButton light;

  @NonNull
  public final RadioButton system;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RadioGroup themeGroup;

  private ThemeChangeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull TextView cancel, @NonNull RadioButton dark, @NonNull RadioButton light,
      @NonNull RadioButton system, @NonNull TextView textView2, @NonNull RadioGroup themeGroup) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.dark = dark;
    this.light = light;
    this.system = system;
    this.textView2 = textView2;
    this.themeGroup = themeGroup;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ThemeChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeChangeDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.apply;
      TextView apply = (TextView) ViewBindings.findChildViewById(rootView, R.id.apply);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      // Example: with apply and cancel present but dark absent, the break leaves id equal to
      // R.id.dark, so the message names dark, and light, system, textView2 and theme_group are
      // never searched.
      id = R.id.dark;
      RadioButton dark = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.dark);
      if (dark == null) {
        break missingId;
      }

      id = R.id.light;
      RadioButton light = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.light);
      if (light == null) {
        break missingId;
      }

      id = R.id.system;
      RadioButton system = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.system);
      if (system == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.theme_group;
      RadioGroup themeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.theme_group);
      if (themeGroup == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the theme_change_dialog root is not a
      // ConstraintLayout.
      return new ThemeChangeDialogBinding((ConstraintLayout) rootView, apply, cancel, dark, light,
          system, textView2, themeGroup);
    }
    // getResourceName expands the ID to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
