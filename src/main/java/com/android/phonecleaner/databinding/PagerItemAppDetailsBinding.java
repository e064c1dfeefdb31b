/*
 * Gives typed, direct references to the views of the pager_item_app_details layout, whose root is
 * a ScrollView. A binding comes from one of the two inflate methods, which both inflate the layout
 * and then call bind, or from calling bind on a view that already holds this layout. bind looks up
 * the twenty-nine child views by id in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find, so every binding that is built has all its view fields set. getRoot
 * hands back the root for placing in a container.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;
import com.android.phonecleaner.custom.VerticalTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.android.phonecleaner.mpcharts.charts.RoundedBarChart;

import androidx.viewbinding.ViewBindings;

public final class PagerItemAppDetailsBinding {
  /**
   * Root of the inflated hierarchy, kept private and reached only through getRoot; its ScrollView
   * type relies on the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field below is assigned once in the constructor. Because bind throws before
   * construction when any lookup returns null, none of them is ever null in a built binding, and
   * callers may use them without null checks.
   */
  @NonNull
  public final RoundedBarChart barChart;

  @NonNull
  public final TextView barChartXLabel;

  /**
   * Declared as the app's own VerticalTextView, so bind casts the found view to that class, and a
   * plain TextView under this id would throw ClassCastException.
   */
  @NonNull
  public final VerticalTextView barChartYLabel;

  @NonNull
  public final TextView pagerItemAppName;

  @NonNull
  public final TextView pagerItemAppPackageName;

  @NonNull
  public final TextView pagerItemAppVersion;

  /**
   * bind only looks this view up and sets nothing on it, so any adapter must be attached by the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView pagerItemAppsFolderRecyclerView;

  @NonNull
  public final AppCompatButton pagerItemBtnForceStop;

  @NonNull
  public final AppCompatButton pagerItemBtnOpenApp;

  @NonNull
  public final AppCompatButton pagerItemBtnShowAppInfo;

  @NonNull
  public final AppCompatButton pagerItemBtnUninstall;

  @NonNull
  public final TextView pagerItemDataText;

  @NonNull
  public final TextView pagerItemTimeSpendText;

  @NonNull
  public final TextView pagerItemTimesOpenText;

  @NonNull
  public final TextView pagerItemTvDATA;

  @NonNull
  public final TextView pagerItemTvDATADRAINING;

  @NonNull
  public final TextView pagerItemTvLASTOPEN;

  @NonNull
  public final TextView pagerItemTvRELATEDITEMS;

  @NonNull
  public final TextView pagerItemTvSTORAGE;

  @NonNull
  public final TextView pagerItemTvTOTALTIMESPEND;

  @NonNull
  public final TextView pagerItemTvUSAGE;

  @NonNull
  public final TextView pieChartDataAPP;

  @NonNull
  public final TextView pieChartDataCACHE;

  @NonNull
  public final TextView pieChartDataDATA;

  /**
   * PieChart comes from the MPAndroidChart library while barChart uses the app's RoundedBarChart
   * class; the matching casts in bind must agree with the view classes named in the layout.
   */
  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final ImageView rectangleBlack;

  @NonNull
  public final ImageView rectangleBlue;

  @NonNull
  public final ImageView rectangleRed;

  @NonNull
  public final AppCompatSpinner spinnerDropDownMenu;

  /**
   * Private so that instances come only from bind, which has already proven every argument
   * non-null; the constructor stores the references and checks nothing itself.
   */
  private PagerItemAppDetailsBinding(@NonNull ScrollView rootView,
      @NonNull RoundedBarChart barChart, @NonNull TextView barChartXLabel,
      @NonNull VerticalTextView barChartYLabel, @NonNull TextView pagerItemAppName,
      @NonNull TextView pagerItemAppPackageName, @NonNull TextView pagerItemAppVersion,
      @NonNull RecyclerView pagerItemAppsFolderRecyclerView,
      @NonNull AppCompatButton pagerItemBtnForceStop, @NonNull AppCompatButton pagerItemBtnOpenApp,
      @NonNull AppCompatButton pagerItemBtnShowAppInfo, @NonNull AppCompatButton pagerItemBtnUninstall,
      @NonNull TextView pagerItemDataText, @NonNull TextView pagerItemTimeSpendText,
      @NonNull TextView pagerItemTimesOpenText, @NonNull TextView pagerItemTvDATA,
      @NonNull TextView pagerItemTvDATADRAINING, @NonNull TextView pagerItemTvLASTOPEN,
      @NonNull TextView pagerItemTvRELATEDITEMS, @NonNull TextView pagerItemTvSTORAGE,
      @NonNull TextView pagerItemTvTOTALTIMESPEND, @NonNull TextView pagerItemTvUSAGE,
      @NonNull TextView pieChartDataAPP, @NonNull TextView pieChartDataCACHE,
      @NonNull TextView pieChartDataDATA, @NonNull PieChart pieChartView,
      @NonNull ImageView rectangleBlack, @NonNull ImageView rectangleBlue,
      @NonNull ImageView rectangleRed, @NonNull AppCompatSpinner spinnerDropDownMenu) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barChartXLabel = barChartXLabel;
    this.barChartYLabel = barChartYLabel;
    this.pagerItemAppName = pagerItemAppName;
    this.pagerItemAppPackageName = pagerItemAppPackageName;
    this.pagerItemAppVersion = pagerItemAppVersion;
    this.pagerItemAppsFolderRecyclerView = pagerItemAppsFolderRecyclerView;
    this.pagerItemBtnForceStop = pagerItemBtnForceStop;
    this.pagerItemBtnOpenApp = pagerItemBtnOpenApp;
    this.pagerItemBtnShowAppInfo = pagerItemBtnShowAppInfo;
    this.pagerItemBtnUninstall = pagerItemBtnUninstall;
    this.pagerItemDataText = pagerItemDataText;
    this.pagerItemTimeSpendText = pagerItemTimeSpendText;
    this.pagerItemTimesOpenText = pagerItemTimesOpenText;
    this.pagerItemTvDATA = pagerItemTvDATA;
    this.pagerItemTvDATADRAINING = pagerItemTvDATADRAINING;
    this.pagerItemTvLASTOPEN = pagerItemTvLASTOPEN;
    this.pagerItemTvRELATEDITEMS = pagerItemTvRELATEDITEMS;
    this.pagerItemTvSTORAGE = pagerItemTvSTORAGE;
    this.pagerItemTvTOTALTIMESPEND = pagerItemTvTOTALTIMESPEND;
    this.pagerItemTvUSAGE = pagerItemTvUSAGE;
    this.pieChartDataAPP = pieChartDataAPP;
    this.pieChartDataCACHE = pieChartDataCACHE;
    this.pieChartDataDATA = pieChartDataDATA;
    this.pieChartView = pieChartView;
    this.rectangleBlack = rectangleBlack;
    this.rectangleBlue = rectangleBlue;
    this.rectangleRed = rectangleRed;
    this.spinnerDropDownMenu = spinnerDropDownMenu;
  }

  /**
   * Returns the ScrollView that was passed to bind; after inflate with attachToParent false,
   * adding this view to a parent is the caller's job.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so no parent is available to turn the root's
   * layout attributes into layout params until the caller adds it somewhere.
   */
  @NonNull
  public static PagerItemAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes attachToRoot false so the parent is used only to build the root's layout
   * params; attaching, when asked, is done afterwards with addView. With attachToParent true the
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static PagerItemAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_item_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking a required id fails with the same
    // exception as a direct call to bind.
    return bind(root);
  }

  /**
   * Binds to a view that already carries this layout, such as one inflated by other code; no views
   * are created.
   */
  @NonNull
  public static PagerItemAppDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, for the message built below.
    int id;
    // Each step stores the id, searches for it and breaks out of missingId on null, skipping every
    // later lookup and the constructor. Order decides the error: if both bar_chart and
    // rectangle_red are absent, the message names bar_chart.
    missingId: {
      id = R.id.bar_chart;
      // ViewBindings.findChildViewById searches the views under rootView and returns null rather
      // than throwing when the id is absent, which is what lets each null check below route to the
      // error path.
      RoundedBarChart barChart = (RoundedBarChart) ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.barChart_xLabel;
      TextView barChartXLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barChartXLabel == null) {
        break missingId;
      }

      id = R.id.barChart_yLabel;
      VerticalTextView barChartYLabel = (VerticalTextView) ViewBindings.findChildViewById(rootView, id);
      if (barChartYLabel == null) {
        break missingId;
      }

      id = R.id.pager_item_app_name;
      TextView pagerItemAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemAppName == null) {
        break missingId;
      }

      id = R.id.pager_item_app_package_name;
      TextView pagerItemAppPackageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemAppPackageName == null) {
        break missingId;
      }

      id = R.id.pager_item_app_version;
      TextView pagerItemAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemAppVersion == null) {
        break missingId;
      }

      id = R.id.pager_item_apps_folder_recycler_view;
      RecyclerView pagerItemAppsFolderRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemAppsFolderRecyclerView == null) {
        break missingId;
      }

      id = R.id.pager_item_btn_force_stop;
      AppCompatButton pagerItemBtnForceStop = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemBtnForceStop == null) {
        break missingId;
      }

      id = R.id.pager_item_btn_open_app;
      AppCompatButton pagerItemBtnOpenApp = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemBtnOpenApp == null) {
        break missingId;
      }

      id = R.id.pager_item_btn_show_app_info;
      AppCompatButton pagerItemBtnShowAppInfo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemBtnShowAppInfo == null) {
        break missingId;
      }

      id = R.id.pager_item_btn_uninstall;
      AppCompatButton pagerItemBtnUninstall = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemBtnUninstall == null) {
        break missingId;
      }

      id = R.id.pager_item_data_text;
      TextView pagerItemDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemDataText == null) {
        break missingId;
      }

      id = R.id.pager_item_time_spend_text;
      TextView pagerItemTimeSpendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemTimeSpendText == null) {
        break missingId;
      }

      id = R.id.pager_item_times_open_text;
      TextView pagerItemTimesOpenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemTimesOpenText == null) {
        break missingId;
      }

      id = R.id.pager_item_tv_DATA;
      TextView pagerItemTvDATA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemTvDATA == null) {
        break missingId;
      }

      id = R.id.pager_item_tv_DATA_DRAINING;
      TextView pagerItemTvDATADRAINING = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemTvDATADRAINING == null) {
        break missingId;
      }

      id = R.id.pager_item_tv_LAST_OPEN;
      TextView pagerItemTvLASTOPEN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemTvLASTOPEN == null) {
        break missingId;
      }

      id = R.id.pager_item_tv_RELATED_ITEMS;
      TextView pagerItemTvRELATEDITEMS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemTvRELATEDITEMS == null) {
        break missingId;
      }

      id = R.id.pager_item_tv_STORAGE;
      TextView pagerItemTvSTORAGE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemTvSTORAGE == null) {
        break missingId;
      }

      id = R.id.pager_item_tv_TOTAL_TIME_SPEND;
      TextView pagerItemTvTOTALTIMESPEND = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemTvTOTALTIMESPEND == null) {
        break missingId;
      }

      id = R.id.pager_item_tv_USAGE;
      TextView pagerItemTvUSAGE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagerItemTvUSAGE == null) {
        break missingId;
      }

      id = R.id.pie_chart_data_APP;
      TextView pieChartDataAPP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pieChartDataAPP == null) {
        break missingId;
      }

      id = R.id.pie_chart_data_CACHE;
      TextView pieChartDataCACHE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pieChartDataCACHE == null) {
        break missingId;
      }

      id = R.id.pie_chart_data_DATA;
      TextView pieChartDataDATA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pieChartDataDATA == null) {
        break missingId;
      }

      id = R.id.pieChart_view;
      PieChart pieChartView = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.rectangle_black;
      ImageView rectangleBlack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rectangleBlack == null) {
        break missingId;
      }

      id = R.id.rectangle_blue;
      ImageView rectangleBlue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rectangleBlue == null) {
        break missingId;
      }

      id = R.id.rectangle_red;
      ImageView rectangleRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rectangleRed == null) {
        break missingId;
      }

      // The last lookup; a null here still breaks out, leaving id set to spinner_drop_down_menu
      // for the message.
      id = R.id.spinner_drop_down_menu;
      AppCompatSpinner spinnerDropDownMenu = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownMenu == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed; the ScrollView cast runs last, so a
      // root of another type throws ClassCastException only after every child was found.
      return new PagerItemAppDetailsBinding((ScrollView) rootView, barChart, barChartXLabel,
          barChartYLabel, pagerItemAppName, pagerItemAppPackageName, pagerItemAppVersion,
          pagerItemAppsFolderRecyclerView, pagerItemBtnForceStop, pagerItemBtnOpenApp,
          pagerItemBtnShowAppInfo, pagerItemBtnUninstall, pagerItemDataText, pagerItemTimeSpendText,
          pagerItemTimesOpenText, pagerItemTvDATA, pagerItemTvDATADRAINING, pagerItemTvLASTOPEN,
          pagerItemTvRELATEDITEMS, pagerItemTvSTORAGE, pagerItemTvTOTALTIMESPEND, pagerItemTvUSAGE,
          pieChartDataAPP, pieChartDataCACHE, pieChartDataDATA, pieChartView, rectangleBlack,
          rectangleBlue, rectangleRed, spinnerDropDownMenu);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the missing name, for example when the view
    // passed to bind was not built from this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
