/*
 * Holds typed references to the views of the fragment_apps_stats layout, so callers reach each
 * view through a field instead of repeated id lookups. A caller either inflates the layout through
 * one of the two inflate overloads or passes an already inflated root to bind. Both paths end in
 * bind, which finds each view by id under the root, casts it to its field type and hands all of
 * them to the private constructor. The lookups run in a fixed order and stop at the first missing
 * id, which is then named in a NullPointerException, so a binding object exists only when every
 * lookup succeeded. The root is exposed through getRoot and getRootView, and the public
 * parentLayout field holds that same root.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

// Define a public final class named FragmentAppsStatsBinding that holds the views of fragment_apps_stats
public final class FragmentAppsStatsBinding {

    // The root view of the inflated layout
    private final ConstraintLayout rootView;
    /**
     * Like every public view field here, this is final, assigned once in the constructor and
     * marked NonNull. The mark holds because bind builds an instance only after every lookup
     * returned a view. Nothing in this class copies or wraps the views, so a change made through a
     * field applies to the view in the inflated tree.
     */
    @NonNull
    public final ConstraintLayout INSTALLEDConstraintLayout;
    /**
     * Looked up second in bind, right after INSTALLED_constraint_layout. When several ids are
     * missing, the lookup order decides which one is reported, since only the first missing id
     * reaches the exception.
     */
    @NonNull
    public final ConstraintLayout PERCENTAGEConstraintLayout;
    @NonNull
    public final ConstraintLayout STORAGEConstraintLayout;
    @NonNull
    public final ConstraintLayout SYSTEMConstraintLayout;
    /**
     * bind casts this view to TextView. A view with this id but an unrelated type raises
     * ClassCastException there instead of the missing-view error.
     */
    @NonNull
    public final TextView appbarName;
    @NonNull
    public final ImageView backBtn;
    /**
     * A ConstraintLayout field. bind casts the found view to ConstraintLayout, so a view under
     * this id with any other ViewGroup type fails the cast rather than the null check.
     */
    @NonNull
    public final ConstraintLayout batteryCustomConstraintLayout;
    @NonNull
    public final ImageView boostLogo;
    /**
     * Typed as AppCompatButton, so bind's cast requires the view with id btnQuickBoost to be an
     * AppCompatButton or a subclass of it. A plain platform Button under that id fails the cast.
     */
    @NonNull
    public final AppCompatButton btnQuickBoost;
    @NonNull
    public final ConstraintLayout customLayoutScreenTime;
    @NonNull
    public final ConstraintLayout customLayoutTimeOpened;
    @NonNull
    public final ConstraintLayout customLayoutUnused;
    /**
     * Declared as plain View, so bind stores the lookup result without any cast. Any view type
     * under this id is accepted, and only its absence fails the bind.
     */
    @NonNull
    public final View dataClickArea;
    @NonNull
    public final ConstraintLayout dataCustomConstraintLayout;
    /**
     * dataLayout is a separate lookup from dataCustomConstraintLayout and dataClickArea. Each of
     * the three must be present for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout dataLayout;
    @NonNull
    public final TextView digitFreeGBBottom;
    @NonNull
    public final TextView digitPercentageBottom;
    /**
     * Found and cast to ImageView like the other image fields. The cast also accepts ImageView
     * subclasses, because a Java cast checks assignability, not the exact class.
     */
    @NonNull
    public final ImageView fractionImage;
    @NonNull
    public final ImageView frontImageBattery;
    @NonNull
    public final ImageView frontImageData;
    @NonNull
    public final ImageView frontImageScreenTime;
    @NonNull
    public final ImageView frontImageStorage;
    @NonNull
    public final ImageView frontImageTimeOpened;
    @NonNull
    public final ImageView frontImageUnused;
    /**
     * The image fields come in parallel sets, and each one is looked up separately by its own id.
     * Removing any one of them from the layout makes every bind fail.
     */
    @NonNull
    public final ImageView leftImageBattery;
    @NonNull
    public final ImageView leftImageData;
    @NonNull
    public final ImageView leftImageScreenTime;
    @NonNull
    public final ImageView leftImageStorage;
    @NonNull
    public final ImageView leftImageTimeOpened;
    @NonNull
    public final ImageView leftImageUnused;
    /**
     * A ConstraintLayout Guideline. bind requires it to be present and of that type, exactly like
     * the visible views.
     */
    @NonNull
    public final Guideline midGuideLine;
    /**
     * Not looked up by id. bind fills it with the root view itself, so it is the same object that
     * rootView, getRoot and getRootView return.
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final TextView percentageSign;
    /**
     * The only ProgressBar field. bind casts to ProgressBar, which accepts the platform class and
     * any subclass.
     */
    @NonNull
    public final ProgressBar progressBarAppsScan;
    /**
     * progressBarLayout is a distinct view from progressBarAppsScan. bind looks up each one by its
     * own id and checks each one for null.
     */
    @NonNull
    public final ConstraintLayout progressBarLayout;
    @NonNull
    public final TextView progressTv;
    @NonNull
    public final ImageView rightImageBattery;
    @NonNull
    public final ImageView rightImageData;
    @NonNull
    public final ImageView rightImageScreenTime;
    @NonNull
    public final ImageView rightImageStorage;
    @NonNull
    public final ImageView rightImageTimeOpened;
    @NonNull
    public final ImageView rightImageUnused;
    /**
     * screenTimeClickArea, like storageClickArea, timeOpenedClickArea, unusedClickArea and
     * dataClickArea, is typed as plain View, so bind checks only that it exists.
     */
    @NonNull
    public final View screenTimeClickArea;
    @NonNull
    public final View storageClickArea;
    @NonNull
    public final ConstraintLayout storageCustomConstraintLayout;
    /**
     * Bound by the id textView3 and cast to TextView. The field name and the id are the same
     * string.
     */
    @NonNull
    public final TextView textView3;
    @NonNull
    public final View timeOpenedClickArea;
    @NonNull
    public final TextView tvBATTERYDRAINER;
    @NonNull
    public final TextView tvBOOSTPERFORMANCE;
    @NonNull
    public final TextView tvBOTTOMTEXT;
    @NonNull
    public final TextView tvBatteryDrainerSize;
    @NonNull
    public final TextView tvDATADRAINER;
    @NonNull
    public final TextView tvDRAINERS;
    @NonNull
    public final TextView tvDataDrainerSize;
    @NonNull
    public final TextView tvFREEBOTTOM;
    @NonNull
    public final TextView tvGB;
    @NonNull
    public final TextView tvGBBOTTOM;
    @NonNull
    public final TextView tvINSTALLED;
    /**
     * A TextView like the fields around it. Its lookup in bind comes after tv_INSTALLED and before
     * tv_no_of_system_apps, matching the order of the constructor parameters.
     */
    @NonNull
    public final TextView tvNoOfInstalledApps;
    @NonNull
    public final TextView tvNoOfSystemApps;
    @NonNull
    public final TextView tvPERCENTBOTTOM;
    @NonNull
    public final TextView tvSTORAGEDRAINER;
    @NonNull
    public final TextView tvStorageDrainerSize;
    @NonNull
    public final TextView tvStoragePercentUsedByApps;
    @NonNull
    public final TextView tvStorageUsedDigit;
    @NonNull
    public final TextView tvSystem;
    @NonNull
    public final TextView tvUSAGE;
    @NonNull
    public final TextView tvUSAGESCREENTIME;
    @NonNull
    public final TextView tvUSAGETIMEOPENED;
    @NonNull
    public final TextView tvUSAGEUNUSED;
    @NonNull
    public final TextView tvUSEDBOTTOM;
    @NonNull
    public final TextView tvUsedByApps;
    @NonNull
    public final View unusedClickArea;
    @NonNull
    public final ImageView usageScreenTimeExpandBtn;
    @NonNull
    public final ImageView usageTimeOpenedExpandBtn;
    /**
     * Last in bind's lookup order. If only this id is missing, every earlier lookup has already
     * run and succeeded before the exception is thrown.
     */
    @NonNull
    public final ImageView usageUnusedExpandBtn;

    // Define a private constructor for the FragmentAppsStatsBinding class
    private FragmentAppsStatsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout INSTALLEDConstraintLayout,
            @NonNull ConstraintLayout PERCENTAGEConstraintLayout,
            @NonNull ConstraintLayout STORAGEConstraintLayout,
            @NonNull ConstraintLayout SYSTEMConstraintLayout, @NonNull TextView appbarName,
            @NonNull ImageView backBtn,
            @NonNull ConstraintLayout batteryCustomConstraintLayout, @NonNull ImageView boostLogo,
            @NonNull AppCompatButton btnQuickBoost,
            @NonNull ConstraintLayout customLayoutScreenTime,
            @NonNull ConstraintLayout customLayoutTimeOpened,
            @NonNull ConstraintLayout customLayoutUnused, @NonNull View dataClickArea,
            @NonNull ConstraintLayout dataCustomConstraintLayout,
            @NonNull ConstraintLayout dataLayout, @NonNull TextView digitFreeGBBottom,
            @NonNull TextView digitPercentageBottom, @NonNull ImageView fractionImage,
            @NonNull ImageView frontImageBattery, @NonNull ImageView frontImageData,
            @NonNull ImageView frontImageScreenTime, @NonNull ImageView frontImageStorage,
            @NonNull ImageView frontImageTimeOpened, @NonNull ImageView frontImageUnused,
            @NonNull ImageView leftImageBattery, @NonNull ImageView leftImageData,
            @NonNull ImageView leftImageScreenTime, @NonNull ImageView leftImageStorage,
            @NonNull ImageView leftImageTimeOpened, @NonNull ImageView leftImageUnused,
            @NonNull Guideline midGuideLine, @NonNull ConstraintLayout parentLayout,
            @NonNull TextView percentageSign, @NonNull ProgressBar progressBarAppsScan,
            @NonNull ConstraintLayout progressBarLayout, @NonNull TextView progressTv,
            @NonNull ImageView rightImageBattery, @NonNull ImageView rightImageData,
            @NonNull ImageView rightImageScreenTime, @NonNull ImageView rightImageStorage,
            @NonNull ImageView rightImageTimeOpened, @NonNull ImageView rightImageUnused,
            @NonNull View screenTimeClickArea, @NonNull View storageClickArea,
            @NonNull ConstraintLayout storageCustomConstraintLayout, @NonNull TextView textView3,
            @NonNull View timeOpenedClickArea, @NonNull TextView tvBATTERYDRAINER,
            @NonNull TextView tvBOOSTPERFORMANCE, @NonNull TextView tvBOTTOMTEXT,
            @NonNull TextView tvBatteryDrainerSize, @NonNull TextView tvDATADRAINER,
            @NonNull TextView tvDRAINERS, @NonNull TextView tvDataDrainerSize,
            @NonNull TextView tvFREEBOTTOM, @NonNull TextView tvGB, @NonNull TextView tvGBBOTTOM,
            @NonNull TextView tvINSTALLED, @NonNull TextView tvNoOfInstalledApps,
            @NonNull TextView tvNoOfSystemApps, @NonNull TextView tvPERCENTBOTTOM,
            @NonNull TextView tvSTORAGEDRAINER, @NonNull TextView tvStorageDrainerSize,
            @NonNull TextView tvStoragePercentUsedByApps, @NonNull TextView tvStorageUsedDigit,
            @NonNull TextView tvSystem, @NonNull TextView tvUSAGE,
            @NonNull TextView tvUSAGESCREENTIME, @NonNull TextView tvUSAGETIMEOPENED,
            @NonNull TextView tvUSAGEUNUSED, @NonNull TextView tvUSEDBOTTOM,
            @NonNull TextView tvUsedByApps, @NonNull View unusedClickArea,
            @NonNull ImageView usageScreenTimeExpandBtn,
            @NonNull ImageView usageTimeOpenedExpandBtn,
            @NonNull ImageView usageUnusedExpandBtn) {
        // Receives the parentLayout value from bind, which is the root view cast to
        // ConstraintLayout. rootView and parentLayout therefore end up holding the same reference.
        this.rootView = rootView;
        // Arguments are matched by position, and many neighbouring parameters share a type such as
        // ImageView or TextView. If the argument order in bind's constructor call and this
        // parameter list drift apart, the compiler still accepts it and the fields point at the
        // wrong views.
        this.INSTALLEDConstraintLayout = INSTALLEDConstraintLayout;
        this.PERCENTAGEConstraintLayout = PERCENTAGEConstraintLayout;
        this.STORAGEConstraintLayout = STORAGEConstraintLayout;
        this.SYSTEMConstraintLayout = SYSTEMConstraintLayout;
        this.appbarName = appbarName;
        this.backBtn = backBtn;
        this.batteryCustomConstraintLayout = batteryCustomConstraintLayout;
        this.boostLogo = boostLogo;
        this.btnQuickBoost = btnQuickBoost;
        this.customLayoutScreenTime = customLayoutScreenTime;
        this.customLayoutTimeOpened = customLayoutTimeOpened;
        this.customLayoutUnused = customLayoutUnused;
        this.dataClickArea = dataClickArea;
        this.dataCustomConstraintLayout = dataCustomConstraintLayout;
        this.dataLayout = dataLayout;
        this.digitFreeGBBottom = digitFreeGBBottom;
        this.digitPercentageBottom = digitPercentageBottom;
        this.fractionImage = fractionImage;
        this.frontImageBattery = frontImageBattery;
        this.frontImageData = frontImageData;
        this.frontImageScreenTime = frontImageScreenTime;
        this.frontImageStorage = frontImageStorage;
        this.frontImageTimeOpened = frontImageTimeOpened;
        this.frontImageUnused = frontImageUnused;
        this.leftImageBattery = leftImageBattery;
        this.leftImageData = leftImageData;
        this.leftImageScreenTime = leftImageScreenTime;
        this.leftImageStorage = leftImageStorage;
        this.leftImageTimeOpened = leftImageTimeOpened;
        this.leftImageUnused = leftImageUnused;
        this.midGuideLine = midGuideLine;
        // Assigned the same object as rootView above. The two fields differ only in visibility:
        // rootView is private and reached through the getters, while parentLayout is public.
        this.parentLayout = parentLayout;
        this.percentageSign = percentageSign;
        this.progressBarAppsScan = progressBarAppsScan;
        this.progressBarLayout = progressBarLayout;
        this.progressTv = progressTv;
        this.rightImageBattery = rightImageBattery;
        this.rightImageData = rightImageData;
        this.rightImageScreenTime = rightImageScreenTime;
        this.rightImageStorage = rightImageStorage;
        this.rightImageTimeOpened = rightImageTimeOpened;
        this.rightImageUnused = rightImageUnused;
        this.screenTimeClickArea = screenTimeClickArea;
        this.storageClickArea = storageClickArea;
        this.storageCustomConstraintLayout = storageCustomConstraintLayout;
        this.textView3 = textView3;
        this.timeOpenedClickArea = timeOpenedClickArea;
        this.tvBATTERYDRAINER = tvBATTERYDRAINER;
        this.tvBOOSTPERFORMANCE = tvBOOSTPERFORMANCE;
        this.tvBOTTOMTEXT = tvBOTTOMTEXT;
        this.tvBatteryDrainerSize = tvBatteryDrainerSize;
        this.tvDATADRAINER = tvDATADRAINER;
        this.tvDRAINERS = tvDRAINERS;
        this.tvDataDrainerSize = tvDataDrainerSize;
        this.tvFREEBOTTOM = tvFREEBOTTOM;
        this.tvGB = tvGB;
        this.tvGBBOTTOM = tvGBBOTTOM;
        this.tvINSTALLED = tvINSTALLED;
        this.tvNoOfInstalledApps = tvNoOfInstalledApps;
        this.tvNoOfSystemApps = tvNoOfSystemApps;
        this.tvPERCENTBOTTOM = tvPERCENTBOTTOM;
        this.tvSTORAGEDRAINER = tvSTORAGEDRAINER;
        this.tvStorageDrainerSize = tvStorageDrainerSize;
        this.tvStoragePercentUsedByApps = tvStoragePercentUsedByApps;
        this.tvStorageUsedDigit = tvStorageUsedDigit;
        this.tvSystem = tvSystem;
        this.tvUSAGE = tvUSAGE;
        this.tvUSAGESCREENTIME = tvUSAGESCREENTIME;
        this.tvUSAGETIMEOPENED = tvUSAGETIMEOPENED;
        this.tvUSAGEUNUSED = tvUSAGEUNUSED;
        this.tvUSEDBOTTOM = tvUSEDBOTTOM;
        this.tvUsedByApps = tvUsedByApps;
        this.unusedClickArea = unusedClickArea;
        this.usageScreenTimeExpandBtn = usageScreenTimeExpandBtn;
        this.usageTimeOpenedExpandBtn = usageTimeOpenedExpandBtn;
        // Nothing runs after these assignments, so a new instance only holds references. All
        // lookup and validation happen in bind before the constructor is called.
        this.usageUnusedExpandBtn = usageUnusedExpandBtn;
    }

    // Return the root view as a plain View
    @NonNull
    public View getRoot() {
        // Delegates to getRootView, so both accessors return the same rootView reference. This one
        // widens the type to View for callers that need only a plain view.
        return getRootView();
    }

    // Return the root view as its ConstraintLayout type
    @NonNull
    public ConstraintLayout getRootView() {
        // Return the rootView field
        return rootView;
    }



    // Define a static inflate method for the FragmentAppsStatsBinding class
    @NonNull
    public static FragmentAppsStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate the fragment_apps_stats layout
        View root = inflater.inflate(R.layout.fragment_apps_stats, parent, false);
        // If attachToParent is true, add the root view to the parent view
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null or this call
            // throws NullPointerException. The layout was inflated with parent but attachToRoot
            // false, so LayoutInflater has already built layout params for root from parent. This
            // addView keeps those params while the attach happens here rather than inside the
            // inflater.
            parent.addView(root);
        }
        // Return a new FragmentAppsStatsBinding instance with the inflated view
        return bind(root);
    }

    // Define a static inflate method without a parent for the FragmentAppsStatsBinding class
    @NonNull
    public static FragmentAppsStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Call the inflate method with the inflater, a null parent, and attachToParent set to false
        return inflate(inflater, null, false);
    }

    // Define a static bind method for the FragmentAppsStatsBinding class
    @NonNull
    public static FragmentAppsStatsBinding bind(@NonNull View rootView) {
        // Get the resourceId of the INSTALLED_constraint_layout
        int id = R.id.INSTALLED_constraint_layout;
        // A missing view breaks out of this block with its id kept for the error message
        do {
        // Find the INSTALLED_constraint_layout view in the root view
        ConstraintLayout INSTALLEDConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.INSTALLED_constraint_layout);
        // On null, break jumps past the do-while(false) to the throw, with id still holding
        // R.id.INSTALLED_constraint_layout. A layout that lacks this first view therefore fails
        // before any other lookup runs.
        if (INSTALLEDConstraintLayout == null) {
            break;
        }
        // Get the resourceId of the PERCENTAGE_constraint_layout
        id = R.id.PERCENTAGE_constraint_layout;
        // id is set before this lookup, so a null here reports PERCENTAGE_constraint_layout rather
        // than the previous id. The same assign-then-find step repeats for every view below.
        ConstraintLayout PERCENTAGEConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.PERCENTAGE_constraint_layout);
        if (PERCENTAGEConstraintLayout == null) {
            break;
        }
        // Get the resourceId of the STORAGE_constraint_layout
        id = R.id.STORAGE_constraint_layout;
        ConstraintLayout STORAGEConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.STORAGE_constraint_layout);
        if (STORAGEConstraintLayout == null) {
            break;
        }
        // Get the resourceId of the SYSTEM_constraint_layout
        id = R.id.SYSTEM_constraint_layout;
        ConstraintLayout SYSTEMConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.SYSTEM_constraint_layout);
        if (SYSTEMConstraintLayout == null) {
            break;
        }
        // Get the resourceId of the appbar_name
        id = R.id.appbar_name;
        TextView appbarName = (TextView) ViewBindings.findChildViewById(rootView, R.id.appbar_name);
        if (appbarName == null) {
            break;
        }
        // Get the resourceId of the back_btn
        id = R.id.back_btn;
        // backBtn is cast to ImageView. The break below sends control to the same throw as every
        // other missing view, now naming back_btn.
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
        if (backBtn == null) {
            break;
        }
        // Get the resourceId of the battery_custom_constraint_layout
        id = R.id.battery_custom_constraint_layout;
        ConstraintLayout batteryCustomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.battery_custom_constraint_layout);
        if (batteryCustomConstraintLayout == null) {
            break;
        }
        // Get the resourceId of the boost_logo
        id = R.id.boost_logo;
        ImageView boostLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.boost_logo);
        if (boostLogo == null) {
            break;
        }
        // Get the resourceId of the btnQuickBoost
        id = R.id.btnQuickBoost;
        // Cast to AppCompatButton. A found view of another type throws ClassCastException here,
        // and nothing catches it, so the missing-view message is never built for that case.
        AppCompatButton btnQuickBoost = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnQuickBoost);
        if (btnQuickBoost == null) {
            break;
        }
        // Get the resourceId of the custom_layout_screen_time
        id = R.id.custom_layout_screen_time;
        ConstraintLayout customLayoutScreenTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.custom_layout_screen_time);
        if (customLayoutScreenTime == null) {
            break;
        }
        // Get the resourceId of the custom_layout_time_opened
        id = R.id.custom_layout_time_opened;
        ConstraintLayout customLayoutTimeOpened = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.custom_layout_time_opened);
        if (customLayoutTimeOpened == null) {
            break;
        }
        // Get the resourceId of the custom_layout_unused
        id = R.id.custom_layout_unused;
        ConstraintLayout customLayoutUnused = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.custom_layout_unused);
        if (customLayoutUnused == null) {
            break;
        }
        // Get the resourceId of the data_click_area
        id = R.id.data_click_area;
        // No cast, because dataClickArea is stored as View. The null check is the only condition
        // placed on it.
        View dataClickArea = ViewBindings.findChildViewById(rootView, R.id.data_click_area);
        if (dataClickArea == null) {
            break;
        }
        // Get the resourceId of the data_custom_constraint_layout
        id = R.id.data_custom_constraint_layout;
        ConstraintLayout dataCustomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.data_custom_constraint_layout);
        if (dataCustomConstraintLayout == null) {
            break;
        }
        // Get the resourceId of the data_layout
        id = R.id.data_layout;
        ConstraintLayout dataLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.data_layout);
        if (dataLayout == null) {
            break;
        }
        // Get the resourceId of the digit_free_GB_bottom
        id = R.id.digit_free_GB_bottom;
        // digitFreeGBBottom is found under rootView and cast to TextView. As with every lookup,
        // null means no view with this id exists below the root.
        TextView digitFreeGBBottom = (TextView) ViewBindings.findChildViewById(rootView, R.id.digit_free_GB_bottom);
        if (digitFreeGBBottom == null) {
            break;
        }
        // Get the resourceId of the digit_percentage_bottom
        id = R.id.digit_percentage_bottom;
        TextView digitPercentageBottom = (TextView) ViewBindings.findChildViewById(rootView, R.id.digit_percentage_bottom);
        if (digitPercentageBottom == null) {
            break;
        }
        // Get the resourceId of the fraction_image
        id = R.id.fraction_image;
        ImageView fractionImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fraction_image);
        if (fractionImage == null) {
            break;
        }
        // Get the resourceId of the front_image_battery
        id = R.id.front_image_battery;
        ImageView frontImageBattery = (ImageView) ViewBindings.findChildViewById(rootView, R.id.front_image_battery);
        if (frontImageBattery == null) {
            break;
        }
        // Get the resourceId of the front_image_data
        id = R.id.front_image_data;
        ImageView frontImageData = (ImageView) ViewBindings.findChildViewById(rootView, R.id.front_image_data);
        if (frontImageData == null) {
            break;
        }
        // Get the resourceId of the front_image_screen_time
        id = R.id.front_image_screen_time;
        ImageView frontImageScreenTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.front_image_screen_time);
        if (frontImageScreenTime == null) {
            break;
        }
        // Get the resourceId of the front_image_storage
        id = R.id.front_image_storage;
        ImageView frontImageStorage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.front_image_storage);
        if (frontImageStorage == null) {
            break;
        }
        // Get the resourceId of the front_image_time_opened
        id = R.id.front_image_time_opened;
        ImageView frontImageTimeOpened = (ImageView) ViewBindings.findChildViewById(rootView, R.id.front_image_time_opened);
        if (frontImageTimeOpened == null) {
            break;
        }
        // Get the resourceId of the front_image_unused
        id = R.id.front_image_unused;
        ImageView frontImageUnused = (ImageView) ViewBindings.findChildViewById(rootView, R.id.front_image_unused);
        if (frontImageUnused == null) {
            break;
        }
        // Get the resourceId of the left_image_battery
        id = R.id.left_image_battery;
        ImageView leftImageBattery = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_image_battery);
        if (leftImageBattery == null) {
            break;
        }
        // Get the resourceId of the left_image_data
        id = R.id.left_image_data;
        ImageView leftImageData = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_image_data);
        if (leftImageData == null) {
            break;
        }
        // Get the resourceId of the left_image_screen_time
        id = R.id.left_image_screen_time;
        ImageView leftImageScreenTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_image_screen_time);
        if (leftImageScreenTime == null) {
            break;
        }
        // Get the resourceId of the left_image_storage
        id = R.id.left_image_storage;
        ImageView leftImageStorage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_image_storage);
        if (leftImageStorage == null) {
            break;
        }
        // Get the resourceId of the left_image_time_opened
        id = R.id.left_image_time_opened;
        ImageView leftImageTimeOpened = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_image_time_opened);
        if (leftImageTimeOpened == null) {
            break;
        }
        // Get the resourceId of the left_image_unused
        id = R.id.left_image_unused;
        ImageView leftImageUnused = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_image_unused);
        if (leftImageUnused == null) {
            break;
        }
        // Get the resourceId of the midGuideLine
        id = R.id.midGuideLine;
        // Guideline cast. A midGuideLine declared with another view type would fail here with
        // ClassCastException, not with the missing-view exception.
        Guideline midGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.midGuideLine);
        if (midGuideLine == null) {
            break;
        }
        // The root itself becomes parentLayout, with no id lookup and no null check. id is left at
        // midGuideLine, and a root that is not a ConstraintLayout throws ClassCastException here
        // instead. This cast also fixes the type of the rootView field that the constructor
        // receives.
        ConstraintLayout parentLayout = (ConstraintLayout) rootView;
        // Get the resourceId of the percentage_sign
        id = R.id.percentage_sign;
        TextView percentageSign = (TextView) ViewBindings.findChildViewById(rootView, R.id.percentage_sign);
        if (percentageSign == null) {
            break;
        }
        // id moves past midGuideLine before this lookup. A missing progress bar is then reported
        // under its own id, not the one left over from the root cast above.
        id = R.id.progress_bar_apps_scan;
        ProgressBar progressBarAppsScan = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar_apps_scan);
        if (progressBarAppsScan == null) {
            break;
        }
        id = R.id.progress_bar_layout;
        // progressBarLayout is cast to ConstraintLayout, like the other layout containers in this
        // binding.
        ConstraintLayout progressBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.progress_bar_layout);
        if (progressBarLayout == null) {
            break;
        }
        id = R.id.progress_tv;
        TextView progressTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.progress_tv);
        if (progressTv == null) {
            break;
        }
        id = R.id.right_image_battery;
        // The right-side image lookups run in the same order as the left-side ones above. Only the
        // first missing id in this run is reported.
        ImageView rightImageBattery = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_image_battery);
        if (rightImageBattery == null) {
            break;
        }
        id = R.id.right_image_data;
        ImageView rightImageData = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_image_data);
        if (rightImageData == null) {
            break;
        }
        id = R.id.right_image_screen_time;
        ImageView rightImageScreenTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_image_screen_time);
        if (rightImageScreenTime == null) {
            break;
        }
        id = R.id.right_image_storage;
        ImageView rightImageStorage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_image_storage);
        if (rightImageStorage == null) {
            break;
        }
        id = R.id.right_image_time_opened;
        ImageView rightImageTimeOpened = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_image_time_opened);
        if (rightImageTimeOpened == null) {
            break;
        }
        id = R.id.right_image_unused;
        ImageView rightImageUnused = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_image_unused);
        if (rightImageUnused == null) {
            break;
        }
        id = R.id.screen_time_click_area;
        // Plain View result with no cast. A null here reports screen_time_click_area.
        View screenTimeClickArea = ViewBindings.findChildViewById(rootView, R.id.screen_time_click_area);
        if (screenTimeClickArea == null) {
            break;
        }
        id = R.id.storage_click_area;
        View storageClickArea = ViewBindings.findChildViewById(rootView, R.id.storage_click_area);
        if (storageClickArea == null) {
            break;
        }
        id = R.id.storage_custom_constraint_layout;
        ConstraintLayout storageCustomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.storage_custom_constraint_layout);
        if (storageCustomConstraintLayout == null) {
            break;
        }
        // textView3 is found by the id of the same name and cast to TextView like the other text
        // fields.
        id = R.id.textView3;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
        if (textView3 == null) {
            break;
        }
        id = R.id.time_opened_click_area;
        View timeOpenedClickArea = ViewBindings.findChildViewById(rootView, R.id.time_opened_click_area);
        if (timeOpenedClickArea == null) {
            break;
        }
        id = R.id.tv_BATTERY_DRAINER;
        TextView tvBATTERYDRAINER = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_BATTERY_DRAINER);
        if (tvBATTERYDRAINER == null) {
            break;
        }
        id = R.id.tv_BOOST_PERFORMANCE;
        TextView tvBOOSTPERFORMANCE = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_BOOST_PERFORMANCE);
        if (tvBOOSTPERFORMANCE == null) {
            break;
        }
        id = R.id.tv_BOTTOM_TEXT;
        TextView tvBOTTOMTEXT = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_BOTTOM_TEXT);
        if (tvBOTTOMTEXT == null) {
            break;
        }
        id = R.id.tv_battery_drainer_size;
        // The size fields are separate lookups from the drainer label fields. A layout that keeps
        // a label but drops its size view still fails the whole bind.
        TextView tvBatteryDrainerSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_battery_drainer_size);
        if (tvBatteryDrainerSize == null) {
            break;
        }
        id = R.id.tv_DATA_DRAINER;
        TextView tvDATADRAINER = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_DATA_DRAINER);
        if (tvDATADRAINER == null) {
            break;
        }
        id = R.id.tv_DRAINERS;
        TextView tvDRAINERS = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_DRAINERS);
        if (tvDRAINERS == null) {
            break;
        }
        id = R.id.tv_data_drainer_size;
        TextView tvDataDrainerSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_data_drainer_size);
        if (tvDataDrainerSize == null) {
            break;
        }
        id = R.id.tv_FREE_BOTTOM;
        TextView tvFREEBOTTOM = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_FREE_BOTTOM);
        if (tvFREEBOTTOM == null) {
            break;
        }
        id = R.id.tv_GB;
        TextView tvGB = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_GB);
        if (tvGB == null) {
            break;
        }
        id = R.id.tv_GB_BOTTOM;
        TextView tvGBBOTTOM = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_GB_BOTTOM);
        if (tvGBBOTTOM == null) {
            break;
        }
        id = R.id.tv_INSTALLED;
        TextView tvINSTALLED = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_INSTALLED);
        if (tvINSTALLED == null) {
            break;
        }
        // tvNoOfInstalledApps is bound here by exact id match. A similarly named id elsewhere in
        // the layout is not picked up in its place.
        id = R.id.tv_no_of_installed_apps;
        TextView tvNoOfInstalledApps = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_of_installed_apps);
        if (tvNoOfInstalledApps == null) {
            break;
        }
        id = R.id.tv_no_of_system_apps;
        TextView tvNoOfSystemApps = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_of_system_apps);
        if (tvNoOfSystemApps == null) {
            break;
        }
        id = R.id.tv_PERCENT_BOTTOM;
        TextView tvPERCENTBOTTOM = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_PERCENT_BOTTOM);
        if (tvPERCENTBOTTOM == null) {
            break;
        }
        id = R.id.tv_STORAGE_DRAINER;
        TextView tvSTORAGEDRAINER = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_STORAGE_DRAINER);
        if (tvSTORAGEDRAINER == null) {
            break;
        }
        id = R.id.tv_storage_drainer_size;
        TextView tvStorageDrainerSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_storage_drainer_size);
        if (tvStorageDrainerSize == null) {
            break;
        }
        id = R.id.tv_storage_percent_used_by_apps;
        TextView tvStoragePercentUsedByApps = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_storage_percent_used_by_apps);
        if (tvStoragePercentUsedByApps == null) {
            break;
        }
        id = R.id.tv_storage_used_digit;
        TextView tvStorageUsedDigit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_storage_used_digit);
        if (tvStorageUsedDigit == null) {
            break;
        }
        id = R.id.tv_System;
        // Resource ids are matched exactly, so tv_System and tv_no_of_system_apps are distinct
        // lookups and each must be present.
        TextView tvSystem = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_System);
        if (tvSystem == null) {
            break;
        }
        id = R.id.tv_USAGE;
        TextView tvUSAGE = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_USAGE);
        if (tvUSAGE == null) {
            break;
        }
        id = R.id.tv_USAGE_SCREEN_TIME;
        TextView tvUSAGESCREENTIME = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_USAGE_SCREEN_TIME);
        if (tvUSAGESCREENTIME == null) {
            break;
        }
        id = R.id.tv_USAGE_TIME_OPENED;
        TextView tvUSAGETIMEOPENED = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_USAGE_TIME_OPENED);
        if (tvUSAGETIMEOPENED == null) {
            break;
        }
        id = R.id.tv_USAGE_UNUSED;
        TextView tvUSAGEUNUSED = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_USAGE_UNUSED);
        if (tvUSAGEUNUSED == null) {
            break;
        }
        id = R.id.tv_USED_BOTTOM;
        TextView tvUSEDBOTTOM = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_USED_BOTTOM);
        if (tvUSEDBOTTOM == null) {
            break;
        }
        id = R.id.tv_Used_by_apps;
        // tv_Used_by_apps is a separate id from tv_storage_percent_used_by_apps above. Each one
        // fills its own field.
        TextView tvUsedByApps = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Used_by_apps);
        if (tvUsedByApps == null) {
            break;
        }
        id = R.id.unused_click_area;
        View unusedClickArea = ViewBindings.findChildViewById(rootView, R.id.unused_click_area);
        if (unusedClickArea == null) {
            break;
        }
        id = R.id.usage_screen_time_expand_btn;
        ImageView usageScreenTimeExpandBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.usage_screen_time_expand_btn);
        if (usageScreenTimeExpandBtn == null) {
            break;
        }
        id = R.id.usage_time_opened_expand_btn;
        ImageView usageTimeOpenedExpandBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.usage_time_opened_expand_btn);
        if (usageTimeOpenedExpandBtn == null) {
            break;
        }
        id = R.id.usage_unused_expand_btn;
        // Last lookup. Passing its null check means every view the constructor needs is non-null,
        // which is what makes the NonNull marks on the fields hold.
        ImageView usageUnusedExpandBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.usage_unused_expand_btn);
        if (usageUnusedExpandBtn == null) {
            break;
        }
        // Reached only when no break occurred. parentLayout is passed twice, first as the private
        // rootView and later as the public parentLayout field, and the other arguments follow the
        // constructor's parameter order exactly.
        return new FragmentAppsStatsBinding(parentLayout, INSTALLEDConstraintLayout,
                PERCENTAGEConstraintLayout, STORAGEConstraintLayout, SYSTEMConstraintLayout,
                appbarName, backBtn, batteryCustomConstraintLayout, boostLogo, btnQuickBoost,
                customLayoutScreenTime, customLayoutTimeOpened, customLayoutUnused, dataClickArea,
                dataCustomConstraintLayout, dataLayout, digitFreeGBBottom, digitPercentageBottom,
                fractionImage, frontImageBattery, frontImageData, frontImageScreenTime,
                frontImageStorage, frontImageTimeOpened, frontImageUnused, leftImageBattery,
                leftImageData, leftImageScreenTime, leftImageStorage, leftImageTimeOpened,
                leftImageUnused, midGuideLine, parentLayout,
                percentageSign, progressBarAppsScan, progressBarLayout, progressTv,
                rightImageBattery, rightImageData, rightImageScreenTime, rightImageStorage,
                rightImageTimeOpened, rightImageUnused, screenTimeClickArea, storageClickArea,
                storageCustomConstraintLayout, textView3, timeOpenedClickArea, tvBATTERYDRAINER,
                tvBOOSTPERFORMANCE, tvBOTTOMTEXT, tvBatteryDrainerSize, tvDATADRAINER,
                tvDRAINERS, tvDataDrainerSize, tvFREEBOTTOM, tvGB, tvGBBOTTOM, tvINSTALLED,
                tvNoOfInstalledApps, tvNoOfSystemApps, tvPERCENTBOTTOM, tvSTORAGEDRAINER,
                tvStorageDrainerSize, tvStoragePercentUsedByApps, tvStorageUsedDigit, tvSystem,
                tvUSAGE, tvUSAGESCREENTIME, tvUSAGETIMEOPENED, tvUSAGEUNUSED, tvUSEDBOTTOM,
                tvUsedByApps, unusedClickArea, usageScreenTimeExpandBtn, usageTimeOpenedExpandBtn,
                usageUnusedExpandBtn);
        } while (false);

        // Reached only through a break, because the successful path returns inside the block and
        // do-while(false) never repeats. getResourceName turns the last assigned id into its full
        // name in the package:type/entry form, so a missing back_btn gives a message ending in
        // id/back_btn. The exception is thrown instead of null being returned, so bind and both
        // inflate overloads never return a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
