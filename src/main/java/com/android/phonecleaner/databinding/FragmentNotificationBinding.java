/*
 * Binds the views of the fragment_notification layout to typed, non-null fields, so callers do not
 * repeat lookups. Control enters through either inflate overload, which inflates the layout and
 * hands its root to bind, or directly through bind with a root that is already inflated. bind
 * resolves each required child id in a fixed sequence. It builds the object through the private
 * constructor only after every lookup succeeds, and otherwise throws naming the first absent id.
 * The object keeps no state beyond these references, and getRoot returns the root view.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the constructor, and all references belong to the
 * single view tree under rootView. A binding built from one inflation keeps pointing at that tree
 * even if a new one is inflated later.
 */
public final class FragmentNotificationBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose R.id matches its name in bind. None can be null, since
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView advanceSettings;

  @NonNull
  public final TextView advanceSettings1;

  @NonNull
  public final TextView advanceSettings2;

  @NonNull
  public final TextView advanceSettings3;

  @NonNull
  public final TextView advanceSettings4;

  @NonNull
  public final TextView advanceSettings6;

  @NonNull
  public final TextView advanceSettings7;

  @NonNull
  public final TextView advanceSettings9;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This class sets no listeners or checked states on the SwitchCompat fields; callers read and
   * configure them directly.
   */
  @NonNull
  public final SwitchCompat switch10;

  @NonNull
  public final SwitchCompat switch11;

  @NonNull
  public final SwitchCompat switch12;

  @NonNull
  public final SwitchCompat switch13;

  @NonNull
  public final SwitchCompat switch14;

  @NonNull
  public final SwitchCompat switch15;

  @NonNull
  public final SwitchCompat switch16;

  @NonNull
  public final SwitchCompat switch17;

  @NonNull
  public final SwitchCompat switch4;

  @NonNull
  public final SwitchCompat switch5;

  @NonNull
  public final SwitchCompat switch8;

  @NonNull
  public final SwitchCompat switch9;

  @NonNull
  public final SwitchCompat switchAppUninstall;

  @NonNull
  public final SwitchCompat switchJunkAlert;

  @NonNull
  public final SwitchCompat switchJunkReminder;

  @NonNull
  public final SwitchCompat switchLowStorage;

  @NonNull
  public final SwitchCompat switchNewAppInstall;

  @NonNull
  public final SwitchCompat switchRTN;

  @NonNull
  public final SwitchCompat switchRamAlert;

  @NonNull
  public final SwitchCompat switchRamReminder;

  @NonNull
  public final TextView textView14;

  /**
   * Private, so every instance comes from bind, and all arguments have already been found and
   * checked for null.
   */
  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advanceSettings, @NonNull TextView advanceSettings1,
      @NonNull TextView advanceSettings2, @NonNull TextView advanceSettings3,
      @NonNull TextView advanceSettings4, @NonNull TextView advanceSettings6,
      @NonNull TextView advanceSettings7, @NonNull TextView advanceSettings9, @NonNull ImageView back,
      @NonNull ConstraintLayout constraintLayout, @NonNull SwitchCompat switch10,
      @NonNull SwitchCompat switch11, @NonNull SwitchCompat switch12,
      @NonNull SwitchCompat switch13, @NonNull SwitchCompat switch14,
      @NonNull SwitchCompat switch15, @NonNull SwitchCompat switch16,
      @NonNull SwitchCompat switch17, @NonNull SwitchCompat switch4, @NonNull SwitchCompat switch5,
      @NonNull SwitchCompat switch8, @NonNull SwitchCompat switch9,
      @NonNull SwitchCompat switchAppUninstall, @NonNull SwitchCompat switchJunkAlert,
      @NonNull SwitchCompat switchJunkReminder, @NonNull SwitchCompat switchLowStorage,
      @NonNull SwitchCompat switchNewAppInstall, @NonNull SwitchCompat switchRTN,
      @NonNull SwitchCompat switchRamAlert, @NonNull SwitchCompat switchRamReminder,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.advanceSettings = advanceSettings;
    this.advanceSettings1 = advanceSettings1;
    this.advanceSettings2 = advanceSettings2;
    this.advanceSettings3 = advanceSettings3;
    this.advanceSettings4 = advanceSettings4;
    this.advanceSettings6 = advanceSettings6;
    this.advanceSettings7 = advanceSettings7;
    this.advanceSettings9 = advanceSettings9;
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.switch10 = switch10;
    this.switch11 = switch11;
    this.switch12 = switch12;
    this.switch13 = switch13;
    this.switch14 = switch14;
    this.switch15 = switch15;
    this.switch16 = switch16;
    this.switch17 = switch17;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch8 = switch8;
    this.switch9 = switch9;
    this.switchAppUninstall = switchAppUninstall;
    this.switchJunkAlert = switchJunkAlert;
    this.switchJunkReminder = switchJunkReminder;
    this.switchLowStorage = switchLowStorage;
    this.switchNewAppInstall = switchNewAppInstall;
    this.switchRTN = switchRTN;
    this.switchRamAlert = switchRamAlert;
    this.switchRamReminder = switchRamReminder;
    this.textView14 = textView14;
  }

  /**
   * Returns the root stored at construction, the same object bind received, so the caller attaches
   * or displays that exact view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: layout parameters are not generated from any container, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout parameters that suit it, but attachment is
    // always false here and done by hand below. This keeps root as the layout's own root rather
    // than the parent, which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts an already inflated root. It must be a ConstraintLayout, because the final cast
   * otherwise throws ClassCastException.
   */
  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first missing one, reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the resource it tried,
    // which skips the return and reaches the error path. For example, if advanceSettings and
    // advanceSettings1 are found but advanceSettings2 is absent, id equals R.id.advanceSettings2
    // at the break, and the message names that id.
    missingId: {
      id = R.id.advanceSettings;
      // findChildViewById searches below rootView for the id. If a view with this id exists but is
      // not a TextView, the cast throws ClassCastException, which is a different failure from the
      // null check below.
      TextView advanceSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advanceSettings == null) {
        break missingId;
      }

      id = R.id.advanceSettings1;
      TextView advanceSettings1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advanceSettings1 == null) {
        break missingId;
      }

      id = R.id.advanceSettings2;
      TextView advanceSettings2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advanceSettings2 == null) {
        break missingId;
      }

      id = R.id.advanceSettings3;
      TextView advanceSettings3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advanceSettings3 == null) {
        break missingId;
      }

      id = R.id.advanceSettings4;
      TextView advanceSettings4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advanceSettings4 == null) {
        break missingId;
      }

      id = R.id.advanceSettings6;
      TextView advanceSettings6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advanceSettings6 == null) {
        break missingId;
      }

      id = R.id.advanceSettings7;
      TextView advanceSettings7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advanceSettings7 == null) {
        break missingId;
      }

      id = R.id.advanceSettings9;
      TextView advanceSettings9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advanceSettings9 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // This constraintLayout is a separate descendant located by id, not the root itself.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.switch10;
      // Lookups run in the same order as the field declarations, which is also the order in which
      // absence is detected. If several views are missing, only the first in this sequence is
      // reported.
      SwitchCompat switch10 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch10 == null) {
        break missingId;
      }

      id = R.id.switch11;
      SwitchCompat switch11 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch11 == null) {
        break missingId;
      }

      id = R.id.switch12;
      SwitchCompat switch12 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch12 == null) {
        break missingId;
      }

      id = R.id.switch13;
      SwitchCompat switch13 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch13 == null) {
        break missingId;
      }

      id = R.id.switch14;
      SwitchCompat switch14 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch14 == null) {
        break missingId;
      }

      id = R.id.switch15;
      SwitchCompat switch15 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch15 == null) {
        break missingId;
      }

      id = R.id.switch16;
      SwitchCompat switch16 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch16 == null) {
        break missingId;
      }

      id = R.id.switch17;
      SwitchCompat switch17 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch17 == null) {
        break missingId;
      }

      id = R.id.switch4;
      SwitchCompat switch4 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch4 == null) {
        break missingId;
      }

      id = R.id.switch5;
      SwitchCompat switch5 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch5 == null) {
        break missingId;
      }

      id = R.id.switch8;
      SwitchCompat switch8 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch8 == null) {
        break missingId;
      }

      id = R.id.switch9;
      SwitchCompat switch9 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch9 == null) {
        break missingId;
      }

      id = R.id.switchAppUninstall;
      SwitchCompat switchAppUninstall = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchAppUninstall == null) {
        break missingId;
      }

      id = R.id.switchJunkAlert;
      SwitchCompat switchJunkAlert = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchJunkAlert == null) {
        break missingId;
      }

      id = R.id.switchJunkReminder;
      SwitchCompat switchJunkReminder = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchJunkReminder == null) {
        break missingId;
      }

      id = R.id.switchLowStorage;
      SwitchCompat switchLowStorage = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchLowStorage == null) {
        break missingId;
      }

      id = R.id.switchNewAppInstall;
      SwitchCompat switchNewAppInstall = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchNewAppInstall == null) {
        break missingId;
      }

      id = R.id.switchRTN;
      SwitchCompat switchRTN = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchRTN == null) {
        break missingId;
      }

      id = R.id.switchRamAlert;
      SwitchCompat switchRamAlert = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchRamAlert == null) {
        break missingId;
      }

      id = R.id.switchRamReminder;
      SwitchCompat switchRamReminder = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchRamReminder == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast comes last, so a wrong root type
      // surfaces only after all children are found.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, advanceSettings,
          advanceSettings1, advanceSettings2, advanceSettings3, advanceSettings4,
          advanceSettings6, advanceSettings7, advanceSettings9, back, constraintLayout, switch10,
          switch11, switch12, switch13, switch14, switch15, switch16, switch17, switch4, switch5,
          switch8, switch9, switchAppUninstall, switchJunkAlert, switchJunkReminder,
          switchLowStorage, switchNewAppInstall, switchRTN, switchRamAlert, switchRamReminder,
          textView14);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message. If the
    // id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
