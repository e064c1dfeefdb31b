/*
 * Inflates or wraps the onboarding_lang_item view tree and keeps typed references to a CheckBox, a
 * TextView and a plain View under a ConstraintLayout root. inflate builds the view and passes it
 * to bind. bind checks the three ids in order and throws naming the first one that is missing.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardingLangItemBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final TextView langTxt;

  /**
   * Kept as a plain View, so bind applies no cast to it and the layout may use any view class for
   * this id.
   */
  public final View viewLangItem;

  private OnboardingLangItemBinding(ConstraintLayout rootView, CheckBox checkBox, TextView langTxt,
      View viewLangItem) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.langTxt = langTxt;
    this.viewLangItem = viewLangItem;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static OnboardingLangItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnboardingLangItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added separately below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_lang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingLangItemBinding bind(View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.langTxt;
      TextView langTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.langTxt);
      if (langTxt == null) {
        break missingId;
      }

      id = R.id.viewLangItem;
      // Unlike the two lookups above, there is no cast here, so a wrong view type for this id
      // cannot fail.
      View viewLangItem = ViewBindings.findChildViewById(rootView, R.id.viewLangItem);
      if (viewLangItem == null) {
        break missingId;
      }

      return new OnboardingLangItemBinding((ConstraintLayout) rootView, checkBox, langTxt,
          viewLangItem);
    }
    // id holds the id whose lookup returned null, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
