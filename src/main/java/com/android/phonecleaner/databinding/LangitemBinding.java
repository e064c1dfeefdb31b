/*
 * Binds the langitem layout, a ConstraintLayout root with a check box and a text view, to typed
 * fields. inflate builds the layout and passes the root to bind. bind finds checkBox and then
 * langTxt by id, and throws NullPointerException naming the first one missing.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class LangitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView langTxt;

  private LangitemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView langTxt) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.langTxt = langTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LangitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // checkBox is looked up first, so when both views are absent the error names checkBox.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.langTxt;
      TextView langTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (langTxt == null) {
        break missingId;
      }

      // Both children were found, yet the ConstraintLayout cast still throws ClassCastException
      // for a root of another type.
      return new LangitemBinding((ConstraintLayout) rootView, checkBox, langTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LangitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the langitem root; the parent only supplies LayoutParams,
    // and the addView below needs it non-null.
    View root = inflater.inflate(R.layout.langitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
