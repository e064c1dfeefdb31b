/*
 * Gives typed access to the spinner item layout, whose LinearLayout root holds one TextView,
 * textItem. inflate loads R.layout.spinner_item with attachToRoot false and adds the root to
 * parent itself only when attachToParent is true. bind then finds textItem under the root and
 * throws NullPointerException naming text_item if it is absent.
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

public final class SpinnerItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItem;

  private SpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.textItem = textItem;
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
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the error below, with id still set to R.id.text_item.
    missingId: {
      id = R.id.text_item;
      TextView textItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_item);
      if (textItem == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the spinner_item root is not a LinearLayout.
      return new SpinnerItemBinding((LinearLayout) rootView, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
