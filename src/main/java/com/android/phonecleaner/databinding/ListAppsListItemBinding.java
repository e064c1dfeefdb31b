/*
 * Binds the list_apps_list_item layout by finding the check box, click area, icon and two text
 * views under a ConstraintLayout root and keeping them as final fields. Both inflate overloads
 * pass their result to bind. bind does every lookup and either returns a fully populated instance
 * or throws, so no instance exists with a null field.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ListAppsListItemBinding {
  private final ConstraintLayout rootView;

  public final CheckBox itemAppListAppCheckBox;

  /**
   * Typed only as View, so bind applies no cast here and accepts a view of any class carrying this
   * ID.
   */
  public final View itemAppListAppClickArea;

  public final ShapeableImageView itemAppListAppIcon;

  public final TextView itemAppListAppName;

  public final TextView itemAppListAppSize;

  private ListAppsListItemBinding(ConstraintLayout rootView,
      CheckBox itemAppListAppCheckBox, View itemAppListAppClickArea,
      ShapeableImageView itemAppListAppIcon, TextView itemAppListAppName,
      TextView itemAppListAppSize) {
    this.rootView = rootView;
    this.itemAppListAppCheckBox = itemAppListAppCheckBox;
    this.itemAppListAppClickArea = itemAppListAppClickArea;
    this.itemAppListAppIcon = itemAppListAppIcon;
    this.itemAppListAppName = itemAppListAppName;
    this.itemAppListAppSize = itemAppListAppSize;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ListAppsListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListAppsListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation rather than by the inflater. With attachToRoot true,
    // inflate would return the parent instead of the item root, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.list_apps_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListAppsListItemBinding bind(View rootView) {
    // id tracks the view being looked up. A null result breaks out of the labeled block with id
    // still naming that view, and the code after the block turns it into the exception message.
    int id;
    missingId: {
      id = R.id.item_app_list_app_check_box;
      CheckBox itemAppListAppCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.item_app_list_app_check_box);
      if (itemAppListAppCheckBox == null) {
        break missingId;
      }

      id = R.id.item_app_list_app_click_area;
      View itemAppListAppClickArea = ViewBindings.findChildViewById(rootView, R.id.item_app_list_app_click_area);
      if (itemAppListAppClickArea == null) {
        break missingId;
      }

      id = R.id.item_app_list_app_icon;
      ShapeableImageView itemAppListAppIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.item_app_list_app_icon);
      if (itemAppListAppIcon == null) {
        break missingId;
      }

      id = R.id.item_app_list_app_name;
      TextView itemAppListAppName = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_app_list_app_name);
      if (itemAppListAppName == null) {
        break missingId;
      }

      id = R.id.item_app_list_app_size;
      TextView itemAppListAppSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_app_list_app_size);
      if (itemAppListAppSize == null) {
        break missingId;
      }

      // Each child cast above throws ClassCastException if the layout declares a different widget
      // class for that ID, and this root cast does the same for a non-ConstraintLayout root.
      return new ListAppsListItemBinding((ConstraintLayout) rootView, itemAppListAppCheckBox,
          itemAppListAppClickArea, itemAppListAppIcon, itemAppListAppName, itemAppListAppSize);
    }
    // Resolves the integer ID to its resource name for a readable message; a NullPointerException
    // is thrown rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
