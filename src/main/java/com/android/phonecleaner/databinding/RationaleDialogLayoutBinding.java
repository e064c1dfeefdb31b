/*
 * Gives typed references to the image view and three text views of rationale_dialog_layout under a
 * ConstraintLayout root. A binding comes from inflate, which inflates the layout and calls bind,
 * or from bind directly. bind throws a NullPointerException naming the first id it cannot find, so
 * the four view fields are never null.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class RationaleDialogLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView rationaleSettingsBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so bindings come only from bind after its four lookups succeed.
   */
  private RationaleDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView rationaleSettingsBtn,
      @NonNull TextView textView, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rationaleSettingsBtn = rationaleSettingsBtn;
    this.textView = textView;
    this.textView9 = textView9;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RationaleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RationaleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout params come from parent without adding the root;
    // the following addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rationale_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RationaleDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go imageView, rationale_settings_btn, textView, textView9; id is updated before each
    // so a break leaves the missing one for the message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rationale_settings_btn;
      TextView rationaleSettingsBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rationaleSettingsBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new RationaleDialogLayoutBinding((ConstraintLayout) rootView, imageView,
          rationaleSettingsBtn, textView, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
