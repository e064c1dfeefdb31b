/*
 * Binds the views of the fragment_app_cleaner layout to final, typed fields so callers reach them
 * without repeated id lookups. A caller either passes a LayoutInflater to inflate, which inflates
 * the layout and hands its root to bind, or passes an already inflated root straight to bind. bind
 * looks up the fourteen required views in a fixed order and builds the instance only when all are
 * found; otherwise it throws and names the first id that is missing.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppCleanerBinding {
  /**
   * Root of the layout, held privately and exposed only through getRoot; bind requires it to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtnAppCleaner;

  @NonNull
  public final AppCompatButton btnCleanAppCleaner;

  @NonNull
  public final ConstraintLayout clCleaner1;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CircularProgressIndicator progressBarAppCleaner;

  @NonNull
  public final RecyclerView rvAppCleanerList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnalyzePath;

  @NonNull
  public final TextView tvAnalyzing;

  @NonNull
  public final TextView tvAppCleanerName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so an instance can only come from inflate or bind, which have already checked that
   * every view is non-null.
   */
  private FragmentAppCleanerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backBtnAppCleaner, @NonNull AppCompatButton btnCleanAppCleaner,
      @NonNull ConstraintLayout clCleaner1, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivDel, @NonNull NestedScrollView nestedScroll,
      @NonNull CircularProgressIndicator progressBarAppCleaner, @NonNull RecyclerView rvAppCleanerList,
      @NonNull Toolbar toolbar, @NonNull TextView tvAnalyzePath, @NonNull TextView tvAnalyzing,
      @NonNull TextView tvAppCleanerName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtnAppCleaner = backBtnAppCleaner;
    this.btnCleanAppCleaner = btnCleanAppCleaner;
    this.clCleaner1 = clCleaner1;
    this.collapsingToolbar = collapsingToolbar;
    this.ivDel = ivDel;
    this.nestedScroll = nestedScroll;
    this.progressBarAppCleaner = progressBarAppCleaner;
    this.rvAppCleanerList = rvAppCleanerList;
    this.toolbar = toolbar;
    this.tvAnalyzePath = tvAnalyzePath;
    this.tvAnalyzing = tvAnalyzing;
    this.tvAppCleanerName = tvAppCleanerName;
    this.tvProgress = tvProgress;
  }

  /**
   * Returns the view that was passed to bind, not a new inflation, so repeated calls give the same
   * object.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent rather than the layout root, and bind needs the root. Passing parent still lets
    // layout params be created for that container.
    View root = inflater.inflate(R.layout.fragment_app_cleaner, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppCleanerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup shares one failure path: success returns from inside the block, so the code
    // after it runs only after a break.
    missingId: {
      // Setting id before each lookup keeps it equal to the view being sought. For example, if
      // appBar is found but backBtnAppCleaner is not, the message names backBtnAppCleaner.
      id = R.id.appBar;
      // The generic result is assigned to a typed variable, so a view of the wrong class under
      // this id throws ClassCastException instead of breaking out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtnAppCleaner;
      ImageView backBtnAppCleaner = ViewBindings.findChildViewById(rootView, id);
      if (backBtnAppCleaner == null) {
        break missingId;
      }

      id = R.id.btnCleanAppCleaner;
      AppCompatButton btnCleanAppCleaner = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanAppCleaner == null) {
        break missingId;
      }

      id = R.id.cl_cleaner1;
      ConstraintLayout clCleaner1 = ViewBindings.findChildViewById(rootView, id);
      if (clCleaner1 == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar_app_cleaner;
      CircularProgressIndicator progressBarAppCleaner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAppCleaner == null) {
        break missingId;
      }

      id = R.id.rvAppCleanerList;
      RecyclerView rvAppCleanerList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppCleanerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAnalyzePath;
      TextView tvAnalyzePath = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzePath == null) {
        break missingId;
      }

      id = R.id.tvAnalyzing;
      TextView tvAnalyzing = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzing == null) {
        break missingId;
      }

      id = R.id.tvAppCleanerName;
      TextView tvAppCleanerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCleanerName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root class throws
      // ClassCastException here after all lookups have passed.
      return new FragmentAppCleanerBinding((CoordinatorLayout) rootView, appBar,
          backBtnAppCleaner, btnCleanAppCleaner, clCleaner1, collapsingToolbar, ivDel, nestedScroll,
          progressBarAppCleaner, rvAppCleanerList, toolbar, tvAnalyzePath, tvAnalyzing,
          tvAppCleanerName, tvProgress);
    }
    // Converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time rather than leaving a null field to be used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
