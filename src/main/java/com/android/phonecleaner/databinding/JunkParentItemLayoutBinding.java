/*
 * Binds the junk_parent_item_layout layout under a ConstraintLayout root to two image views, two
 * text views, a nested RecyclerView and a ConstraintLayout reference. inflate builds the layout
 * and hands the root to bind, which looks up five children by id in order and throws
 * NullPointerException naming the first missing one. The sixth field, visibleCachesLayout, is the
 * root itself rather than a child, so it and getRoot() are the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class JunkParentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downArrowParent;

  @NonNull
  public final ImageView parentJunkImageView;

  @NonNull
  public final TextView parentJunkName;

  @NonNull
  public final TextView parentJunkSize;

  /**
   * Only the view is bound here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView visibleCacheChildRv;

  @NonNull
  public final ConstraintLayout visibleCachesLayout;

  private JunkParentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downArrowParent, @NonNull ImageView parentJunkImageView,
      @NonNull TextView parentJunkName, @NonNull TextView parentJunkSize,
      @NonNull RecyclerView visibleCacheChildRv,
      @NonNull ConstraintLayout visibleCachesLayout) {
    this.rootView = rootView;
    this.downArrowParent = downArrowParent;
    this.parentJunkImageView = parentJunkImageView;
    this.parentJunkName = parentJunkName;
    this.parentJunkSize = parentJunkSize;
    this.visibleCacheChildRv = visibleCacheChildRv;
    this.visibleCachesLayout = visibleCachesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkParentItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is down_arrow_parent, parent_junk_image_view, parent_junk_name, parent_junk_size,
    // visible_cache_child_rv; with only the RecyclerView absent, four lookups succeed and the
    // fifth breaks with id set to visible_cache_child_rv.
    missingId: {
      id = R.id.down_arrow_parent;
      ImageView downArrowParent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downArrowParent == null) {
        break missingId;
      }

      id = R.id.parent_junk_image_view;
      ImageView parentJunkImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (parentJunkImageView == null) {
        break missingId;
      }

      id = R.id.parent_junk_name;
      TextView parentJunkName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parentJunkName == null) {
        break missingId;
      }

      id = R.id.parent_junk_size;
      TextView parentJunkSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parentJunkSize == null) {
        break missingId;
      }

      id = R.id.visible_cache_child_rv;
      RecyclerView visibleCacheChildRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (visibleCacheChildRv == null) {
        break missingId;
      }

      // No id lookup is made for this field; the root is cast once more, so it can never be the
      // missing view that gets reported.
      ConstraintLayout visibleCachesLayout = (ConstraintLayout) rootView;

      return new JunkParentItemLayoutBinding((ConstraintLayout) rootView, downArrowParent,
          parentJunkImageView, parentJunkName, parentJunkSize, visibleCacheChildRv,
          visibleCachesLayout);
    }
    // getResourceName formats the id as package:id/name; an id these resources do not know makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JunkParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get LayoutParams from its layout attributes. Attach stays
    // false so inflate returns this root for bind. A true attachToParent adds the root by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.junk_parent_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
