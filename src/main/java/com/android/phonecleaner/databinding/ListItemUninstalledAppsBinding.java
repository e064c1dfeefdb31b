/*
 * Binds the list_item_uninstalled_apps layout to four child views under a ConstraintLayout root: a
 * plain divider view, an icon and two text views. inflate builds the tree and hands it to bind.
 * bind resolves each child by ID and either constructs the binding or throws with the name of the
 * first missing ID.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ListItemUninstalledAppsBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so bind does no cast for it and accepts any view class with this ID.
   */
  public final View line;

  public final ShapeableImageView uninstalledItemAppIcon;

  public final TextView uninstalledItemAppName;

  public final TextView uninstalledItemAppSize;

  private ListItemUninstalledAppsBinding(ConstraintLayout rootView, View line,
      ShapeableImageView uninstalledItemAppIcon,
      TextView uninstalledItemAppName, TextView uninstalledItemAppSize) {
    this.rootView = rootView;
    this.line = line;
    this.uninstalledItemAppIcon = uninstalledItemAppIcon;
    this.uninstalledItemAppName = uninstalledItemAppName;
    this.uninstalledItemAppSize = uninstalledItemAppSize;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides where the returned root goes.
   */
  public static ListItemUninstalledAppsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemUninstalledAppsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root that bind needs. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_uninstalled_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemUninstalledAppsBinding bind(View rootView) {
    int id;
    // Lookups run in this order: line, icon, name, size. If more than one is absent, only the
    // first in this order reaches the error message.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.uninstalled_item_app_icon;
      ShapeableImageView uninstalledItemAppIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.uninstalled_item_app_icon);
      if (uninstalledItemAppIcon == null) {
        break missingId;
      }

      id = R.id.uninstalled_item_app_name;
      TextView uninstalledItemAppName = (TextView) ViewBindings.findChildViewById(rootView, R.id.uninstalled_item_app_name);
      if (uninstalledItemAppName == null) {
        break missingId;
      }

      id = R.id.uninstalled_item_app_size;
      TextView uninstalledItemAppSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.uninstalled_item_app_size);
      if (uninstalledItemAppSize == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ListItemUninstalledAppsBinding((ConstraintLayout) rootView, line,
          uninstalledItemAppIcon, uninstalledItemAppName, uninstalledItemAppSize);
    }
    // The resource name, not the raw integer, goes into the message, so a missing view is
    // identified by its XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
