/*
 * Binds the views of one inflated dialog layout to typed final fields, so callers reach its
 * buttons, switches, spinners, seek bar and labels without repeated lookups. A caller either calls
 * inflate, which builds the view tree from the layout resource and passes the root to bind, or
 * calls bind directly on a root that is already inflated. bind looks up each required child by id
 * in a fixed order. It stops at the first child it does not find and throws with that id's
 * resource name. Otherwise it hands every view to the private constructor, and the object keeps no
 * other state.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentUltraBatterySaveDialogBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. That view is cast to ConstraintLayout only after every child
   * lookup has succeeded, so a missing child is reported before a root of the wrong class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields from here on are final and set once by the constructor. None is ever null,
   * because bind throws rather than build a binding with a missing view.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast, and any view
   * class is accepted.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final TextView lockscreenNotAvailable;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final Spinner spinnerRingMode;

  @NonNull
  public final Spinner spinnerScreenTimeout;

  @NonNull
  public final SwitchCompat switchBluetooth;

  @NonNull
  public final SwitchCompat switchBrightnessEnable;

  @NonNull
  public final SwitchCompat switchDialpadSound;

  @NonNull
  public final SwitchCompat switchLockscreenSound;

  @NonNull
  public final SwitchCompat switchMasterSync;

  @NonNull
  public final SwitchCompat switchMobileDate;

  @NonNull
  public final SwitchCompat switchOrientation;

  @NonNull
  public final SwitchCompat switchTouchSound;

  @NonNull
  public final SwitchCompat switchTouchVibration;

  @NonNull
  public final SwitchCompat switchWifi;

  @NonNull
  public final ImageView topHorizontalLine;

  @NonNull
  public final TextView touchsoundNotAvailable;

  @NonNull
  public final TextView touchvNotAvailable;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvBrightnessPercentage;

  @NonNull
  public final TextView tvDialpadSound;

  @NonNull
  public final TextView tvLockscreenSound;

  @NonNull
  public final TextView tvMasterSync;

  @NonNull
  public final TextView tvMobileData;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvRingMode;

  @NonNull
  public final TextView tvScreenTimeout;

  @NonNull
  public final TextView tvTitleBs;

  @NonNull
  public final TextView tvTouchSound;

  @NonNull
  public final TextView tvTouchVibration;

  @NonNull
  public final TextView tvWifi;

  /**
   * Private, so bind is the only way to create a binding. It copies its arguments in the order
   * bind passes them and does no checking of its own.
   */
  private FragmentUltraBatterySaveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnCancel, @NonNull View lineOne,
      @NonNull TextView lockscreenNotAvailable, @NonNull SeekBar seekbarBrightness,
      @NonNull Spinner spinnerRingMode, @NonNull Spinner spinnerScreenTimeout,
      @NonNull SwitchCompat switchBluetooth, @NonNull SwitchCompat switchBrightnessEnable,
      @NonNull SwitchCompat switchDialpadSound, @NonNull SwitchCompat switchLockscreenSound,
      @NonNull SwitchCompat switchMasterSync, @NonNull SwitchCompat switchMobileDate,
      @NonNull SwitchCompat switchOrientation, @NonNull SwitchCompat switchTouchSound,
      @NonNull SwitchCompat switchTouchVibration, @NonNull SwitchCompat switchWifi,
      @NonNull ImageView topHorizontalLine, @NonNull TextView touchsoundNotAvailable,
      @NonNull TextView touchvNotAvailable, @NonNull TextView tvBluetooth,
      @NonNull TextView tvBrightness, @NonNull TextView tvBrightnessPercentage,
      @NonNull TextView tvDialpadSound, @NonNull TextView tvLockscreenSound,
      @NonNull TextView tvMasterSync, @NonNull TextView tvMobileData,
      @NonNull TextView tvOrientation, @NonNull TextView tvRingMode,
      @NonNull TextView tvScreenTimeout, @NonNull TextView tvTitleBs,
      @NonNull TextView tvTouchSound, @NonNull TextView tvTouchVibration, @NonNull TextView tvWifi) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.lineOne = lineOne;
    this.lockscreenNotAvailable = lockscreenNotAvailable;
    this.seekbarBrightness = seekbarBrightness;
    this.spinnerRingMode = spinnerRingMode;
    this.spinnerScreenTimeout = spinnerScreenTimeout;
    this.switchBluetooth = switchBluetooth;
    this.switchBrightnessEnable = switchBrightnessEnable;
    this.switchDialpadSound = switchDialpadSound;
    this.switchLockscreenSound = switchLockscreenSound;
    this.switchMasterSync = switchMasterSync;
    this.switchMobileDate = switchMobileDate;
    this.switchOrientation = switchOrientation;
    this.switchTouchSound = switchTouchSound;
    this.switchTouchVibration = switchTouchVibration;
    this.switchWifi = switchWifi;
    this.topHorizontalLine = topHorizontalLine;
    this.touchsoundNotAvailable = touchsoundNotAvailable;
    this.touchvNotAvailable = touchvNotAvailable;
    this.tvBluetooth = tvBluetooth;
    this.tvBrightness = tvBrightness;
    this.tvBrightnessPercentage = tvBrightnessPercentage;
    this.tvDialpadSound = tvDialpadSound;
    this.tvLockscreenSound = tvLockscreenSound;
    this.tvMasterSync = tvMasterSync;
    this.tvMobileData = tvMobileData;
    this.tvOrientation = tvOrientation;
    this.tvRingMode = tvRingMode;
    this.tvScreenTimeout = tvScreenTimeout;
    this.tvTitleBs = tvTitleBs;
    this.tvTouchSound = tvTouchSound;
    this.tvTouchVibration = tvTouchVibration;
    this.tvWifi = tvWifi;
  }

  /**
   * Returns the same root object that bind received, with no lookup; every child field refers to a
   * view found among its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentUltraBatterySaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUltraBatterySaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater uses parent only to build the root's
    // layout params. With attaching done by hand below, the returned root is always the inflated
    // layout and never the parent.
    View root = inflater.inflate(R.layout.fragment_ultra_battery_save_dialog_, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is already inflated. Each required id is searched for among the root's
   * descendants with ViewBindings.findChildViewById, which returns null when nothing matches.
   */
  @NonNull
  public static FragmentUltraBatterySaveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // This labeled block is not a loop. Each failed check breaks out to the throw below, while
    // success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if btn_apply is absent the lookups stop here and the message names btn_apply,
      // even if later ids are missing too.
      id = R.id.btn_apply;
      TextView btnApply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.line_one;
      // No cast here, matching the View-typed field.
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lockscreen_not_available;
      TextView lockscreenNotAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lockscreenNotAvailable == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      // Each cast assumes the view with that id has the declared class. A view of another class
      // throws ClassCastException here instead of the missing-view exception.
      SeekBar seekbarBrightness = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.spinner_ring_mode;
      Spinner spinnerRingMode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerRingMode == null) {
        break missingId;
      }

      id = R.id.spinner_screen_timeout;
      Spinner spinnerScreenTimeout = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerScreenTimeout == null) {
        break missingId;
      }

      id = R.id.switch_bluetooth;
      // The ten switch lookups below follow the same pattern; each one that fails ends the search
      // with its own id.
      SwitchCompat switchBluetooth = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchBluetooth == null) {
        break missingId;
      }

      id = R.id.switch_brightness_enable;
      SwitchCompat switchBrightnessEnable = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchBrightnessEnable == null) {
        break missingId;
      }

      id = R.id.switch_dialpad_sound;
      SwitchCompat switchDialpadSound = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchDialpadSound == null) {
        break missingId;
      }

      id = R.id.switch_lockscreen_sound;
      SwitchCompat switchLockscreenSound = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchLockscreenSound == null) {
        break missingId;
      }

      id = R.id.switch_master_sync;
      SwitchCompat switchMasterSync = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchMasterSync == null) {
        break missingId;
      }

      id = R.id.switch_mobile_date;
      SwitchCompat switchMobileDate = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchMobileDate == null) {
        break missingId;
      }

      id = R.id.switch_orientation;
      SwitchCompat switchOrientation = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchOrientation == null) {
        break missingId;
      }

      id = R.id.switch_touch_sound;
      SwitchCompat switchTouchSound = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchTouchSound == null) {
        break missingId;
      }

      id = R.id.switch_touch_vibration;
      SwitchCompat switchTouchVibration = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchTouchVibration == null) {
        break missingId;
      }

      id = R.id.switch_wifi;
      SwitchCompat switchWifi = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchWifi == null) {
        break missingId;
      }

      id = R.id.top_horizontal_line;
      // An ImageView is required here, so a view with this id of any other class fails at the
      // cast.
      ImageView topHorizontalLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }

      id = R.id.touchsound_not_available;
      TextView touchsoundNotAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (touchsoundNotAvailable == null) {
        break missingId;
      }

      id = R.id.touchv_not_available;
      TextView touchvNotAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (touchvNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth;
      TextView tvBluetooth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_brightness_percentage;
      TextView tvBrightnessPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrightnessPercentage == null) {
        break missingId;
      }

      id = R.id.tv_dialpad_sound;
      TextView tvDialpadSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialpadSound == null) {
        break missingId;
      }

      id = R.id.tv_lockscreen_sound;
      TextView tvLockscreenSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockscreenSound == null) {
        break missingId;
      }

      id = R.id.tv_master_sync;
      TextView tvMasterSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMasterSync == null) {
        break missingId;
      }

      id = R.id.tv_mobile_data;
      TextView tvMobileData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobileData == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_ring_mode;
      TextView tvRingMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRingMode == null) {
        break missingId;
      }

      id = R.id.tv_screen_timeout;
      TextView tvScreenTimeout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTimeout == null) {
        break missingId;
      }

      id = R.id.tv_title_bs;
      TextView tvTitleBs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBs == null) {
        break missingId;
      }

      id = R.id.tv_touch_sound;
      TextView tvTouchSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTouchSound == null) {
        break missingId;
      }

      id = R.id.tv_touch_vibration;
      TextView tvTouchVibration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTouchVibration == null) {
        break missingId;
      }

      // This is the last lookup. Breaking here still reports tv_wifi, because the same id variable
      // feeds the throw below.
      id = R.id.tv_wifi;
      TextView tvWifi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // Reached only when all 34 child lookups found a view. The root is cast here, after the
      // lookups.
      return new FragmentUltraBatterySaveDialogBinding((ConstraintLayout) rootView, btnApply,
          btnCancel, lineOne, lockscreenNotAvailable, seekbarBrightness, spinnerRingMode,
          spinnerScreenTimeout, switchBluetooth, switchBrightnessEnable, switchDialpadSound,
          switchLockscreenSound, switchMasterSync, switchMobileDate, switchOrientation,
          switchTouchSound, switchTouchVibration, switchWifi, topHorizontalLine,
          touchsoundNotAvailable, touchvNotAvailable, tvBluetooth, tvBrightness,
          tvBrightnessPercentage, tvDialpadSound, tvLockscreenSound, tvMasterSync, tvMobileData,
          tvOrientation, tvRingMode, tvScreenTimeout, tvTitleBs, tvTouchSound, tvTouchVibration,
          tvWifi);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name appended, for example ending in id/btn_apply
    // when that child is absent. bind therefore never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
