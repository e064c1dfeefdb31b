/*
 * Binds the fifteen views of the fragment_app_usage layout to final fields; among them are a pie
 * chart, an apps RecyclerView, a circular progress indicator and two constraint Groups. inflate
 * inflates the layout and passes its root to bind, which resolves each id in a fixed order and
 * constructs the object only when every lookup succeeds. The first id that is not found is turned
 * into its resource name and reported in a NullPointerException, so a partly bound instance can
 * never exist.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppUsageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appsRecyclerView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A ConstraintLayout Group is itself a view with an id, so it is looked up and required like the
   * other views.
   */
  @NonNull
  public final Group dataGroup;

  @NonNull
  public final TextView filterSelector;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutAppPowerUsage;

  /**
   * Typed as a plain View, so any view class declared under no_data_view binds without a cast
   * failure.
   */
  @NonNull
  public final View noDataView;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleAppUsage;

  /**
   * Bound as a ConstraintLayout rather than a toolbar widget, so only ConstraintLayout methods are
   * available through this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtDataCollecting;

  @NonNull
  public final TextView videoNameTv;

  /**
   * Reached only from bind, after all fifteen views and the root have been resolved.
   */
  private FragmentAppUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appsRecyclerView, @NonNull ImageView backBtn,
      @NonNull Group dataGroup, @NonNull TextView filterSelector, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layoutAppPowerUsage, @NonNull View noDataView,
      @NonNull PieChart pieChartView, @NonNull CircularProgressIndicator progressBar,
      @NonNull Group progressGroup, @NonNull TextView progressText,
      @NonNull TextView titleAppUsage, @NonNull ConstraintLayout toolbar,
      @NonNull TextView txtDataCollecting, @NonNull TextView videoNameTv) {
    this.rootView = rootView;
    this.appsRecyclerView = appsRecyclerView;
    this.backBtn = backBtn;
    this.dataGroup = dataGroup;
    this.filterSelector = filterSelector;
    this.imageView = imageView;
    this.layoutAppPowerUsage = layoutAppPowerUsage;
    this.noDataView = noDataView;
    this.pieChartView = pieChartView;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.progressText = progressText;
    this.titleAppUsage = titleAppUsage;
    this.toolbar = toolbar;
    this.txtDataCollecting = txtDataCollecting;
    this.videoNameTv = videoNameTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself for bind, while
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_app_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUsageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apps_recycler_view;
      RecyclerView appsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appsRecyclerView == null) {
        break missingId;
      }

      // The details screen binding uses the same R.id.back_btn constant. Lookups are scoped to
      // rootView, so each binding finds its own view.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.data_group;
      Group dataGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.filter_selector;
      TextView filterSelector = ViewBindings.findChildViewById(rootView, id);
      if (filterSelector == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_app_power_usage;
      ConstraintLayout layoutAppPowerUsage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppPowerUsage == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.pieChart_view;
      PieChart pieChartView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.title_app_usage;
      TextView titleAppUsage = ViewBindings.findChildViewById(rootView, id);
      if (titleAppUsage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_data_collecting;
      TextView txtDataCollecting = ViewBindings.findChildViewById(rootView, id);
      if (txtDataCollecting == null) {
        break missingId;
      }

      id = R.id.video_name_tv;
      TextView videoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (videoNameTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last step that can fail; a different root class
      // throws ClassCastException after all fifteen lookups have succeeded.
      return new FragmentAppUsageBinding((ConstraintLayout) rootView, appsRecyclerView, backBtn,
          dataGroup, filterSelector, imageView, layoutAppPowerUsage, noDataView, pieChartView,
          progressBar, progressGroup, progressText, titleAppUsage, toolbar, txtDataCollecting,
          videoNameTv);
    }
    // After a break, id is the first missing view in lookup order. For example, if the pie chart
    // and the progress bar are both absent, pieChart_view is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
