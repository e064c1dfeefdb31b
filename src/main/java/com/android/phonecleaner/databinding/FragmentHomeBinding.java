/*
 * Holds typed references to the views of the home screen layout, R.layout.fragment_home, so
 * callers reach each view through a final field instead of looking it up by id. Callers get an
 * instance from bind, or from one of the inflate methods, which inflate the layout and then call
 * bind. bind looks up every required id beneath the root, and the first id that is not found stops
 * the whole binding with an exception naming that id. Every field is assigned once in the private
 * constructor and stays fixed, so an instance belongs to the one view tree it was bound from.
 * getAlertEnableTv is the one accessor that searches the tree on every call.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.android.phonecleaner.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, because the constructor is private, and bind never returns a partly
 * filled object. Every public field is final and refers into the same view tree as getRoot, so a
 * new inflation needs a new binding rather than updating this one.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next two FrameLayouts come from the ids admob_native_container,
   * admobNativeContainerHost and admobNativeContainerHost2. Each is found on its own, with no
   * parent and child link between them checked here.
   */
  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final FrameLayout admobNativeContainerHost;

  @NonNull
  public final FrameLayout admobNativeContainerHost2;

  /**
   * A view from the Rive runtime library. bind only finds it under R.id.animation_optimizing_rav
   * and loads nothing into it.
   */
  @NonNull
  public final RiveAnimationView animationOptimizingRav;

  @NonNull
  public final ConstraintLayout appLockerBtn;

  @NonNull
  public final ImageView appLockerIconIv;

  @NonNull
  public final ConstraintLayout appsBtn;

  @NonNull
  public final ImageView appsIconIv;

  @NonNull
  public final ConstraintLayout batteryBtn;

  @NonNull
  public final ImageView batteryIconIv;

  /**
   * Declared as a plain View, so only the View API is available on it without a cast, whatever
   * subclass the layout uses for bgView.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout boostBtn;

  @NonNull
  public final ImageView boostIconIv;

  @NonNull
  public final ConstraintLayout cardpager;

  @NonNull
  public final ConstraintLayout clAntivirusInstall;

  @NonNull
  public final ConstraintLayout clRtc;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The clean button is bound as a TextView. The progress bar and its text below are separate
   * fields, so showing one and hiding the other is left to the caller.
   */
  @NonNull
  public final TextView cleanBtn;

  @NonNull
  public final ProgressBar cleanBtnProgressBar;

  @NonNull
  public final TextView cleanBtnProgressBarText;

  @NonNull
  public final ConstraintLayout cpuCoolerBtn;

  @NonNull
  public final ImageView cpuCoolerIcon;

  /**
   * A view from the dots indicator library. It is bound on its own, and nothing here attaches it
   * to pager2, so a caller that wants it to follow the pages must connect the two itself.
   */
  @NonNull
  public final DotsIndicator dotsIndicator2;

  @NonNull
  public final ImageView duplicateIconIv;

  @NonNull
  public final ConstraintLayout duplicateRemoverBtn;

  @NonNull
  public final TextView freeSpaceTitleTv;

  @NonNull
  public final TextView freeSpaceTv;

  @NonNull
  public final TextView freeSpaceUnitTv;

  /**
   * The four Guidelines are ConstraintLayout positioning helpers. They are bound like any other
   * view and must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageViewAV;

  @NonNull
  public final ImageView imageViewIsAvInstall;

  @NonNull
  public final ImageView ivWidgets;

  @NonNull
  public final TextView junkSizeTv;

  @NonNull
  public final TextView loadingAd;

  @NonNull
  public final TextView loadingAd2;

  @NonNull
  public final TextView loadingAd3;

  @NonNull
  public final ConstraintLayout mediaBtn;

  @NonNull
  public final ImageView mediaIconIv;

  @NonNull
  public final ConstraintLayout nativeContainer;

  /**
   * Only the ViewPager2 widget is bound here. No adapter or page callback is set, so the pager
   * shows no pages until a caller supplies an adapter.
   */
  @NonNull
  public final ViewPager2 pager2;

  @NonNull
  public final ConstraintLayout parentNativeContainerHost;

  @NonNull
  public final ConstraintLayout parentNativeContainerHost2;

  @NonNull
  public final ConstraintLayout riveLayout;

  /**
   * A ConstraintLayout Group applies visibility changes made on it to the views it references in
   * the layout, so hiding it can hide several of the other fields at once.
   */
  @NonNull
  public final Group scanningResultGroup;

  @NonNull
  public final TextView scanningTv;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final ImageView shadowIv;

  /**
   * The SwitchCompat under R.id.switchRtcHome. Its checked state comes from the layout until a
   * caller changes it.
   */
  @NonNull
  public final SwitchCompat switchRtcHome;

  /**
   * Each textViewNN field is bound from the resource id of the same name, for example textView10
   * from R.id.textView10.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView usedSpaceTitleTv;

  @NonNull
  public final TextView usedSpaceTv;

  /**
   * Takes one argument per field in a fixed order that matches the call at the end of bind. Many
   * parameters share a type, so swapping two TextView or ConstraintLayout arguments would still
   * compile but would attach views to the wrong fields.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull FrameLayout admobNativeContainerHost,
      @NonNull FrameLayout admobNativeContainerHost2,
      @NonNull RiveAnimationView animationOptimizingRav, @NonNull ConstraintLayout appLockerBtn,
      @NonNull ImageView appLockerIconIv, @NonNull ConstraintLayout appsBtn,
      @NonNull ImageView appsIconIv, @NonNull ConstraintLayout batteryBtn,
      @NonNull ImageView batteryIconIv, @NonNull View bgView, @NonNull ConstraintLayout boostBtn,
      @NonNull ImageView boostIconIv, @NonNull ConstraintLayout cardpager,
      @NonNull ConstraintLayout clAntivirusInstall, @NonNull ConstraintLayout clRtc,
      @NonNull ConstraintLayout clToolbar, @NonNull TextView cleanBtn,
      @NonNull ProgressBar cleanBtnProgressBar, @NonNull TextView cleanBtnProgressBarText,
      @NonNull ConstraintLayout cpuCoolerBtn, @NonNull ImageView cpuCoolerIcon,
      @NonNull DotsIndicator dotsIndicator2, @NonNull ImageView duplicateIconIv,
      @NonNull ConstraintLayout duplicateRemoverBtn, @NonNull TextView freeSpaceTitleTv,
      @NonNull TextView freeSpaceTv, @NonNull TextView freeSpaceUnitTv,
      @NonNull Guideline guideline, @NonNull Guideline guideline13, @NonNull Guideline guideline14,
      @NonNull Guideline guideline4, @NonNull ImageView imageView11,
      @NonNull ImageView imageViewAV, @NonNull ImageView imageViewIsAvInstall,
      @NonNull ImageView ivWidgets, @NonNull TextView junkSizeTv, @NonNull TextView loadingAd,
      @NonNull TextView loadingAd2, @NonNull TextView loadingAd3,
      @NonNull ConstraintLayout mediaBtn, @NonNull ImageView mediaIconIv,
      @NonNull ConstraintLayout nativeContainer, @NonNull ViewPager2 pager2,
      @NonNull ConstraintLayout parentNativeContainerHost,
      @NonNull ConstraintLayout parentNativeContainerHost2, @NonNull ConstraintLayout riveLayout,
      @NonNull Group scanningResultGroup, @NonNull TextView scanningTv,
      @NonNull ImageView settingsBtn, @NonNull ImageView shadowIv,
      @NonNull SwitchCompat switchRtcHome, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView44, @NonNull TextView textView50,
      @NonNull TextView textView54, @NonNull TextView textView56, @NonNull TextView textView57,
      @NonNull TextView usedSpaceTitleTv, @NonNull TextView usedSpaceTv) {
    // Plain assignments with no checks of their own. bind has already rejected any null lookup
    // before calling this constructor, which is what lets every field carry @NonNull.
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.admobNativeContainerHost = admobNativeContainerHost;
    this.admobNativeContainerHost2 = admobNativeContainerHost2;
    this.animationOptimizingRav = animationOptimizingRav;
    this.appLockerBtn = appLockerBtn;
    this.appLockerIconIv = appLockerIconIv;
    this.appsBtn = appsBtn;
    this.appsIconIv = appsIconIv;
    this.batteryBtn = batteryBtn;
    this.batteryIconIv = batteryIconIv;
    this.bgView = bgView;
    this.boostBtn = boostBtn;
    this.boostIconIv = boostIconIv;
    this.cardpager = cardpager;
    this.clAntivirusInstall = clAntivirusInstall;
    this.clRtc = clRtc;
    this.clToolbar = clToolbar;
    this.cleanBtn = cleanBtn;
    this.cleanBtnProgressBar = cleanBtnProgressBar;
    this.cleanBtnProgressBarText = cleanBtnProgressBarText;
    this.cpuCoolerBtn = cpuCoolerBtn;
    this.cpuCoolerIcon = cpuCoolerIcon;
    this.dotsIndicator2 = dotsIndicator2;
    this.duplicateIconIv = duplicateIconIv;
    this.duplicateRemoverBtn = duplicateRemoverBtn;
    this.freeSpaceTitleTv = freeSpaceTitleTv;
    this.freeSpaceTv = freeSpaceTv;
    this.freeSpaceUnitTv = freeSpaceUnitTv;
    this.guideline = guideline;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline4 = guideline4;
    this.imageView11 = imageView11;
    this.imageViewAV = imageViewAV;
    this.imageViewIsAvInstall = imageViewIsAvInstall;
    this.ivWidgets = ivWidgets;
    this.junkSizeTv = junkSizeTv;
    this.loadingAd = loadingAd;
    this.loadingAd2 = loadingAd2;
    this.loadingAd3 = loadingAd3;
    this.mediaBtn = mediaBtn;
    this.mediaIconIv = mediaIconIv;
    this.nativeContainer = nativeContainer;
    this.pager2 = pager2;
    this.parentNativeContainerHost = parentNativeContainerHost;
    this.parentNativeContainerHost2 = parentNativeContainerHost2;
    this.riveLayout = riveLayout;
    this.scanningResultGroup = scanningResultGroup;
    this.scanningTv = scanningTv;
    this.settingsBtn = settingsBtn;
    this.shadowIv = shadowIv;
    this.switchRtcHome = switchRtcHome;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView44 = textView44;
    this.textView50 = textView50;
    this.textView54 = textView54;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.usedSpaceTitleTv = usedSpaceTitleTv;
    this.usedSpaceTv = usedSpaceTv;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, which the ViewBinding return type allows. It is
   * the view a fragment returns as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no container to build layout params from, so
   * the root's layout_width and layout_height attributes from the XML are not applied until the
   * root is added to a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. The parent, when given, supplies layout params for the root,
   * and attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. bind needs that root, since it casts it to ConstraintLayout and searches beneath it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
    // Passing null with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the views are searched in the same tree whether or not
    // the root was attached.
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required id in a fixed order and returns a binding only
   * when all of them are found. If, for example, admob_native_container is found but
   * admobNativeContainerHost is not, the search stops at that second lookup and the exception
   * names admobNativeContainerHost. No later lookup runs, so only the first missing id is
   * reported.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit for failure. Any break skips the return at its end
    // and falls through to the code that builds the exception, using whatever value id holds at
    // that moment.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for, so a break
      // reports exactly the lookup that failed.
      id = R.id.admob_native_container;
      // findChildViewById is generic, and its result is cast to the type of the variable it is
      // assigned to. A view that exists under this id but has an incompatible class throws
      // ClassCastException here, not the missing-view exception.
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, R.id.admob_native_container);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.admobNativeContainerHost;
      FrameLayout admobNativeContainerHost = ViewBindings.findChildViewById(rootView, R.id.admobNativeContainerHost);
      if (admobNativeContainerHost == null) {
        break missingId;
      }

      id = R.id.admobNativeContainerHost2;
      FrameLayout admobNativeContainerHost2 = ViewBindings.findChildViewById(rootView, R.id.admobNativeContainerHost2);
      if (admobNativeContainerHost2 == null) {
        break missingId;
      }

      id = R.id.animation_optimizing_rav;
      RiveAnimationView animationOptimizingRav = ViewBindings.findChildViewById(rootView, R.id.animation_optimizing_rav);
      if (animationOptimizingRav == null) {
        break missingId;
      }

      id = R.id.app_locker_btn;
      ConstraintLayout appLockerBtn = ViewBindings.findChildViewById(rootView, R.id.app_locker_btn);
      if (appLockerBtn == null) {
        break missingId;
      }

      id = R.id.app_locker_icon_iv;
      ImageView appLockerIconIv = ViewBindings.findChildViewById(rootView, R.id.app_locker_icon_iv);
      if (appLockerIconIv == null) {
        break missingId;
      }

      id = R.id.apps_btn;
      ConstraintLayout appsBtn = ViewBindings.findChildViewById(rootView, R.id.apps_btn);
      if (appsBtn == null) {
        break missingId;
      }

      id = R.id.apps_icon_iv;
      ImageView appsIconIv = ViewBindings.findChildViewById(rootView, R.id.apps_icon_iv);
      if (appsIconIv == null) {
        break missingId;
      }

      id = R.id.battery_btn;
      ConstraintLayout batteryBtn = ViewBindings.findChildViewById(rootView, R.id.battery_btn);
      if (batteryBtn == null) {
        break missingId;
      }

      id = R.id.battery_icon_iv;
      ImageView batteryIconIv = ViewBindings.findChildViewById(rootView, R.id.battery_icon_iv);
      if (batteryIconIv == null) {
        break missingId;
      }

      // bgView is only required to be some View, so any view class under R.id.bgView passes this
      // check.
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, R.id.bgView);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.boost_btn;
      ConstraintLayout boostBtn = ViewBindings.findChildViewById(rootView, R.id.boost_btn);
      if (boostBtn == null) {
        break missingId;
      }

      id = R.id.boost_icon_iv;
      ImageView boostIconIv = ViewBindings.findChildViewById(rootView, R.id.boost_icon_iv);
      if (boostIconIv == null) {
        break missingId;
      }

      id = R.id.cardpager;
      ConstraintLayout cardpager = ViewBindings.findChildViewById(rootView, R.id.cardpager);
      if (cardpager == null) {
        break missingId;
      }

      id = R.id.clAntivirusInstall;
      ConstraintLayout clAntivirusInstall = ViewBindings.findChildViewById(rootView, R.id.clAntivirusInstall);
      if (clAntivirusInstall == null) {
        break missingId;
      }

      id = R.id.clRtc;
      ConstraintLayout clRtc = ViewBindings.findChildViewById(rootView, R.id.clRtc);
      if (clRtc == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, R.id.clToolbar);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clean_btn;
      TextView cleanBtn = ViewBindings.findChildViewById(rootView, R.id.clean_btn);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.clean_btn_progressBar;
      ProgressBar cleanBtnProgressBar = ViewBindings.findChildViewById(rootView, R.id.clean_btn_progressBar);
      if (cleanBtnProgressBar == null) {
        break missingId;
      }

      id = R.id.clean_btn_progressBar_text;
      TextView cleanBtnProgressBarText = ViewBindings.findChildViewById(rootView, R.id.clean_btn_progressBar_text);
      if (cleanBtnProgressBarText == null) {
        break missingId;
      }

      id = R.id.cpu_cooler_btn;
      ConstraintLayout cpuCoolerBtn = ViewBindings.findChildViewById(rootView, R.id.cpu_cooler_btn);
      if (cpuCoolerBtn == null) {
        break missingId;
      }

      id = R.id.cpu_cooler_icon;
      ImageView cpuCoolerIcon = ViewBindings.findChildViewById(rootView, R.id.cpu_cooler_icon);
      if (cpuCoolerIcon == null) {
        break missingId;
      }

      id = R.id.dots_indicator2;
      DotsIndicator dotsIndicator2 = ViewBindings.findChildViewById(rootView, R.id.dots_indicator2);
      if (dotsIndicator2 == null) {
        break missingId;
      }

      id = R.id.duplicate_icon_iv;
      ImageView duplicateIconIv = ViewBindings.findChildViewById(rootView, R.id.duplicate_icon_iv);
      if (duplicateIconIv == null) {
        break missingId;
      }

      id = R.id.duplicate_remover_btn;
      ConstraintLayout duplicateRemoverBtn = ViewBindings.findChildViewById(rootView, R.id.duplicate_remover_btn);
      if (duplicateRemoverBtn == null) {
        break missingId;
      }

      id = R.id.free_space_title_tv;
      TextView freeSpaceTitleTv = ViewBindings.findChildViewById(rootView, R.id.free_space_title_tv);
      if (freeSpaceTitleTv == null) {
        break missingId;
      }

      id = R.id.free_space_tv;
      TextView freeSpaceTv = ViewBindings.findChildViewById(rootView, R.id.free_space_tv);
      if (freeSpaceTv == null) {
        break missingId;
      }

      id = R.id.free_space_unit_tv;
      TextView freeSpaceUnitTv = ViewBindings.findChildViewById(rootView, R.id.free_space_unit_tv);
      if (freeSpaceUnitTv == null) {
        break missingId;
      }

      // Guidelines are found like the other views. A layout without any one of these four ids
      // fails bind just as a missing button would.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, R.id.guideline13);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, R.id.guideline14);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, R.id.imageView11);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageViewAV;
      ImageView imageViewAV = ViewBindings.findChildViewById(rootView, R.id.imageViewAV);
      if (imageViewAV == null) {
        break missingId;
      }

      id = R.id.imageViewIsAvInstall;
      ImageView imageViewIsAvInstall = ViewBindings.findChildViewById(rootView, R.id.imageViewIsAvInstall);
      if (imageViewIsAvInstall == null) {
        break missingId;
      }

      id = R.id.ivWidgets;
      ImageView ivWidgets = ViewBindings.findChildViewById(rootView, R.id.ivWidgets);
      if (ivWidgets == null) {
        break missingId;
      }

      id = R.id.junk_size_tv;
      TextView junkSizeTv = ViewBindings.findChildViewById(rootView, R.id.junk_size_tv);
      if (junkSizeTv == null) {
        break missingId;
      }

      id = R.id.loading_ad;
      TextView loadingAd = ViewBindings.findChildViewById(rootView, R.id.loading_ad);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.loading_ad2;
      TextView loadingAd2 = ViewBindings.findChildViewById(rootView, R.id.loading_ad2);
      if (loadingAd2 == null) {
        break missingId;
      }

      id = R.id.loading_ad3;
      TextView loadingAd3 = ViewBindings.findChildViewById(rootView, R.id.loading_ad3);
      if (loadingAd3 == null) {
        break missingId;
      }

      id = R.id.media_btn;
      ConstraintLayout mediaBtn = ViewBindings.findChildViewById(rootView, R.id.media_btn);
      if (mediaBtn == null) {
        break missingId;
      }

      id = R.id.media_icon_iv;
      ImageView mediaIconIv = ViewBindings.findChildViewById(rootView, R.id.media_icon_iv);
      if (mediaIconIv == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, R.id.native_container);
      if (nativeContainer == null) {
        break missingId;
      }

      // The ViewPager2 is only located here. Its adapter and state are left untouched.
      id = R.id.pager2;
      ViewPager2 pager2 = ViewBindings.findChildViewById(rootView, R.id.pager2);
      if (pager2 == null) {
        break missingId;
      }

      id = R.id.parentNativeContainerHost;
      ConstraintLayout parentNativeContainerHost = ViewBindings.findChildViewById(rootView, R.id.parentNativeContainerHost);
      if (parentNativeContainerHost == null) {
        break missingId;
      }

      id = R.id.parentNativeContainerHost2;
      ConstraintLayout parentNativeContainerHost2 = ViewBindings.findChildViewById(rootView, R.id.parentNativeContainerHost2);
      if (parentNativeContainerHost2 == null) {
        break missingId;
      }

      id = R.id.rive_layout;
      ConstraintLayout riveLayout = ViewBindings.findChildViewById(rootView, R.id.rive_layout);
      if (riveLayout == null) {
        break missingId;
      }

      // The Group is found like an ordinary view, and the views it references are not checked here
      // beyond their own lookups.
      id = R.id.scanning_result_group;
      Group scanningResultGroup = ViewBindings.findChildViewById(rootView, R.id.scanning_result_group);
      if (scanningResultGroup == null) {
        break missingId;
      }

      id = R.id.scanning_tv;
      TextView scanningTv = ViewBindings.findChildViewById(rootView, R.id.scanning_tv);
      if (scanningTv == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageView settingsBtn = ViewBindings.findChildViewById(rootView, R.id.settings_btn);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.shadow_iv;
      ImageView shadowIv = ViewBindings.findChildViewById(rootView, R.id.shadow_iv);
      if (shadowIv == null) {
        break missingId;
      }

      // Needs a SwitchCompat or a subclass of it under R.id.switchRtcHome, or the assignment
      // throws ClassCastException.
      id = R.id.switchRtcHome;
      SwitchCompat switchRtcHome = ViewBindings.findChildViewById(rootView, R.id.switchRtcHome);
      if (switchRtcHome == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, R.id.textView16);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, R.id.textView17);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, R.id.textView18);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, R.id.textView44);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, R.id.textView50);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, R.id.textView54);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, R.id.textView56);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, R.id.textView57);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.used_space_title_tv;
      TextView usedSpaceTitleTv = ViewBindings.findChildViewById(rootView, R.id.used_space_title_tv);
      if (usedSpaceTitleTv == null) {
        break missingId;
      }

      id = R.id.used_space_tv;
      TextView usedSpaceTv = ViewBindings.findChildViewById(rootView, R.id.used_space_tv);
      if (usedSpaceTv == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast of rootView to
      // ConstraintLayout happens here, so a root of another class fails with ClassCastException
      // only after all the child lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, admobNativeContainer,
          admobNativeContainerHost, admobNativeContainerHost2, animationOptimizingRav,
          appLockerBtn, appLockerIconIv, appsBtn, appsIconIv, batteryBtn, batteryIconIv, bgView,
          boostBtn, boostIconIv, cardpager, clAntivirusInstall, clRtc, clToolbar, cleanBtn,
          cleanBtnProgressBar, cleanBtnProgressBarText, cpuCoolerBtn, cpuCoolerIcon, dotsIndicator2,
          duplicateIconIv, duplicateRemoverBtn, freeSpaceTitleTv, freeSpaceTv, freeSpaceUnitTv,
          guideline, guideline13, guideline14, guideline4, imageView11, imageViewAV,
          imageViewIsAvInstall, ivWidgets, junkSizeTv, loadingAd, loadingAd2, loadingAd3, mediaBtn,
          mediaIconIv, nativeContainer, pager2, parentNativeContainerHost,
          parentNativeContainerHost2, riveLayout, scanningResultGroup, scanningTv, settingsBtn,
          shadowIv, switchRtcHome, textView10, textView11, textView12, textView13, textView14,
          textView15, textView16, textView17, textView18, textView19, textView20, textView44,
          textView50, textView54, textView56, textView57, usedSpaceTitleTv, usedSpaceTv);
    }
    // Turns the numeric id left from the failed lookup into its full resource name, of the form
    // package:id/name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. Callers that want to recover
    // from a layout missing a view must catch this type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The system-alert status text the home screen shows (alert_enable_tv). */
  public TextView getAlertEnableTv() {
    // Searches the tree on every call instead of reading a field, and alert_enable_tv is not among
    // the ids bind requires. So binding succeeds without this view, and this method then returns
    // null, which callers must check before use.
    return rootView.findViewById(R.id.alert_enable_tv);
  }
}
