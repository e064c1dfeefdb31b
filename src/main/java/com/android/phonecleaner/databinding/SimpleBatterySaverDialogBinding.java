/*
 * Binds the battery saver dialog layout to typed view references. inflate loads
 * R.layout.simple_battery_saver_dialog and passes the root to bind, which looks up eighteen child
 * views by ID and hands them, with the root, to the private constructor; callers may also call
 * bind on a root they inflated themselves. The holder's fields are final, so it stays tied to the
 * view tree it was bound to. bind throws NullPointerException naming the first ID it cannot find,
 * so a layout that drops or renames a view fails as soon as the dialog is bound.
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

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class SimpleBatterySaverDialogBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that type; reached through
   * getRoot and getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a view that bind found under the root; none is null, since bind throws
   * before constructing the holder if any lookup fails.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imageView3;

  /**
   * Plain View type, so bind does no cast for it and any widget carrying R.id.line_one is
   * accepted.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final Spinner spinnerRingMode;

  @NonNull
  public final Spinner spinnerScreenTimeout;

  @NonNull
  public final SwitchCompat switchBrightnessEnable;

  @NonNull
  public final SwitchCompat switchMasterSync;

  @NonNull
  public final SwitchCompat switchOrientation;

  @NonNull
  public final ImageView topHorizontalLine;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvBrightnessPercentage;

  @NonNull
  public final TextView tvMasterSync;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvRingMode;

  @NonNull
  public final TextView tvScreenTimeout;

  @NonNull
  public final TextView tvTitleBs;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * here.
   */
  private SimpleBatterySaverDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnCancel, @NonNull ImageView imageView3,
      @NonNull View lineOne, @NonNull SeekBar seekbarBrightness, @NonNull Spinner spinnerRingMode,
      @NonNull Spinner spinnerScreenTimeout, @NonNull SwitchCompat switchBrightnessEnable,
      @NonNull SwitchCompat switchMasterSync, @NonNull SwitchCompat switchOrientation,
      @NonNull ImageView topHorizontalLine, @NonNull TextView tvBrightness,
      @NonNull TextView tvBrightnessPercentage, @NonNull TextView tvMasterSync,
      @NonNull TextView tvOrientation, @NonNull TextView tvRingMode, @NonNull TextView tvScreenTimeout,
      @NonNull TextView tvTitleBs) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.imageView3 = imageView3;
    this.lineOne = lineOne;
    this.seekbarBrightness = seekbarBrightness;
    this.spinnerRingMode = spinnerRingMode;
    this.spinnerScreenTimeout = spinnerScreenTimeout;
    this.switchBrightnessEnable = switchBrightnessEnable;
    this.switchMasterSync = switchMasterSync;
    this.switchOrientation = switchOrientation;
    this.topHorizontalLine = topHorizontalLine;
    this.tvBrightness = tvBrightness;
    this.tvBrightnessPercentage = tvBrightnessPercentage;
    this.tvMasterSync = tvMasterSync;
    this.tvOrientation = tvOrientation;
    this.tvRingMode = tvRingMode;
    this.tvScreenTimeout = tvScreenTimeout;
    this.tvTitleBs = tvTitleBs;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for callers that need only a View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * No parent: the root gets no layout params from a parent and is attached nowhere; the caller
   * places it.
   */
  @NonNull
  public static SimpleBatterySaverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only so the root's layout params come from it. attachToRoot
   * stays false because with true the call would return parent rather than the root that bind
   * needs. Attaching is done by addView instead, which throws NullPointerException if
   * attachToParent is true and parent is null.
   */
  @NonNull
  public static SimpleBatterySaverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_battery_saver_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleBatterySaverDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null and breaks out, id still names
    // the view that was missing.
    int id;
    // A break leaves this labeled block and skips the constructor call; the block ends in a
    // return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById searches the children of rootView; the cast throws ClassCastException if
      // the view with this ID is of another type.
      TextView btnApply = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_apply);
      if (btnApply == null) {
        break missingId;
      }

      // Example: with btn_apply found but btn_cancel absent, id is R.id.btn_cancel at the break,
      // the message names btn_cancel, and the sixteen lookups after it are never tried.
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, R.id.line_one);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      SeekBar seekbarBrightness = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekbar_brightness);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.spinner_ring_mode;
      Spinner spinnerRingMode = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_ring_mode);
      if (spinnerRingMode == null) {
        break missingId;
      }

      id = R.id.spinner_screen_timeout;
      Spinner spinnerScreenTimeout = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_screen_timeout);
      if (spinnerScreenTimeout == null) {
        break missingId;
      }

      id = R.id.switch_brightness_enable;
      SwitchCompat switchBrightnessEnable = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_brightness_enable);
      if (switchBrightnessEnable == null) {
        break missingId;
      }

      id = R.id.switch_master_sync;
      SwitchCompat switchMasterSync = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_master_sync);
      if (switchMasterSync == null) {
        break missingId;
      }

      id = R.id.switch_orientation;
      SwitchCompat switchOrientation = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_orientation);
      if (switchOrientation == null) {
        break missingId;
      }

      id = R.id.top_horizontal_line;
      ImageView topHorizontalLine = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_horizontal_line);
      if (topHorizontalLine == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_brightness);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_brightness_percentage;
      TextView tvBrightnessPercentage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_brightness_percentage);
      if (tvBrightnessPercentage == null) {
        break missingId;
      }

      id = R.id.tv_master_sync;
      TextView tvMasterSync = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_master_sync);
      if (tvMasterSync == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_orientation);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_ring_mode;
      TextView tvRingMode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ring_mode);
      if (tvRingMode == null) {
        break missingId;
      }

      id = R.id.tv_screen_timeout;
      TextView tvScreenTimeout = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_screen_timeout);
      if (tvScreenTimeout == null) {
        break missingId;
      }

      id = R.id.tv_title_bs;
      TextView tvTitleBs = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_bs);
      if (tvTitleBs == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, and it throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new SimpleBatterySaverDialogBinding((ConstraintLayout) rootView, btnApply, btnCancel,
          imageView3, lineOne, seekbarBrightness, spinnerRingMode, spinnerScreenTimeout,
          switchBrightnessEnable, switchMasterSync, switchOrientation, topHorizontalLine,
          tvBrightness, tvBrightnessPercentage, tvMasterSync, tvOrientation, tvRingMode,
          tvScreenTimeout, tvTitleBs);
    }
    // getResourceName expands the numeric ID to package:type/entry form, so the message reads like
    // Missing required view with ID: com.android.phonecleaner:id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
