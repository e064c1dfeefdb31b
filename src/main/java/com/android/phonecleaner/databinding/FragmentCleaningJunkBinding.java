/*
 * Binds the R.layout.fragment_cleaning_junk layout to typed fields. Either inflate overload
 * inflates the layout and passes its root to bind, which looks up each required child by id, casts
 * it, and builds the binding through the private constructor. bind throws, naming the resource,
 * when a child is missing.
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
import androidx.constraintlayout.widget.Group;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, and the fields are final, so each binding is tied to one view
 * tree.
 */
public final class FragmentCleaningJunkBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RiveAnimationView animationCleanRav;

  @NonNull
  public final TextView cleaningTv;

  /**
   * Both Group fields are ConstraintLayout helpers that apply their visibility to the views they
   * reference, so toggling a group switches a whole set of views at once.
   */
  @NonNull
  public final Group doneCleaningGroup;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Group processCleaningGroup;

  @NonNull
  public final TextView textView5;

  /**
   * Stores the arguments without checks; bind is the only caller and has already rejected nulls.
   */
  private FragmentCleaningJunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RiveAnimationView animationCleanRav, @NonNull TextView cleaningTv,
      @NonNull Group doneCleaningGroup, @NonNull ImageView imageView2,
      @NonNull Group processCleaningGroup, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.animationCleanRav = animationCleanRav;
    this.cleaningTv = cleaningTv;
    this.doneCleaningGroup = doneCleaningGroup;
    this.imageView2 = imageView2;
    this.processCleaningGroup = processCleaningGroup;
    this.textView5 = textView5;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleaningJunkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from any parent and
    // without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleaningJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root view; addView
    // below attaches when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_cleaning_junk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleaningJunkBinding bind(@NonNull View rootView) {
    // Finds each required child; on the first one missing, reports its resource name.
    int id;
    missingId: {
      // The fixed lookup order decides which id is reported when more than one view is missing.
      id = R.id.animation_clean_rav;
      RiveAnimationView animationCleanRav = (RiveAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationCleanRav == null) {
        break missingId;
      }

      id = R.id.cleaning_tv;
      TextView cleaningTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cleaningTv == null) {
        break missingId;
      }

      id = R.id.done_cleaning_group;
      Group doneCleaningGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (doneCleaningGroup == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.process_cleaning_group;
      Group processCleaningGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (processCleaningGroup == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException after the
      // children have been found.
      return new FragmentCleaningJunkBinding((ConstraintLayout) rootView, animationCleanRav,
          cleaningTv, doneCleaningGroup, imageView2, processCleaningGroup, textView5);
    }
    // id still holds the id of the failed lookup, so its full resource name ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
