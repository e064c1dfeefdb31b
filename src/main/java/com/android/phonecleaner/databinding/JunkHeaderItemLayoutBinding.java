/*
 * Binds the junk_header_item_layout layout, a ConstraintLayout root holding one text view,
 * header_tv. inflate builds the layout and passes the root to bind. bind returns a binding when
 * header_tv is found under the root, and otherwise throws NullPointerException naming that id.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class JunkHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTv;

  private JunkHeaderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, any break here means header_tv is absent, so the message always names
    // it.
    missingId: {
      id = R.id.header_tv;
      TextView headerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      return new JunkHeaderItemLayoutBinding((ConstraintLayout) rootView, headerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JunkHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, reaches bind; a true attachToParent
    // then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.junk_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
