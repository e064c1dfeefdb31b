/*
 * Binds the views of the battery-issues layout to typed final fields. inflate builds the tree from
 * R.layout.fragment_battery_issues, adds it to a parent if asked, and hands it to bind; bind can
 * also be called on a tree inflated elsewhere. bind searches for 15 child views by id in a fixed
 * sequence. The first absent view ends the search and is named in a thrown NullPointerException.
 * Only a complete set reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind after every view was found, so their non-null fields can be read
 * without checks.
 */
public final class FragmentBatteryIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adjustBatteryLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout closeAppsLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView icTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout iconBattery;

  @NonNull
  public final TextView timeAddedBrightness;

  @NonNull
  public final TextView timeAddedCloseApps;

  @NonNull
  public final TextView titleAdjustBattery;

  @NonNull
  public final TextView titleCloseApps;

  @NonNull
  public final TextView titleFixIssue;

  @NonNull
  public final TextView txtAutoBrightness;

  @NonNull
  public final TextView txtDrainApps;

  @NonNull
  public final TextView videoNameTv;

  /**
   * The parameters are positional and many share the TextView type, so bind must pass its
   * arguments in exactly this order. Here that order matches the field declaration order.
   */
  private FragmentBatteryIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adjustBatteryLayout, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout closeAppsLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView icTitle, @NonNull ImageView icon, @NonNull ConstraintLayout iconBattery,
      @NonNull TextView timeAddedBrightness, @NonNull TextView timeAddedCloseApps,
      @NonNull TextView titleAdjustBattery, @NonNull TextView titleCloseApps,
      @NonNull TextView titleFixIssue, @NonNull TextView txtAutoBrightness,
      @NonNull TextView txtDrainApps, @NonNull TextView videoNameTv) {
    this.rootView = rootView;
    this.adjustBatteryLayout = adjustBatteryLayout;
    this.backBtn = backBtn;
    this.closeAppsLayout = closeAppsLayout;
    this.constraintLayout = constraintLayout;
    this.icTitle = icTitle;
    this.icon = icon;
    this.iconBattery = iconBattery;
    this.timeAddedBrightness = timeAddedBrightness;
    this.timeAddedCloseApps = timeAddedCloseApps;
    this.titleAdjustBattery = titleAdjustBattery;
    this.titleCloseApps = titleCloseApps;
    this.titleFixIssue = titleFixIssue;
    this.txtAutoBrightness = txtAutoBrightness;
    this.txtDrainApps = txtDrainApps;
    this.videoNameTv = videoNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand returns the inflated root itself
    // rather than the parent. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_battery_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryIssuesBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early keeps the id of the first view that was not found.
    missingId: {
      id = R.id.adjust_battery_layout;
      ConstraintLayout adjustBatteryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adjustBatteryLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close_apps_layout;
      ConstraintLayout closeAppsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeAppsLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The ids are searched one at a time. For example, if both ic_title and icon are absent, the
      // search stops at ic_title and the message never mentions icon.
      id = R.id.ic_title;
      TextView icTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_battery;
      ConstraintLayout iconBattery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconBattery == null) {
        break missingId;
      }

      id = R.id.time_added_brightness;
      TextView timeAddedBrightness = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeAddedBrightness == null) {
        break missingId;
      }

      id = R.id.time_added_close_apps;
      TextView timeAddedCloseApps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeAddedCloseApps == null) {
        break missingId;
      }

      id = R.id.title_adjust_battery;
      TextView titleAdjustBattery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleAdjustBattery == null) {
        break missingId;
      }

      id = R.id.title_close_apps;
      TextView titleCloseApps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCloseApps == null) {
        break missingId;
      }

      id = R.id.title_fix_issue;
      TextView titleFixIssue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFixIssue == null) {
        break missingId;
      }

      id = R.id.txt_auto_brightness;
      TextView txtAutoBrightness = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoBrightness == null) {
        break missingId;
      }

      id = R.id.txt_drain_apps;
      TextView txtDrainApps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDrainApps == null) {
        break missingId;
      }

      id = R.id.video_name_tv;
      TextView videoNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoNameTv == null) {
        break missingId;
      }

      // This line is reached only when all 15 views were found. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentBatteryIssuesBinding((ConstraintLayout) rootView, adjustBatteryLayout,
          backBtn, closeAppsLayout, constraintLayout, icTitle, icon, iconBattery,
          timeAddedBrightness, timeAddedCloseApps, titleAdjustBattery, titleCloseApps, titleFixIssue,
          txtAutoBrightness, txtDrainApps, videoNameTv);
    }
    // getResourceName returns the package-qualified resource name, so the message points to the
    // exact layout entry. An id unknown to these resources raises Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
