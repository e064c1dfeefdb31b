/*
 * Gives typed references to the rating bar and four text views of the rate_us_dialog layout under
 * a ConstraintLayout root. inflate builds the layout and calls bind. bind checks each id in turn
 * and throws a NullPointerException naming the first missing view, so no field of a built binding
 * is null.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class RateUsDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView remindMeLater;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private RateUsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView remindMeLater, @NonNull TextView textView20, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.remindMeLater = remindMeLater;
    this.textView20 = textView20;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used at inflation only for layout params; when attachToParent is true the root
   * is added with addView, which needs parent to be non-null.
   */
  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after this block can report it. The order is
    // ratingBar, remindMeLater, textView20, textView5, textView6, and the first null ends the
    // search.
    missingId: {
      id = R.id.ratingBar;
      // The cast to RatingBar throws ClassCastException if the layout holds another view type
      // under this id.
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.remindMeLater;
      TextView remindMeLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remindMeLater == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new RateUsDialogBinding((ConstraintLayout) rootView, ratingBar, remindMeLater,
          textView20, textView5, textView6);
    }
    // Resolves the failed id to its full resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
