/*
 * Describes the views and four bindable variables of the fragment_apps_filters_bottom_sheet
 * layout, and how callers obtain a binding for it. A subclass passes every located view into the
 * constructor, which stores each in a final field, and the subclass implements the four abstract
 * setters whose m-fields the getters read back. The static inflate and bind methods are the entry
 * points. The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones, which hand the layout id to ViewDataBinding for inflation or lookup.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.phonecleaner.R;
import com.android.phonecleaner.utils.AppType;
import com.android.phonecleaner.utils.ShowOnly;
import com.android.phonecleaner.utils.SortBy;
import com.android.phonecleaner.utils.SpecifyBy;

/**
 * Abstract, so instances come from the static inflate and bind methods rather than from new. Each
 * view field is final and fixed for the binding's lifetime.
 */
public abstract class FragmentAppsFiltersBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Flow appTypeFlow;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final Flow showOnlyFlow;

  @NonNull
  public final Flow sortByFlow;

  @NonNull
  public final Flow specifyByFlow;

  @NonNull
  public final TextView tV50MB;

  @NonNull
  public final ImageView topHorizontalLine;

  @NonNull
  public final TextView tv100MB;

  @NonNull
  public final TextView tvALLSIZES;

  @NonNull
  public final TextView tvAPPSIZE;

  @NonNull
  public final TextView tvAPPTYPE;

  @NonNull
  public final TextView tvAllApps;

  @NonNull
  public final TextView tvBatteryUse;

  @NonNull
  public final TextView tvCACHESIZE;

  @NonNull
  public final TextView tvDATAUSED;

  @NonNull
  public final TextView tvFILTERS;

  @NonNull
  public final TextView tvIgnored;

  @NonNull
  public final TextView tvInstalled;

  @NonNull
  public final TextView tvLASTUSED;

  @NonNull
  public final TextView tvNAME;

  @NonNull
  public final TextView tvRunning;

  @NonNull
  public final TextView tvSCREENTIME;

  @NonNull
  public final TextView tvSHOWONLY;

  @NonNull
  public final TextView tvSIZE;

  @NonNull
  public final TextView tvSORTBY;

  @NonNull
  public final TextView tvSPECIFYBY;

  @NonNull
  public final TextView tvSYSTEM;

  @NonNull
  public final TextView tvTIMEOPENED;

  @NonNull
  public final TextView tvTOTALSIZE;

  @NonNull
  public final TextView tvUNUSED;

  @NonNull
  public final TextView tvUSAGEDATA;

  /**
   * Holds the last value given to setAppType and stays null until a setter runs. The other three
   * m-fields below follow the same rule for their own setters.
   */
  @Bindable
  public AppType mAppType;

  @Bindable
  public ShowOnly mShowOnly;

  @Bindable
  public SortBy mSortBy;

  @Bindable
  public SpecifyBy mSpecifyBy;

  /**
   * Views arrive in this exact parameter order and are stored without checks. _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  public FragmentAppsFiltersBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow appTypeFlow, View lineFour, View lineOne, View lineThree,
      View lineTwo, Flow showOnlyFlow, Flow sortByFlow, Flow specifyByFlow, TextView tV50MB,
      ImageView topHorizontalLine, TextView tv100MB, TextView tvALLSIZES, TextView tvAPPSIZE,
      TextView tvAPPTYPE, TextView tvAllApps, TextView tvBatteryUse, TextView tvCACHESIZE,
      TextView tvDATAUSED, TextView tvFILTERS, TextView tvIgnored, TextView tvInstalled,
      TextView tvLASTUSED, TextView tvNAME, TextView tvRunning, TextView tvSCREENTIME,
      TextView tvSHOWONLY, TextView tvSIZE, TextView tvSORTBY, TextView tvSPECIFYBY,
      TextView tvSYSTEM, TextView tvTIMEOPENED, TextView tvTOTALSIZE, TextView tvUNUSED,
      TextView tvUSAGEDATA) {
    // Java requires the super call first, so ViewDataBinding records the root and component before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTypeFlow = appTypeFlow;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.showOnlyFlow = showOnlyFlow;
    this.sortByFlow = sortByFlow;
    this.specifyByFlow = specifyByFlow;
    this.tV50MB = tV50MB;
    this.topHorizontalLine = topHorizontalLine;
    this.tv100MB = tv100MB;
    this.tvALLSIZES = tvALLSIZES;
    this.tvAPPSIZE = tvAPPSIZE;
    this.tvAPPTYPE = tvAPPTYPE;
    this.tvAllApps = tvAllApps;
    this.tvBatteryUse = tvBatteryUse;
    this.tvCACHESIZE = tvCACHESIZE;
    this.tvDATAUSED = tvDATAUSED;
    this.tvFILTERS = tvFILTERS;
    this.tvIgnored = tvIgnored;
    this.tvInstalled = tvInstalled;
    this.tvLASTUSED = tvLASTUSED;
    this.tvNAME = tvNAME;
    this.tvRunning = tvRunning;
    this.tvSCREENTIME = tvSCREENTIME;
    this.tvSHOWONLY = tvSHOWONLY;
    this.tvSIZE = tvSIZE;
    this.tvSORTBY = tvSORTBY;
    this.tvSPECIFYBY = tvSPECIFYBY;
    this.tvSYSTEM = tvSYSTEM;
    this.tvTIMEOPENED = tvTIMEOPENED;
    this.tvTOTALSIZE = tvTOTALSIZE;
    this.tvUNUSED = tvUNUSED;
    this.tvUSAGEDATA = tvUSAGEDATA;
  }

  /**
   * Left abstract so the subclass decides what storing a new value does beyond setting mAppType.
   */
  public abstract void setAppType(@Nullable AppType appType);

  @Nullable
  public AppType getAppType() {
    // Returns whatever the subclass stored, which may be null.
    return mAppType;
  }

  public abstract void setShowOnly(@Nullable ShowOnly showOnly);

  @Nullable
  public ShowOnly getShowOnly() {
    return mShowOnly;
  }

  public abstract void setSortBy(@Nullable SortBy sortBy);

  @Nullable
  public SortBy getSortBy() {
    return mSortBy;
  }

  public abstract void setSpecifyBy(@Nullable SpecifyBy specifyBy);

  @Nullable
  public SpecifyBy getSpecifyBy() {
    return mSpecifyBy;
  }

  @NonNull
  public static FragmentAppsFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, LayoutInflater uses root only
    // for layout parameters and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with the same layout id, so
    // every inflate path yields a binding for this layout.
    return ViewDataBinding.<FragmentAppsFiltersBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_apps_filters_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppsFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no parent layout parameters.
    return ViewDataBinding.<FragmentAppsFiltersBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_apps_filters_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentAppsFiltersBottomSheetBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating one, so view must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsFiltersBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this class.
    return (FragmentAppsFiltersBottomSheetBinding)bind(component, view, R.layout.fragment_apps_filters_bottom_sheet);
  }
}
