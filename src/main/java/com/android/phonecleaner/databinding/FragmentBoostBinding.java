/*
 * Wraps the view tree of the R.layout.fragment_boost layout in one object that holds a typed,
 * non-null reference to every child view the code needs. A caller either inflates the layout
 * through one of the two inflate overloads or hands an already inflated view to bind; both paths
 * end in bind, which looks up each child by its resource id, casts it to its expected widget type
 * and passes them all to the private constructor. The resulting fields are final, so a binding
 * always reflects the single view tree it was built from. If any required child is absent, no
 * binding is created and bind throws instead.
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
import androidx.constraintlayout.widget.Guideline;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder for one inflated boost screen; instances come only from bind, so a caller that
 * needs a fresh tree must inflate again rather than reuse an instance.
 */
public final class FragmentBoostBinding {
  /**
   * The root passed to bind, kept as a ConstraintLayout; getRoot hands it back so the caller can
   * attach or return it as the screen's content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both animation fields are RiveAnimationView widgets from the Rive runtime; bind casts them
   * directly, so the layout must declare that exact class or a subclass for these ids.
   */
  @NonNull
  public final RiveAnimationView animationBoostDoneRav;

  @NonNull
  public final RiveAnimationView animationBoostRav;

  @NonNull
  public final ImageView backLoading;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView, so it can be shown or
   * hidden on its own.
   */
  @NonNull
  public final ConstraintLayout boostLoadingScreen;

  @NonNull
  public final ImageView crossIcon;

  /**
   * The Guideline fields only position sibling views, yet bind still treats each as required, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final TextView quickBoost;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView totalMemoryTv;

  @NonNull
  public final TextView totalSpaceTitleTv;

  @NonNull
  public final TextView totalSpaceUnitTv;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView usedMemoryTv;

  @NonNull
  public final TextView usedSpaceTitleTv;

  @NonNull
  public final TextView usedSpaceUnitTv;

  /**
   * Private so that every instance passes through bind, which guarantees that none of these
   * arguments is null; the constructor itself stores them without checks.
   */
  private FragmentBoostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RiveAnimationView animationBoostDoneRav,
      @NonNull RiveAnimationView animationBoostRav, @NonNull ImageView backLoading,
      @NonNull ConstraintLayout boostLoadingScreen, @NonNull ImageView crossIcon,
      @NonNull Guideline guideline10, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull Guideline midGuideline, @NonNull TextView quickBoost,
      @NonNull TextView textView42, @NonNull TextView textView43, @NonNull TextView textView45,
      @NonNull TextView totalMemoryTv, @NonNull TextView totalSpaceTitleTv,
      @NonNull TextView totalSpaceUnitTv, @NonNull TextView tvSkip, @NonNull TextView usedMemoryTv,
      @NonNull TextView usedSpaceTitleTv, @NonNull TextView usedSpaceUnitTv) {
    this.rootView = rootView;
    this.animationBoostDoneRav = animationBoostDoneRav;
    this.animationBoostRav = animationBoostRav;
    this.backLoading = backLoading;
    this.boostLoadingScreen = boostLoadingScreen;
    this.crossIcon = crossIcon;
    this.guideline10 = guideline10;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.midGuideline = midGuideline;
    this.quickBoost = quickBoost;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.totalMemoryTv = totalMemoryTv;
    this.totalSpaceTitleTv = totalSpaceTitleTv;
    this.totalSpaceUnitTv = totalSpaceUnitTv;
    this.tvSkip = tvSkip;
    this.usedMemoryTv = usedMemoryTv;
    this.usedSpaceTitleTv = usedSpaceTitleTv;
    this.usedSpaceUnitTv = usedSpaceUnitTv;
  }

  /**
   * Returns the same root that was bound, not a copy or a new lookup.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root's layout_ parameters have no parent to resolve
   * against and the view is left unattached.
   */
  @NonNull
  public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller supply a parent for layout parameters and choose whether the root is added to
   * it right away.
   */
  @NonNull
  public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root itself rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_boost, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails the same way whichever
    // entry point is used.
    return bind(root);
  }

  @NonNull
  public static FragmentBoostBinding bind(@NonNull View rootView) {
    // Finds each required child; on the first one missing, reports its resource name.
    int id;
    // Any break jumps past the return to the error path below; id still holds the last id that was
    // looked up, which is the one not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first of them
      // in this sequence is reported.
      id = R.id.animation_boost_done_rav;
      // The cast throws a ClassCastException if the view with this id is of an unrelated type,
      // which is distinct from the missing-view error.
      RiveAnimationView animationBoostDoneRav = (RiveAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationBoostDoneRav == null) {
        break missingId;
      }

      id = R.id.animation_boost_rav;
      RiveAnimationView animationBoostRav = (RiveAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationBoostRav == null) {
        break missingId;
      }

      id = R.id.backLoading;
      ImageView backLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backLoading == null) {
        break missingId;
      }

      id = R.id.boostLoadingScreen;
      ConstraintLayout boostLoadingScreen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (boostLoadingScreen == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.mid_guideline;
      Guideline midGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.quickBoost;
      TextView quickBoost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quickBoost == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.total_memory_tv;
      TextView totalMemoryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalMemoryTv == null) {
        break missingId;
      }

      id = R.id.total_space_title_tv;
      TextView totalSpaceTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSpaceTitleTv == null) {
        break missingId;
      }

      id = R.id.total_space_unit_tv;
      TextView totalSpaceUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSpaceUnitTv == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.used_memory_tv;
      TextView usedMemoryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedMemoryTv == null) {
        break missingId;
      }

      id = R.id.used_space_title_tv;
      TextView usedSpaceTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceTitleTv == null) {
        break missingId;
      }

      id = R.id.used_space_unit_tv;
      TextView usedSpaceUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceUnitTv == null) {
        break missingId;
      }

      // The root cast comes only after every child is found; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new FragmentBoostBinding((ConstraintLayout) rootView, animationBoostDoneRav,
          animationBoostRav, backLoading, boostLoadingScreen, crossIcon, guideline10, guideline7,
          guideline8, guideline9, midGuideline, quickBoost, textView42, textView43, textView45,
          totalMemoryTv, totalSpaceTitleTv, totalSpaceUnitTv, tvSkip, usedMemoryTv,
          usedSpaceTitleTv, usedSpaceUnitTv);
    }
    // getResourceName returns the full resource name, so a missing tvSkip yields a message ending
    // in ":id/tvSkip" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null field being stored, so code reading the
    // fields never sees null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
