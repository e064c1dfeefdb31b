/*
 * Gives typed references to the two text views, related_item_file_name and related_item_file_size,
 * of the related_items_list_item layout under a ConstraintLayout root. inflate creates the layout
 * and hands it to bind. bind throws a NullPointerException naming whichever id it cannot find, so
 * both fields are always set.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class RelatedItemsListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView relatedItemFileName;

  @NonNull
  public final TextView relatedItemFileSize;

  private RelatedItemsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView relatedItemFileName, @NonNull TextView relatedItemFileSize) {
    this.rootView = rootView;
    this.relatedItemFileName = relatedItemFileName;
    this.relatedItemFileSize = relatedItemFileSize;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedItemsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the root is inflated with the parent's layout params but left
   * detached; true requires a non-null parent for addView.
   */
  @NonNull
  public static RelatedItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.related_items_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedItemsListItemBinding bind(@NonNull View rootView) {
    int id;
    // If both ids are missing, the error names related_item_file_name, since that lookup runs
    // first and its break skips the second.
    missingId: {
      id = R.id.related_item_file_name;
      TextView relatedItemFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relatedItemFileName == null) {
        break missingId;
      }

      id = R.id.related_item_file_size;
      TextView relatedItemFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relatedItemFileSize == null) {
        break missingId;
      }

      return new RelatedItemsListItemBinding((ConstraintLayout) rootView, relatedItemFileName,
          relatedItemFileSize);
    }
    // Runs only after a break, turning the saved id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
