/*
 * Binds the 18 required views of the fragment_feedback layout, including Material Chip and
 * ChipGroup widgets, to typed final fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each id in a fixed order, casts it to its field type and passes all of
 * them to the private constructor. Any missing id ends bind with a NullPointerException that
 * carries that id's resource name, so a returned binding has no null fields. getRoot returns the
 * outer ConstraintLayout.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

/**
 * Created only by bind, since the constructor is private; the fields are final and set once.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip appNotRespondingChip;

  @NonNull
  public final ImageView backFeedback;

  /**
   * The group and each chip inside it are bound as separate fields, so a chip can be reached
   * directly without searching the group.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip crashChip;

  @NonNull
  public final Chip donTKnowHowToUseChip;

  /**
   * Typed as EditText, so the element with this id must be an EditText or a subclass for the cast
   * in bind to succeed.
   */
  @NonNull
  public final EditText explain;

  @NonNull
  public final TextView firstStatTv;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Chip othersChip;

  @NonNull
  public final Chip premiumNotWorkingChip;

  /**
   * Held as a TextView, so any TextView subclass, a Button included, passes the cast in bind.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Chip suggestionsChip;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final Chip tooMuchAdsChip;

  @NonNull
  public final RecyclerView uploadScreenShot;

  @NonNull
  public final ImageView uploadScreenShotClick;

  /**
   * A plain View with no cast, so any widget type with this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Stores the 18 found views plus the root exactly as bind passes them, in parameter order.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip appNotRespondingChip, @NonNull ImageView backFeedback,
      @NonNull ChipGroup chipGroup, @NonNull Chip crashChip, @NonNull Chip donTKnowHowToUseChip,
      @NonNull EditText explain, @NonNull TextView firstStatTv, @NonNull TextView heading,
      @NonNull Chip othersChip, @NonNull Chip premiumNotWorkingChip, @NonNull TextView submitBtn,
      @NonNull Chip suggestionsChip, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull Chip tooMuchAdsChip, @NonNull RecyclerView uploadScreenShot,
      @NonNull ImageView uploadScreenShotClick, @NonNull View view) {
    this.rootView = rootView;
    this.appNotRespondingChip = appNotRespondingChip;
    this.backFeedback = backFeedback;
    this.chipGroup = chipGroup;
    this.crashChip = crashChip;
    this.donTKnowHowToUseChip = donTKnowHowToUseChip;
    this.explain = explain;
    this.firstStatTv = firstStatTv;
    this.heading = heading;
    this.othersChip = othersChip;
    this.premiumNotWorkingChip = premiumNotWorkingChip;
    this.submitBtn = submitBtn;
    this.suggestionsChip = suggestionsChip;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.tooMuchAdsChip = tooMuchAdsChip;
    this.uploadScreenShot = uploadScreenShot;
    this.uploadScreenShotClick = uploadScreenShotClick;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes cannot become layout params until the root
   * is added to a container.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's root; passing true would return the
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind throws it stays in the parent.
    return bind(root);
  }

  /**
   * Accepts any tree holding this layout; the lookup order below decides which missing id is
   * reported when several are absent.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it holding the failing id.
      id = R.id.app_not_responding_chip;
      Chip appNotRespondingChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (appNotRespondingChip == null) {
        break missingId;
      }

      id = R.id.backFeedback;
      ImageView backFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backFeedback == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      // A found view of the wrong class fails this cast with ClassCastException, which is not
      // turned into the missing-view message.
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.crash_chip;
      Chip crashChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (crashChip == null) {
        break missingId;
      }

      id = R.id.don_t_know_how_to_use_chip;
      Chip donTKnowHowToUseChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (donTKnowHowToUseChip == null) {
        break missingId;
      }

      id = R.id.explain;
      EditText explain = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.first_stat_tv;
      TextView firstStatTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstStatTv == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.others_chip;
      Chip othersChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (othersChip == null) {
        break missingId;
      }

      id = R.id.premium_not_working_chip;
      Chip premiumNotWorkingChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (premiumNotWorkingChip == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.suggestions_chip;
      Chip suggestionsChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (suggestionsChip == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.too_much_ads_chip;
      Chip tooMuchAdsChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (tooMuchAdsChip == null) {
        break missingId;
      }

      id = R.id.uploadScreenShot;
      RecyclerView uploadScreenShot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (uploadScreenShot == null) {
        break missingId;
      }

      id = R.id.uploadScreenShotClick;
      ImageView uploadScreenShotClick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadScreenShotClick == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup; getting past it means all 18 views were found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast here, after all children were found, so a wrong root type fails only at
      // the end. Several arguments share the Chip and TextView types, so keeping them in
      // constructor order matters: a swap would compile and bind the wrong view.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, appNotRespondingChip,
          backFeedback, chipGroup, crashChip, donTKnowHowToUseChip, explain, firstStatTv, heading,
          othersChip, premiumNotWorkingChip, submitBtn, suggestionsChip, textView36, textView37,
          tooMuchAdsChip, uploadScreenShot, uploadScreenShotClick, view);
    }
    // Reached only by a break; getResourceName expands the stored id into its full resource name
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
