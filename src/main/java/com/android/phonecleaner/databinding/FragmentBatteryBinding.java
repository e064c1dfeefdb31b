/*
 * Binds the views of the battery screen layout to typed final fields, so callers can reach each
 * widget without their own lookups. inflate builds the tree from R.layout.fragment_battery, adds
 * it to a parent if asked, and passes it to bind; bind can also be called on a tree inflated
 * elsewhere. bind searches for 34 child views by resource id in a fixed sequence. The first absent
 * view ends the search and is reported by name in a thrown exception. Only a complete set reaches
 * the private constructor, and getRoot then returns the top ConstraintLayout.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * An instance can only be built through bind, which checks every lookup for null first. Because of
 * that, code holding a binding can read any of its fields without null checks.
 */
public final class FragmentBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView batterPercentage;

  @NonNull
  public final ConstraintLayout batterySaver;

  @NonNull
  public final ConstraintLayout batteryUltraSaver;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView icCharging;

  @NonNull
  public final ImageView iconBatterySaver;

  @NonNull
  public final ImageView iconUltraBatterySaver;

  @NonNull
  public final TextView increaseTimeBs;

  @NonNull
  public final TextView increaseTimeUbs;

  @NonNull
  public final TextView layoutAppUsage;

  @NonNull
  public final ConstraintLayout layoutBattery;

  @NonNull
  public final TextView layoutBatteryIssues;

  @NonNull
  public final ConstraintLayout layoutTemperature;

  @NonNull
  public final TextView loadingAd;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchBs;

  @NonNull
  public final SwitchCompat switchUbs;

  @NonNull
  public final TextView tempUnit;

  @NonNull
  public final TextView titleBs;

  @NonNull
  public final TextView titleTechnology;

  @NonNull
  public final TextView titleTemperature;

  @NonNull
  public final TextView titleUbs;

  @NonNull
  public final TextView titleVoltage;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvUbs;

  @NonNull
  public final TextView txtBtPercentage;

  @NonNull
  public final TextView txtRemainingTime;

  @NonNull
  public final TextView txtTechnology;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtVoltage;

  @NonNull
  public final TextView videoNameTv;

  /**
   * The views arrive by position, so the argument list in bind must match this parameter order
   * exactly. The last three parameters come after txtVoltage and videoNameTv, not in field order.
   * Most parameters are TextView, so two swapped arguments would still compile and would quietly
   * wire the wrong widget into a field.
   */
  private FragmentBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull ImageView backBtn,
      @NonNull TextView batterPercentage, @NonNull ConstraintLayout batterySaver,
      @NonNull ConstraintLayout batteryUltraSaver, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView icCharging, @NonNull ImageView iconBatterySaver,
      @NonNull ImageView iconUltraBatterySaver, @NonNull TextView increaseTimeBs,
      @NonNull TextView increaseTimeUbs, @NonNull TextView layoutAppUsage,
      @NonNull ConstraintLayout layoutBattery, @NonNull TextView layoutBatteryIssues,
      @NonNull ConstraintLayout layoutTemperature, @NonNull TextView loadingAd,
      @NonNull ConstraintLayout nativeContainer, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat switchBs, @NonNull SwitchCompat switchUbs, @NonNull TextView tempUnit,
      @NonNull TextView titleBs, @NonNull TextView titleTechnology,
      @NonNull TextView titleTemperature, @NonNull TextView titleUbs, @NonNull TextView titleVoltage,
      @NonNull TextView txtBtPercentage, @NonNull TextView txtRemainingTime,
      @NonNull TextView txtTechnology, @NonNull TextView txtTemperature, @NonNull TextView txtVoltage,
      @NonNull TextView videoNameTv, @NonNull TextView tvBs, @NonNull TextView tvUbs) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.backBtn = backBtn;
    this.batterPercentage = batterPercentage;
    this.batterySaver = batterySaver;
    this.batteryUltraSaver = batteryUltraSaver;
    this.constraintLayout = constraintLayout;
    this.icCharging = icCharging;
    this.iconBatterySaver = iconBatterySaver;
    this.iconUltraBatterySaver = iconUltraBatterySaver;
    this.increaseTimeBs = increaseTimeBs;
    this.increaseTimeUbs = increaseTimeUbs;
    this.layoutAppUsage = layoutAppUsage;
    this.layoutBattery = layoutBattery;
    this.layoutBatteryIssues = layoutBatteryIssues;
    this.layoutTemperature = layoutTemperature;
    this.loadingAd = loadingAd;
    this.nativeContainer = nativeContainer;
    this.progressBar = progressBar;
    this.switchBs = switchBs;
    this.switchUbs = switchUbs;
    this.tempUnit = tempUnit;
    this.titleBs = titleBs;
    this.titleTechnology = titleTechnology;
    this.titleTemperature = titleTemperature;
    this.titleUbs = titleUbs;
    this.titleVoltage = titleVoltage;
    this.txtBtPercentage = txtBtPercentage;
    this.txtRemainingTime = txtRemainingTime;
    this.txtTechnology = txtTechnology;
    this.txtTemperature = txtTemperature;
    this.txtVoltage = txtVoltage;
    this.videoNameTv = videoNameTv;
    this.tvBs = tvBs;
    this.tvUbs = tvUbs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container to resolve its layout parameters
    // against. Use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while the false flag
    // leaves adding to the code below. This way the returned view is the inflated root itself
    // rather than the parent. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_battery, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. So if bind then finds a view missing and throws,
      // the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early keeps the id of the first view that was not found.
    missingId: {
      // Each step sets id before searching, so id always names the lookup that came back null. For
      // example, if the first search succeeds but back_btn is absent, id becomes R.id.back_btn and
      // the null check leaves the block. The message then names back_btn.
      id = R.id.admob_native_container;
      // The null test does not check the cast. A view with this id but a different class throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.batter_percentage;
      TextView batterPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batterPercentage == null) {
        break missingId;
      }

      id = R.id.battery_saver;
      ConstraintLayout batterySaver = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (batterySaver == null) {
        break missingId;
      }

      id = R.id.battery_ultra_saver;
      ConstraintLayout batteryUltraSaver = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (batteryUltraSaver == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ic_charging;
      ImageView icCharging = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCharging == null) {
        break missingId;
      }

      id = R.id.icon_battery_saver;
      ImageView iconBatterySaver = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBatterySaver == null) {
        break missingId;
      }

      id = R.id.icon_ultra_battery_saver;
      ImageView iconUltraBatterySaver = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconUltraBatterySaver == null) {
        break missingId;
      }

      id = R.id.increase_time_bs;
      TextView increaseTimeBs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (increaseTimeBs == null) {
        break missingId;
      }

      id = R.id.increase_time_ubs;
      TextView increaseTimeUbs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (increaseTimeUbs == null) {
        break missingId;
      }

      id = R.id.layout_app_usage;
      TextView layoutAppUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutAppUsage == null) {
        break missingId;
      }

      id = R.id.layout_battery;
      ConstraintLayout layoutBattery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBattery == null) {
        break missingId;
      }

      id = R.id.layout_battery_issues;
      TextView layoutBatteryIssues = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryIssues == null) {
        break missingId;
      }

      id = R.id.layout_temperature;
      ConstraintLayout layoutTemperature = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperature == null) {
        break missingId;
      }

      id = R.id.loading_ad;
      TextView loadingAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      // The ProgressBar and SwitchCompat lookups follow the same pattern. The order of these
      // blocks decides only which id is reported when several views are missing, because every
      // view is required.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_bs;
      SwitchCompat switchBs = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchBs == null) {
        break missingId;
      }

      id = R.id.switch_ubs;
      SwitchCompat switchUbs = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchUbs == null) {
        break missingId;
      }

      id = R.id.temp_unit;
      TextView tempUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tempUnit == null) {
        break missingId;
      }

      id = R.id.title_bs;
      TextView titleBs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBs == null) {
        break missingId;
      }

      id = R.id.title_technology;
      TextView titleTechnology = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTechnology == null) {
        break missingId;
      }

      id = R.id.title_temperature;
      TextView titleTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTemperature == null) {
        break missingId;
      }

      id = R.id.title_ubs;
      TextView titleUbs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleUbs == null) {
        break missingId;
      }

      id = R.id.title_voltage;
      TextView titleVoltage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleVoltage == null) {
        break missingId;
      }

      id = R.id.txt_bt_percentage;
      TextView txtBtPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_remaining_time;
      TextView txtRemainingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingTime == null) {
        break missingId;
      }

      id = R.id.txt_technology;
      TextView txtTechnology = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTechnology == null) {
        break missingId;
      }

      id = R.id.txt_temperature;
      TextView txtTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txt_voltage;
      TextView txtVoltage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoltage == null) {
        break missingId;
      }

      id = R.id.video_name_tv;
      TextView videoNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoNameTv == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      TextView tvBs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_ubs;
      TextView tvUbs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUbs == null) {
        break missingId;
      }

      // This line is reached only after all 34 lookups returned non-null. rootView is cast to
      // ConstraintLayout, so a layout whose top element is another type fails here with
      // ClassCastException. The argument order follows the constructor, ending with videoNameTv,
      // tvBs, tvUbs.
      return new FragmentBatteryBinding((ConstraintLayout) rootView, admobNativeContainer, backBtn,
          batterPercentage, batterySaver, batteryUltraSaver, constraintLayout, icCharging,
          iconBatterySaver, iconUltraBatterySaver, increaseTimeBs, increaseTimeUbs, layoutAppUsage,
          layoutBattery, layoutBatteryIssues, layoutTemperature, loadingAd, nativeContainer,
          progressBar, switchBs, switchUbs, tempUnit, titleBs, titleTechnology, titleTemperature,
          titleUbs, titleVoltage, txtBtPercentage, txtRemainingTime, txtTechnology, txtTemperature,
          txtVoltage, videoNameTv, tvBs, tvUbs);
    }
    // This converts the numeric id into its full resource name for the message. If the id is
    // unknown to these resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so any caller that wants to handle a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
