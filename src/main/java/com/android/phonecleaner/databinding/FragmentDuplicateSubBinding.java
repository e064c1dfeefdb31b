/*
 * Binds the nine required views of the fragment_duplicate_sub layout to typed final fields. The
 * inflate overloads inflate the layout and delegate to bind, which looks up each id in order,
 * casts it and builds the instance through the private constructor. The first id that is missing
 * stops bind with a NullPointerException naming it, so a returned binding never holds a null
 * field.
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

/**
 * Only bind creates instances, and getRoot returns the ConstraintLayout that bind was given.
 */
public final class FragmentDuplicateSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView bottomViewHeading;

  @NonNull
  public final TextView bottomViewSubHeading;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as RecyclerView, so the element with this id must be a RecyclerView or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView duplicateRv;

  @NonNull
  public final TextView noDupTxt;

  @NonNull
  public final ImageView noDuplicateImg;

  @NonNull
  public final TextView title;

  /**
   * Stores the references bind found without checking or copying them.
   */
  private FragmentDuplicateSubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout bottomView, @NonNull TextView bottomViewHeading,
      @NonNull TextView bottomViewSubHeading, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView duplicateRv, @NonNull TextView noDupTxt,
      @NonNull ImageView noDuplicateImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bottomView = bottomView;
    this.bottomViewHeading = bottomViewHeading;
    this.bottomViewSubHeading = bottomViewSubHeading;
    this.constraintLayout = constraintLayout;
    this.duplicateRv = duplicateRv;
    this.noDupTxt = noDupTxt;
    this.noDuplicateImg = noDuplicateImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuplicateSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicateSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so the inflater returns the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_duplicate_sub, parent, false);
    // parent must be non-null when attachToParent is true; a failing bind still leaves the root
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from back through title in this order; only the first missing one is reported.
   */
  @NonNull
  public static FragmentDuplicateSubBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomView;
      // bottomView and constraintLayout are both cast to ConstraintLayout here, separate from the
      // root cast in the return.
      ConstraintLayout bottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottomViewHeading;
      TextView bottomViewHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomViewHeading == null) {
        break missingId;
      }

      id = R.id.bottomViewSubHeading;
      TextView bottomViewSubHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomViewSubHeading == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.duplicate_rv;
      RecyclerView duplicateRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (duplicateRv == null) {
        break missingId;
      }

      id = R.id.noDupTxt;
      TextView noDupTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDupTxt == null) {
        break missingId;
      }

      id = R.id.noDuplicateImg;
      ImageView noDuplicateImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noDuplicateImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups, so a root of another type throws
      // ClassCastException even when every child exists.
      return new FragmentDuplicateSubBinding((ConstraintLayout) rootView, back, bottomView,
          bottomViewHeading, bottomViewSubHeading, constraintLayout, duplicateRv, noDupTxt,
          noDuplicateImg, title);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
