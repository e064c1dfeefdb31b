/*
 * Gives typed access to the views of the duplicateitem layout: a check box, three text views, a
 * play icon, a thumbnail, and the root itself under two fields. inflate creates the layout and
 * passes it to bind. bind looks up six child views in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class DuplicateitemBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final TextView fileName;

  public final TextView filePath;

  public final TextView fileSize;

  /**
   * Same object as rootView; both are set from the root passed to bind.
   */
  public final ConstraintLayout parentView;

  public final ImageView playIcon;

  public final ImageFilterView thumb;

  private DuplicateitemBinding(ConstraintLayout rootView, CheckBox checkBox,
      TextView fileName, TextView filePath, TextView fileSize,
      ConstraintLayout parentView, ImageView playIcon,
      ImageFilterView thumb) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.fileName = fileName;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.parentView = parentView;
    this.playIcon = playIcon;
    this.thumb = thumb;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DuplicateitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DuplicateitemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.duplicateitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DuplicateitemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, R.id.fileName);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.filePath;
      TextView filePath = (TextView) ViewBindings.findChildViewById(rootView, R.id.filePath);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.fileSize);
      if (fileSize == null) {
        break missingId;
      }

      // parentView is taken from the root by cast, with no lookup or null check, because the
      // child-only search in findChildViewById never returns the root itself.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.playIcon;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.playIcon);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageFilterView thumb = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      return new DuplicateitemBinding((ConstraintLayout) rootView, checkBox, fileName, filePath,
          fileSize, parentView, playIcon, thumb);
    }
    // Reached only after a break, when id names the first lookup that returned null; a layout
    // missing both playIcon and thumb reports playIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
