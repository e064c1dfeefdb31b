/*
 * Binds the views of the R.layout.scratch_ hierarchy to typed final fields, so callers can reach
 * each view without repeating lookups. Callers get an instance from inflate, which builds the
 * hierarchy with a LayoutInflater and passes its root to bind, or from bind directly when a
 * hierarchy already exists. bind looks up each required id beneath the root in a fixed order. It
 * stops at the first id that has no match and throws a NullPointerException naming that id;
 * otherwise it passes every found view to the private constructor. The root must itself be a
 * ConstraintLayout, because it is cast both for getRoot and for parentLayout.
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
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per looked-up view, plus the root, all fixed at construction, so an
 * instance stays tied to the single hierarchy it was bound to. The constructor is private and both
 * inflate overloads end in bind, so no instance can exist unless every lookup succeeded.
 */
public final class ScratchBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, kept private and exposed through getRoot. bind stores this same
     * object in parentLayout too, so the two references compare equal with ==.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.INSTALLED_constraint_layout, the first id bind checks. When this view is
     * absent, the exception names this id and no later lookup runs.
     */
    @NonNull
    public final ConstraintLayout INSTALLEDConstraintLayout;

    /**
     * Typed as ConstraintLayout, so the view at R.id.PERCENTAGE_constraint_layout must be a
     * ConstraintLayout or a subclass. Any other class there makes bind fail with a
     * ClassCastException at the assignment, not with the missing-view NullPointerException.
     */
    @NonNull
    public final ConstraintLayout PERCENTAGEConstraintLayout;

    /**
     * The field is public and final: callers cannot swap the reference, but they can still change
     * the view it points to. Such changes act on the live hierarchy under getRoot.
     */
    @NonNull
    public final ConstraintLayout STORAGEConstraintLayout;

    /**
     * Looked up fourth, after the INSTALLED, PERCENTAGE and STORAGE layouts. Position in the chain
     * matters only for which id the exception names when several views are missing, because the
     * first null in bind's order wins.
     */
    @NonNull
    public final ConstraintLayout SYSTEMConstraintLayout;

    /**
     * Declared as TextView, so the view found at R.id.appbar_name may be a TextView or any
     * subclass of it. Callers reach it through the TextView API unless they cast it themselves.
     */
    @NonNull
    public final TextView appbarName;

    /**
     * A plain reference with nothing attached: bind registers no click listener on any view, so
     * click handling must be installed by the code that holds this binding.
     */
    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ConstraintLayout batteryCustomConstraintLayout;

    @NonNull
    public final ImageView boostLogo;

    /**
     * The assigned type is AppCompatButton, so the layout must place an AppCompatButton or a
     * subclass at R.id.btnQuickBoost. A plain Button there makes bind throw ClassCastException,
     * because Button is the superclass of AppCompatButton, not a subclass.
     */
    @NonNull
    public final AppCompatButton btnQuickBoost;

    /**
     * Fetched from R.id.custom_layout_screen_time, the first of three custom layout lookups, which
     * bind performs back to back in the order screen time, time opened, unused.
     */
    @NonNull
    public final ConstraintLayout customLayoutScreenTime;

    @NonNull
    public final ConstraintLayout customLayoutTimeOpened;

    @NonNull
    public final ConstraintLayout customLayoutUnused;

    /**
     * Comes from a different id than dataLayout just below it. A view carries a single id, so
     * these two fields never refer to the same view.
     */
    @NonNull
    public final ConstraintLayout dataCustomConstraintLayout;

    @NonNull
    public final ConstraintLayout dataLayout;

    /**
     * bind reads nothing from this TextView and sets no text, so until a caller calls setText it
     * shows whatever the layout defines for R.id.digit_free_GB_bottom.
     */
    @NonNull
    public final TextView digitFreeGBBottom;

    @NonNull
    public final TextView digitPercentageBottom;

    @NonNull
    public final ImageView fractionImage;

    /**
     * One of six front images, with the suffixes battery, data, screen time, storage, time opened
     * and unused. The left and right image fields repeat the same six suffixes. bind fetches the
     * front group first and the left group next; the right group comes only after the percentage
     * and progress views.
     */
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
     * Not found by id: bind casts the root to ConstraintLayout and stores it here. This field and
     * getRoot therefore return the same object, and the layout needs no child with a parentLayout
     * id for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final TextView percentageSign;

    /**
     * The only field typed as ProgressBar. bind fails with ClassCastException if the view at
     * R.id.progress_bar_apps_scan is some other View class.
     */
    @NonNull
    public final ProgressBar progressBarAppsScan;

    @NonNull
    public final ConstraintLayout progressBarLayout;

    /**
     * Checked right after progressBarLayout and before the right images. If both this view and a
     * right image are missing, the exception names R.id.progress_tv.
     */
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

    @NonNull
    public final ConstraintLayout storageCustomConstraintLayout;

    /**
     * Bound under the same non-null rule as every other field. Removing R.id.textView3 from the
     * layout makes bind throw, with the message naming textView3.
     */
    @NonNull
    public final TextView textView3;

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
     * A TextView reference only; bind writes no value into it. Any count shown there has to be set
     * by the code holding the binding.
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

    /**
     * Read from R.id.tv_System, while the field name drops the underscore. Renaming the id in the
     * layout without changing bind's R.id reference stops this class from compiling, because that
     * R.id constant no longer exists.
     */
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

    /**
     * First of the three ImageViews that bind fetches last, in the order screen time, time opened,
     * unused. usageUnusedExpandBtn is the final check before the constructor runs.
     */
    @NonNull
    public final ImageView usageScreenTimeExpandBtn;

    @NonNull
    public final ImageView usageTimeOpenedExpandBtn;

    @NonNull
    public final ImageView usageUnusedExpandBtn;

    /**
     * Private and does nothing but store its arguments, relying on bind to pass only non-null
     * views. The argument list at bind's return must follow this parameter order exactly. Many
     * parameters share the types TextView, ImageView and ConstraintLayout, so swapping two of the
     * same type still compiles while wiring each field to the wrong view.
     */
    private ScratchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout INSTALLEDConstraintLayout,
            @NonNull ConstraintLayout PERCENTAGEConstraintLayout,
            @NonNull ConstraintLayout STORAGEConstraintLayout,
            @NonNull ConstraintLayout SYSTEMConstraintLayout,
            @NonNull TextView appbarName,
            @NonNull ImageView backBtn,
            @NonNull ConstraintLayout batteryCustomConstraintLayout,
            @NonNull ImageView boostLogo,
            @NonNull AppCompatButton btnQuickBoost,
            @NonNull ConstraintLayout customLayoutScreenTime,
            @NonNull ConstraintLayout customLayoutTimeOpened,
            @NonNull ConstraintLayout customLayoutUnused,
            @NonNull ConstraintLayout dataCustomConstraintLayout,
            @NonNull ConstraintLayout dataLayout,
            @NonNull TextView digitFreeGBBottom,
            @NonNull TextView digitPercentageBottom,
            @NonNull ImageView fractionImage,
            @NonNull ImageView frontImageBattery,
            @NonNull ImageView frontImageData,
            @NonNull ImageView frontImageScreenTime,
            @NonNull ImageView frontImageStorage,
            @NonNull ImageView frontImageTimeOpened,
            @NonNull ImageView frontImageUnused,
            @NonNull ImageView leftImageBattery,
            @NonNull ImageView leftImageData,
            @NonNull ImageView leftImageScreenTime,
            @NonNull ImageView leftImageStorage,
            @NonNull ImageView leftImageTimeOpened,
            @NonNull ImageView leftImageUnused,
            @NonNull ConstraintLayout parentLayout,
            @NonNull TextView percentageSign,
            @NonNull ProgressBar progressBarAppsScan,
            @NonNull ConstraintLayout progressBarLayout,
            @NonNull TextView progressTv,
            @NonNull ImageView rightImageBattery,
            @NonNull ImageView rightImageData,
            @NonNull ImageView rightImageScreenTime,
            @NonNull ImageView rightImageStorage,
            @NonNull ImageView rightImageTimeOpened,
            @NonNull ImageView rightImageUnused,
            @NonNull ConstraintLayout storageCustomConstraintLayout,
            @NonNull TextView textView3,
            @NonNull TextView tvBATTERYDRAINER,
            @NonNull TextView tvBOOSTPERFORMANCE,
            @NonNull TextView tvBOTTOMTEXT,
            @NonNull TextView tvBatteryDrainerSize,
            @NonNull TextView tvDATADRAINER,
            @NonNull TextView tvDRAINERS,
            @NonNull TextView tvDataDrainerSize,
            @NonNull TextView tvFREEBOTTOM,
            @NonNull TextView tvGB,
            @NonNull TextView tvGBBOTTOM,
            @NonNull TextView tvINSTALLED,
            @NonNull TextView tvNoOfInstalledApps,
            @NonNull TextView tvNoOfSystemApps,
            @NonNull TextView tvPERCENTBOTTOM,
            @NonNull TextView tvSTORAGEDRAINER,
            @NonNull TextView tvStorageDrainerSize,
            @NonNull TextView tvStoragePercentUsedByApps,
            @NonNull TextView tvStorageUsedDigit,
            @NonNull TextView tvSystem,
            @NonNull TextView tvUSAGE,
            @NonNull TextView tvUSAGESCREENTIME,
            @NonNull TextView tvUSAGETIMEOPENED,
            @NonNull TextView tvUSAGEUNUSED,
            @NonNull TextView tvUSEDBOTTOM,
            @NonNull TextView tvUsedByApps,
            @NonNull ImageView usageScreenTimeExpandBtn,
            @NonNull ImageView usageTimeOpenedExpandBtn,
            @NonNull ImageView usageUnusedExpandBtn) {
        // The assignments mirror the parameters one to one. Leaving any of them out fails to
        // compile, because every field is final and must be assigned exactly once in the
        // constructor.
        this.rootView = rootView;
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
        this.storageCustomConstraintLayout = storageCustomConstraintLayout;
        this.textView3 = textView3;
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
        this.usageScreenTimeExpandBtn = usageScreenTimeExpandBtn;
        this.usageTimeOpenedExpandBtn = usageTimeOpenedExpandBtn;
        this.usageUnusedExpandBtn = usageUnusedExpandBtn;
    }

    /**
     * Satisfies ViewBinding with the narrower return type ConstraintLayout, which Java allows for
     * an overriding method. It returns the stored root with no lookup, so repeated calls yield the
     * same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attachment. With no parent, LayoutInflater
     * generates no layout params for the root element, so that element's layout_ attributes take
     * no effect until the view is added somewhere.
     */
    @NonNull
    public static ScratchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.scratch_ and binds the result. When attachToParent is true, parent must be
     * non-null because addView is called on it. When it is false, parent may be null, or it serves
     * only to supply layout params.
     */
    @NonNull
    public static ScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attachToRoot even when attaching, so LayoutInflater returns the
        // inflated root itself rather than parent. A non-null parent still supplies the layout
        // params that make the root's layout_ attributes apply.
        View root = inflater.inflate(R.layout.scratch_, parent, false);
        // Adding the root by hand gives the same visible hierarchy as inflating with attachToRoot
        // true. It also keeps root, not parent, as the view handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If bind throws here while attachToParent is true, the root has
        // already been added to parent when the exception propagates.
        return bind(root);
    }

    /**
     * Checks each required id in a fixed order beneath rootView and returns a binding whose fields
     * are all non-null, or throws a NullPointerException naming the first missing id. rootView
     * must be a ConstraintLayout; otherwise the cast for parentLayout throws ClassCastException
     * once every earlier lookup has succeeded.
     */
    @NonNull
    public static ScratchBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step overwrites it before searching, so
        // when a check fails and control drops out of the nested ifs, id still holds the view that
        // was not found.
        int id;
        // Worked case: if every view through backBtn is found but
        // R.id.battery_custom_constraint_layout is not, id holds that value when its null check
        // fails. Control then skips every deeper block and reaches the throw, and the message ends
        // with that id's resource name.
        id = R.id.INSTALLED_constraint_layout;
        // findChildViewById searches the views beneath rootView and returns null, rather than
        // throwing, when nothing matches. Its generic result is cast to the declared type at this
        // assignment, which is where a wrong view class surfaces as ClassCastException.
        ConstraintLayout INSTALLEDConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        // Each found view opens one more nested block. The constructor call sits in the innermost
        // block, so it runs only when every check has passed.
        if (INSTALLEDConstraintLayout != null) {
            id = R.id.PERCENTAGE_constraint_layout;
            ConstraintLayout PERCENTAGEConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (PERCENTAGEConstraintLayout != null) {
                id = R.id.STORAGE_constraint_layout;
                ConstraintLayout STORAGEConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                if (STORAGEConstraintLayout != null) {
                    id = R.id.SYSTEM_constraint_layout;
                    ConstraintLayout SYSTEMConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                    if (SYSTEMConstraintLayout != null) {
                        id = R.id.appbar_name;
                        TextView appbarName = ViewBindings.findChildViewById(rootView, id);
                        if (appbarName != null) {
                            id = R.id.back_btn;
                            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
                            if (backBtn != null) {
                                id = R.id.battery_custom_constraint_layout;
                                ConstraintLayout batteryCustomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                                if (batteryCustomConstraintLayout != null) {
                                    id = R.id.boost_logo;
                                    ImageView boostLogo = ViewBindings.findChildViewById(rootView, id);
                                    if (boostLogo != null) {
                                        id = R.id.btnQuickBoost;
                                        AppCompatButton btnQuickBoost = ViewBindings.findChildViewById(rootView, id);
                                        if (btnQuickBoost != null) {
                                            id = R.id.custom_layout_screen_time;
                                            ConstraintLayout customLayoutScreenTime = ViewBindings.findChildViewById(rootView, id);
                                            if (customLayoutScreenTime != null) {
                                                id = R.id.custom_layout_time_opened;
                                                ConstraintLayout customLayoutTimeOpened = ViewBindings.findChildViewById(rootView, id);
                                                if (customLayoutTimeOpened != null) {
                                                    id = R.id.custom_layout_unused;
                                                    ConstraintLayout customLayoutUnused = ViewBindings.findChildViewById(rootView, id);
                                                    if (customLayoutUnused != null) {
                                                        id = R.id.data_custom_constraint_layout;
                                                        ConstraintLayout dataCustomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (dataCustomConstraintLayout != null) {
                                                            id = R.id.data_layout;
                                                            ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (dataLayout != null) {
                                                                id = R.id.digit_free_GB_bottom;
                                                                TextView digitFreeGBBottom = ViewBindings.findChildViewById(rootView, id);
                                                                if (digitFreeGBBottom != null) {
                                                                    id = R.id.digit_percentage_bottom;
                                                                    TextView digitPercentageBottom = ViewBindings.findChildViewById(rootView, id);
                                                                    if (digitPercentageBottom != null) {
                                                                        id = R.id.fraction_image;
                                                                        ImageView fractionImage = ViewBindings.findChildViewById(rootView, id);
                                                                        if (fractionImage != null) {
                                                                            id = R.id.front_image_battery;
                                                                            ImageView frontImageBattery = ViewBindings.findChildViewById(rootView, id);
                                                                            if (frontImageBattery != null) {
                                                                                id = R.id.front_image_data;
                                                                                ImageView frontImageData = ViewBindings.findChildViewById(rootView, id);
                                                                                if (frontImageData != null) {
                                                                                    id = R.id.front_image_screen_time;
                                                                                    ImageView frontImageScreenTime = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (frontImageScreenTime != null) {
                                                                                        id = R.id.front_image_storage;
                                                                                        ImageView frontImageStorage = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (frontImageStorage != null) {
                                                                                            id = R.id.front_image_time_opened;
                                                                                            ImageView frontImageTimeOpened = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (frontImageTimeOpened != null) {
                                                                                                id = R.id.front_image_unused;
                                                                                                ImageView frontImageUnused = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (frontImageUnused != null) {
                                                                                                // From here the indentation stops growing, but each
                                                                                                // if still nests inside the previous one, and the
                                                                                                // run of closing braces after the return matches
                                                                                                // them one by one.
                                                                                                id = R.id.left_image_battery;
                                                                                                ImageView leftImageBattery = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (leftImageBattery != null) {
                                                                                                id = R.id.left_image_data;
                                                                                                ImageView leftImageData = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (leftImageData != null) {
                                                                                                id = R.id.left_image_screen_time;
                                                                                                ImageView leftImageScreenTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (leftImageScreenTime != null) {
                                                                                                id = R.id.left_image_storage;
                                                                                                ImageView leftImageStorage = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (leftImageStorage != null) {
                                                                                                id = R.id.left_image_time_opened;
                                                                                                ImageView leftImageTimeOpened = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (leftImageTimeOpened != null) {
                                                                                                id = R.id.left_image_unused;
                                                                                                ImageView leftImageUnused = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (leftImageUnused != null) {
                                                                                                // No lookup and no null check here: the root is cast
                                                                                                // directly. A root that is not a ConstraintLayout
                                                                                                // throws ClassCastException at this point, which is
                                                                                                // reached only after all earlier lookups succeed, so
                                                                                                // a missing earlier view is reported first.
                                                                                                ConstraintLayout parentLayout = (ConstraintLayout) rootView;
                                                                                                id = R.id.percentage_sign;
                                                                                                TextView percentageSign = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (percentageSign != null) {
                                                                                                id = R.id.progress_bar_apps_scan;
                                                                                                ProgressBar progressBarAppsScan = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (progressBarAppsScan != null) {
                                                                                                id = R.id.progress_bar_layout;
                                                                                                ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (progressBarLayout != null) {
                                                                                                id = R.id.progress_tv;
                                                                                                TextView progressTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (progressTv != null) {
                                                                                                // The right images are checked after the percentage
                                                                                                // and progress views, not straight after the left
                                                                                                // images. With both right_image_battery and
                                                                                                // percentage_sign missing, the message names
                                                                                                // percentage_sign.
                                                                                                id = R.id.right_image_battery;
                                                                                                ImageView rightImageBattery = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rightImageBattery != null) {
                                                                                                id = R.id.right_image_data;
                                                                                                ImageView rightImageData = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rightImageData != null) {
                                                                                                id = R.id.right_image_screen_time;
                                                                                                ImageView rightImageScreenTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rightImageScreenTime != null) {
                                                                                                id = R.id.right_image_storage;
                                                                                                ImageView rightImageStorage = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rightImageStorage != null) {
                                                                                                id = R.id.right_image_time_opened;
                                                                                                ImageView rightImageTimeOpened = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rightImageTimeOpened != null) {
                                                                                                id = R.id.right_image_unused;
                                                                                                ImageView rightImageUnused = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rightImageUnused != null) {
                                                                                                id = R.id.storage_custom_constraint_layout;
                                                                                                ConstraintLayout storageCustomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (storageCustomConstraintLayout != null) {
                                                                                                id = R.id.textView3;
                                                                                                TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textView3 != null) {
                                                                                                id = R.id.tv_BATTERY_DRAINER;
                                                                                                TextView tvBATTERYDRAINER = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvBATTERYDRAINER != null) {
                                                                                                id = R.id.tv_BOOST_PERFORMANCE;
                                                                                                TextView tvBOOSTPERFORMANCE = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvBOOSTPERFORMANCE != null) {
                                                                                                id = R.id.tv_BOTTOM_TEXT;
                                                                                                TextView tvBOTTOMTEXT = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvBOTTOMTEXT != null) {
                                                                                                id = R.id.tv_battery_drainer_size;
                                                                                                TextView tvBatteryDrainerSize = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvBatteryDrainerSize != null) {
                                                                                                id = R.id.tv_DATA_DRAINER;
                                                                                                TextView tvDATADRAINER = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDATADRAINER != null) {
                                                                                                id = R.id.tv_DRAINERS;
                                                                                                TextView tvDRAINERS = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDRAINERS != null) {
                                                                                                id = R.id.tv_data_drainer_size;
                                                                                                TextView tvDataDrainerSize = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDataDrainerSize != null) {
                                                                                                id = R.id.tv_FREE_BOTTOM;
                                                                                                TextView tvFREEBOTTOM = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvFREEBOTTOM != null) {
                                                                                                id = R.id.tv_GB;
                                                                                                TextView tvGB = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvGB != null) {
                                                                                                id = R.id.tv_GB_BOTTOM;
                                                                                                TextView tvGBBOTTOM = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvGBBOTTOM != null) {
                                                                                                id = R.id.tv_INSTALLED;
                                                                                                TextView tvINSTALLED = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvINSTALLED != null) {
                                                                                                id = R.id.tv_no_of_installed_apps;
                                                                                                TextView tvNoOfInstalledApps = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvNoOfInstalledApps != null) {
                                                                                                id = R.id.tv_no_of_system_apps;
                                                                                                TextView tvNoOfSystemApps = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvNoOfSystemApps != null) {
                                                                                                id = R.id.tv_PERCENT_BOTTOM;
                                                                                                TextView tvPERCENTBOTTOM = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvPERCENTBOTTOM != null) {
                                                                                                id = R.id.tv_STORAGE_DRAINER;
                                                                                                TextView tvSTORAGEDRAINER = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvSTORAGEDRAINER != null) {
                                                                                                id = R.id.tv_storage_drainer_size;
                                                                                                TextView tvStorageDrainerSize = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvStorageDrainerSize != null) {
                                                                                                id = R.id.tv_storage_percent_used_by_apps;
                                                                                                TextView tvStoragePercentUsedByApps = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvStoragePercentUsedByApps != null) {
                                                                                                id = R.id.tv_storage_used_digit;
                                                                                                TextView tvStorageUsedDigit = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvStorageUsedDigit != null) {
                                                                                                // The capital S in tv_System is part of the
                                                                                                // generated R.id constant and must match the
                                                                                                // layout's id exactly, letter case included.
                                                                                                id = R.id.tv_System;
                                                                                                TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvSystem != null) {
                                                                                                id = R.id.tv_USAGE;
                                                                                                TextView tvUSAGE = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvUSAGE != null) {
                                                                                                id = R.id.tv_USAGE_SCREEN_TIME;
                                                                                                TextView tvUSAGESCREENTIME = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvUSAGESCREENTIME != null) {
                                                                                                id = R.id.tv_USAGE_TIME_OPENED;
                                                                                                TextView tvUSAGETIMEOPENED = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvUSAGETIMEOPENED != null) {
                                                                                                id = R.id.tv_USAGE_UNUSED;
                                                                                                TextView tvUSAGEUNUSED = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvUSAGEUNUSED != null) {
                                                                                                id = R.id.tv_USED_BOTTOM;
                                                                                                TextView tvUSEDBOTTOM = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvUSEDBOTTOM != null) {
                                                                                                id = R.id.tv_Used_by_apps;
                                                                                                TextView tvUsedByApps = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvUsedByApps != null) {
                                                                                                id = R.id.usage_screen_time_expand_btn;
                                                                                                ImageView usageScreenTimeExpandBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (usageScreenTimeExpandBtn != null) {
                                                                                                id = R.id.usage_time_opened_expand_btn;
                                                                                                ImageView usageTimeOpenedExpandBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (usageTimeOpenedExpandBtn != null) {
                                                                                                // Last lookup. When it succeeds the constructor
                                                                                                // runs; when it fails, id already holds
                                                                                                // R.id.usage_unused_expand_btn for the message.
                                                                                                id = R.id.usage_unused_expand_btn;
                                                                                                ImageView usageUnusedExpandBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (usageUnusedExpandBtn != null) {
                                                                                                // The argument order must match the constructor's
                                                                                                // parameters. rootView is cast again for the private
                                                                                                // root field, giving the same object already stored
                                                                                                // in parentLayout.
                                                                                                return new ScratchBinding((ConstraintLayout) rootView, INSTALLEDConstraintLayout, PERCENTAGEConstraintLayout, STORAGEConstraintLayout, SYSTEMConstraintLayout, appbarName, backBtn, batteryCustomConstraintLayout, boostLogo, btnQuickBoost, customLayoutScreenTime, customLayoutTimeOpened, customLayoutUnused, dataCustomConstraintLayout, dataLayout, digitFreeGBBottom, digitPercentageBottom, fractionImage, frontImageBattery, frontImageData, frontImageScreenTime, frontImageStorage, frontImageTimeOpened, frontImageUnused, leftImageBattery, leftImageData, leftImageScreenTime, leftImageStorage, leftImageTimeOpened, leftImageUnused, parentLayout, percentageSign, progressBarAppsScan, progressBarLayout, progressTv, rightImageBattery, rightImageData, rightImageScreenTime, rightImageStorage, rightImageTimeOpened, rightImageUnused, storageCustomConstraintLayout, textView3, tvBATTERYDRAINER, tvBOOSTPERFORMANCE, tvBOTTOMTEXT, tvBatteryDrainerSize, tvDATADRAINER, tvDRAINERS, tvDataDrainerSize, tvFREEBOTTOM, tvGB, tvGBBOTTOM, tvINSTALLED, tvNoOfInstalledApps, tvNoOfSystemApps, tvPERCENTBOTTOM, tvSTORAGEDRAINER, tvStorageDrainerSize, tvStoragePercentUsedByApps, tvStorageUsedDigit, tvSystem, tvUSAGE, tvUSAGESCREENTIME, tvUSAGETIMEOPENED, tvUSAGEUNUSED, tvUSEDBOTTOM, tvUsedByApps, usageScreenTimeExpandBtn, usageTimeOpenedExpandBtn, usageUnusedExpandBtn);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a null check failed. No lookup runs after the failing one, so id names
        // the first missing view in bind's order. getResourceName turns the integer into the
        // resource's package, type and entry name, which makes the message readable.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so bind's @NonNull result holds. A caller that wants
        // to tolerate a missing view must catch the exception around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
