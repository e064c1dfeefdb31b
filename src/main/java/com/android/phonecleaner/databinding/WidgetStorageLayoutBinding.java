/*
 * Gives typed access to widget_storage_layout, a LinearLayout root holding two TextViews and a
 * ProgressBar. inflate loads the layout without attaching it, calls addView on parent only when
 * attachToParent is true, and hands the root to bind. bind searches for the three views in a fixed
 * order, recording each ID before searching. It throws NullPointerException naming the first
 * missing view; otherwise it returns a holder whose fields are all non-null.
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

public final class WidgetStorageLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCleanStorageWdgt;

  @NonNull
  public final ProgressBar progressBarWdgtStorage;

  @NonNull
  public final TextView textStorageUsedWdgt;

  /**
   * Private, so every instance comes from bind after all three lookups succeeded.
   */
  private WidgetStorageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCleanStorageWdgt, @NonNull ProgressBar progressBarWdgtStorage,
      @NonNull TextView textStorageUsedWdgt) {
    this.rootView = rootView;
    this.btnCleanStorageWdgt = btnCleanStorageWdgt;
    this.progressBarWdgtStorage = progressBarWdgtStorage;
    this.textStorageUsedWdgt = textStorageUsedWdgt;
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
  public static WidgetStorageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStorageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; because attachToRoot is false, the result is the
    // layout root that bind needs rather than parent.
    View root = inflater.inflate(R.layout.widget_storage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStorageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCleanStorageWdgt;
      TextView btnCleanStorageWdgt = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnCleanStorageWdgt);
      if (btnCleanStorageWdgt == null) {
        break missingId;
      }

      id = R.id.progressBarWdgtStorage;
      // The cast throws ClassCastException if the view with this ID is not a ProgressBar.
      ProgressBar progressBarWdgtStorage = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarWdgtStorage);
      if (progressBarWdgtStorage == null) {
        break missingId;
      }

      id = R.id.textStorageUsedWdgt;
      TextView textStorageUsedWdgt = (TextView) ViewBindings.findChildViewById(rootView, R.id.textStorageUsedWdgt);
      if (textStorageUsedWdgt == null) {
        break missingId;
      }

      return new WidgetStorageLayoutBinding((LinearLayout) rootView, btnCleanStorageWdgt,
          progressBarWdgtStorage, textStorageUsedWdgt);
    }
    // Reached only by a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
