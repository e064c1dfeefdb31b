/*
 * Implements the filter sheet binding by locating every view of the layout once, then storing each
 * filter option's short-hand string, taken from the AppType, SortBy, SpecifyBy and ShowOnly enum
 * constants, in the tag of the matching TextView. The public constructor collects views into a
 * 35-slot array with mapBindings. The private constructor assigns them and calls invalidateAll,
 * and a later executeBindings applies the tags while the 0x10 dirty bit is set. mDirtyFlags is the
 * state shared between invalidation and execution, guarded by synchronized(this). The four
 * bindable variables are stored but never influence what is written.
 */
package com.android.phonecleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAppsFiltersBottomSheetBindingImpl extends FragmentAppsFiltersBottomSheetBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 21-34 for views found by id. Slot 0 is the root, and slots 1-20
     * hold the twenty TextViews whose tags executeBindings sets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings[] index the private constructor casts. For
        // example, top_horizontal_line goes to slot 21, which becomes the ImageView
        // topHorizontalLine.
        sViewsWithIds.put(com.android.phonecleaner.R.id.top_horizontal_line, 21);
        sViewsWithIds.put(com.android.phonecleaner.R.id.tv_FILTERS, 22);
        sViewsWithIds.put(com.android.phonecleaner.R.id.line_one, 23);
        sViewsWithIds.put(com.android.phonecleaner.R.id.tv_APP_TYPE, 24);
        sViewsWithIds.put(com.android.phonecleaner.R.id.appTypeFlow, 25);
        sViewsWithIds.put(com.android.phonecleaner.R.id.line_two, 26);
        sViewsWithIds.put(com.android.phonecleaner.R.id.tv_SORT_BY, 27);
        sViewsWithIds.put(com.android.phonecleaner.R.id.sortByFlow, 28);
        sViewsWithIds.put(com.android.phonecleaner.R.id.line_three, 29);
        sViewsWithIds.put(com.android.phonecleaner.R.id.tv_SPECIFY_BY, 30);
        sViewsWithIds.put(com.android.phonecleaner.R.id.specifyByFlow, 31);
        sViewsWithIds.put(com.android.phonecleaner.R.id.line_four, 32);
        sViewsWithIds.put(com.android.phonecleaner.R.id.tv_SHOW_ONLY, 33);
        sViewsWithIds.put(com.android.phonecleaner.R.id.showOnlyFlow, 34);
    }
    /**
     * Root of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAppsFiltersBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: 1 root, plus 20 tagged TextViews in slots 1-20, plus 14 id-mapped
        // views in slots 21-34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentAppsFiltersBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange.
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[25]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[34]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[28]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings found these views through their tags. Clearing them leaves each tag empty
        // until executeBindings stores a short-hand string.
        this.mboundView0.setTag(null);
        this.tV50MB.setTag(null);
        this.tv100MB.setTag(null);
        this.tvALLSIZES.setTag(null);
        this.tvAPPSIZE.setTag(null);
        this.tvAllApps.setTag(null);
        this.tvBatteryUse.setTag(null);
        this.tvCACHESIZE.setTag(null);
        this.tvDATAUSED.setTag(null);
        this.tvIgnored.setTag(null);
        this.tvInstalled.setTag(null);
        this.tvLASTUSED.setTag(null);
        this.tvNAME.setTag(null);
        this.tvRunning.setTag(null);
        this.tvSCREENTIME.setTag(null);
        this.tvSIZE.setTag(null);
        this.tvSYSTEM.setTag(null);
        this.tvTIMEOPENED.setTag(null);
        this.tvTOTALSIZE.setTag(null);
        this.tvUNUSED.setTag(null);
        this.tvUSAGEDATA.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find it again, for example
        // through the static bind(view).
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the tags are applied without
        // any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit this class sets or tests. It also replaces the all-ones
                // value mDirtyFlags starts with.
                mDirtyFlags = 0x10L;
        }
        // Called outside the lock. requestRebind schedules a pass of executeBindings rather than
        // running bindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts, meaning executeBindings has not yet consumed the last
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to the typed setters. A wrong-typed value throws
        // ClassCastException at the cast, while null passes through.
        if (4 == variableId) {
            setSpecifyBy((com.android.phonecleaner.utils.SpecifyBy) variable);
        }
        else if (2 == variableId) {
            setShowOnly((com.android.phonecleaner.utils.ShowOnly) variable);
        }
        else if (1 == variableId) {
            setAppType((com.android.phonecleaner.utils.AppType) variable);
        }
        else if (3 == variableId) {
            setSortBy((com.android.phonecleaner.utils.SortBy) variable);
        }
        else {
            // Unknown ids are reported as not handled instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppType(@Nullable com.android.phonecleaner.utils.AppType AppType) {
        // Only stores the value: no dirty bit is set and no rebind is scheduled. executeBindings
        // never reads mAppType, so the views stay unchanged.
        this.mAppType = AppType;
    }
    @Override
    public void setShowOnly(@Nullable com.android.phonecleaner.utils.ShowOnly ShowOnly) {
        // Stores only, exactly like setAppType; mShowOnly is not read when tags are written.
        this.mShowOnly = ShowOnly;
    }
    @Override
    public void setSortBy(@Nullable com.android.phonecleaner.utils.SortBy SortBy) {
        // Stores only; the SortBy tags come from enum constants, not from mSortBy.
        this.mSortBy = SortBy;
    }
    @Override
    public void setSpecifyBy(@Nullable com.android.phonecleaner.utils.SpecifyBy SpecifyBy) {
        // Stores only; the SpecifyBy tags come from enum constants, not from mSpecifyBy.
        this.mSpecifyBy = SpecifyBy;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, because the constructor passes a count of 0. Every
        // change is therefore ignored and no rebind is requested.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. An invalidateAll that races with this pass sets
            // the bit again afterwards and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These nulls are replaced only when bit 0x10 is set. Otherwise the setTag block below is
        // skipped too, so they are never written.
        java.lang.String shortHandSpecifyByTOTALSIZE = null;
        java.lang.String shortHandShowOnlyHUNDREDMB = null;
        java.lang.String shortHandSpecifyByCACHESIZE = null;
        java.lang.String shortHandSortByLASTUSED = null;
        java.lang.String shortHandSortByDATAUSE = null;
        java.lang.String shortHandAppTypeIGNORED = null;
        java.lang.String shortHandSortBySCREENTIME = null;
        java.lang.String shortHandSortByTIMEOPENED = null;
        java.lang.String shortHandSortByUNUSED = null;
        java.lang.String shortHandAppTypeSYSTEM = null;
        java.lang.String shortHandSortBySIZE = null;
        java.lang.String shortHandSpecifyByUSAGEDATA = null;
        java.lang.String shortHandAppTypeRUNNING = null;
        java.lang.String shortHandSortByNAME = null;
        java.lang.String shortHandShowOnlyALLSIZES = null;
        java.lang.String shortHandShowOnlyFIFTYMB = null;
        java.lang.String shortHandAppTypeALLAPPS = null;
        java.lang.String shortHandAppTypeINSTALLED = null;
        java.lang.String shortHandSpecifyByAPPSIZE = null;

        // Example: right after construction dirtyFlags is 0x10, and 0x10 & 0x10 is nonzero, so
        // every short-hand is read. A second call with no new invalidateAll sees 0 and changes
        // nothing.
        if ((dirtyFlags & 0x10L) != 0) {



                // read showOnly.HUNDRED_MB.shortHand
                shortHandShowOnlyHUNDREDMB = com.android.phonecleaner.utils.ShowOnly.HUNDRED_MB.getShortHand();
                // read specifyBy.TOTAL_SIZE.shortHand
                shortHandSpecifyByTOTALSIZE = com.android.phonecleaner.utils.SpecifyBy.TOTAL_SIZE.getShortHand();
                // read specifyBy.CACHE_SIZE.shortHand
                shortHandSpecifyByCACHESIZE = com.android.phonecleaner.utils.SpecifyBy.CACHE_SIZE.getShortHand();
                // read sortBy.LAST_USED.shortHand
                shortHandSortByLASTUSED = com.android.phonecleaner.utils.SortBy.LAST_USED.getShortHand();
                // read sortBy.DATA_USE.shortHand
                shortHandSortByDATAUSE = com.android.phonecleaner.utils.SortBy.DATA_USE.getShortHand();
                // read appType.IGNORED.shortHand
                shortHandAppTypeIGNORED = com.android.phonecleaner.utils.AppType.IGNORED.getShortHand();
                // read sortBy.SCREEN_TIME.shortHand
                shortHandSortBySCREENTIME = com.android.phonecleaner.utils.SortBy.SCREEN_TIME.getShortHand();
                // read sortBy.TIME_OPENED.shortHand
                shortHandSortByTIMEOPENED = com.android.phonecleaner.utils.SortBy.TIME_OPENED.getShortHand();
                // read sortBy.UNUSED.shortHand
                shortHandSortByUNUSED = com.android.phonecleaner.utils.SortBy.UNUSED.getShortHand();
                // read appType.SYSTEM.shortHand
                shortHandAppTypeSYSTEM = com.android.phonecleaner.utils.AppType.SYSTEM.getShortHand();
                // read sortBy.SIZE.shortHand
                shortHandSortBySIZE = com.android.phonecleaner.utils.SortBy.SIZE.getShortHand();
                // read specifyBy.USAGE_DATA.shortHand
                shortHandSpecifyByUSAGEDATA = com.android.phonecleaner.utils.SpecifyBy.USAGE_DATA.getShortHand();
                // read appType.RUNNING.shortHand
                shortHandAppTypeRUNNING = com.android.phonecleaner.utils.AppType.RUNNING.getShortHand();
                // read sortBy.NAME.shortHand
                shortHandSortByNAME = com.android.phonecleaner.utils.SortBy.NAME.getShortHand();
                // read showOnly.ALL_SIZES.shortHand
                shortHandShowOnlyALLSIZES = com.android.phonecleaner.utils.ShowOnly.ALL_SIZES.getShortHand();
                // read showOnly.FIFTY_MB.shortHand
                shortHandShowOnlyFIFTYMB = com.android.phonecleaner.utils.ShowOnly.FIFTY_MB.getShortHand();
                // read appType.ALL_APPS.shortHand
                shortHandAppTypeALLAPPS = com.android.phonecleaner.utils.AppType.ALL_APPS.getShortHand();
                // read appType.INSTALLED.shortHand
                shortHandAppTypeINSTALLED = com.android.phonecleaner.utils.AppType.INSTALLED.getShortHand();
                // read specifyBy.APP_SIZE.shortHand
                shortHandSpecifyByAPPSIZE = com.android.phonecleaner.utils.SpecifyBy.APP_SIZE.getShortHand();
        }
        // Same test as the block above, so strings read in this pass are applied in this pass.
        // Each TextView gets its own option's short-hand; for example, tV50MB gets
        // ShowOnly.FIFTY_MB's.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tV50MB.setTag(shortHandShowOnlyFIFTYMB);
            this.tv100MB.setTag(shortHandShowOnlyHUNDREDMB);
            this.tvALLSIZES.setTag(shortHandShowOnlyALLSIZES);
            this.tvAPPSIZE.setTag(shortHandSpecifyByAPPSIZE);
            this.tvAllApps.setTag(shortHandAppTypeALLAPPS);
            // BATTERY_USE's short-hand is read inline here rather than in the block above, and it
            // ends up in tvBatteryUse's tag all the same.
            this.tvBatteryUse.setTag(com.android.phonecleaner.utils.SortBy.BATTERY_USE.getShortHand());
            this.tvCACHESIZE.setTag(shortHandSpecifyByCACHESIZE);
            this.tvDATAUSED.setTag(shortHandSortByDATAUSE);
            this.tvIgnored.setTag(shortHandAppTypeIGNORED);
            this.tvInstalled.setTag(shortHandAppTypeINSTALLED);
            this.tvLASTUSED.setTag(shortHandSortByLASTUSED);
            this.tvNAME.setTag(shortHandSortByNAME);
            this.tvRunning.setTag(shortHandAppTypeRUNNING);
            this.tvSCREENTIME.setTag(shortHandSortBySCREENTIME);
            this.tvSIZE.setTag(shortHandSortBySIZE);
            this.tvSYSTEM.setTag(shortHandAppTypeSYSTEM);
            this.tvTIMEOPENED.setTag(shortHandSortByTIMEOPENED);
            this.tvTOTALSIZE.setTag(shortHandSpecifyByTOTALSIZE);
            this.tvUNUSED.setTag(shortHandSortByUNUSED);
            this.tvUSAGEDATA.setTag(shortHandSpecifyByUSAGEDATA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
