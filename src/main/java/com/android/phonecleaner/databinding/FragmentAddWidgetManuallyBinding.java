/*
 * Links the fragment_add_widget_manually layout to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up eleven child views by id and
 * passes them, with the root, to the private constructor. Callers then read the views from final
 * fields instead of searching by id each time. If any required id is absent, bind throws rather
 * than returning a partly filled object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and every field of a built
 * instance holds a view that was found.
 */
public final class FragmentAddWidgetManuallyBinding {
  /**
   * The root view must be a ConstraintLayout, because bind casts to that type before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtnManuallyAddWidget;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ScrollView scrollView6;

  @NonNull
  public final TextView tVFileScanTitle;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final View view49;

  @NonNull
  public final View view50;

  @NonNull
  public final View viewTopFileScan;

  private FragmentAddWidgetManuallyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtnManuallyAddWidget, @NonNull ImageView imageView17,
      @NonNull ScrollView scrollView6, @NonNull TextView tVFileScanTitle,
      @NonNull TextView textView131, @NonNull TextView textView4, @NonNull TextView textView77,
      @NonNull TextView textView84, @NonNull View view49, @NonNull View view50,
      @NonNull View viewTopFileScan) {
    this.rootView = rootView;
    this.backBtnManuallyAddWidget = backBtnManuallyAddWidget;
    this.imageView17 = imageView17;
    this.scrollView6 = scrollView6;
    this.tVFileScanTitle = tVFileScanTitle;
    this.textView131 = textView131;
    this.textView4 = textView4;
    this.textView77 = textView77;
    this.textView84 = textView84;
    this.view49 = view49;
    this.view50 = view50;
    this.viewTopFileScan = viewTopFileScan;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWidgetManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWidgetManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the attach is done
    // separately below. When attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_add_widget_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddWidgetManuallyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id holds the last id tried. A break skips the return and carries that id to the error path:
    // if backBtnManuallyAddWidget is found but imageView17 is not, id is R.id.imageView17 at the
    // break.
    missingId: {
      id = R.id.backBtnManuallyAddWidget;
      AppCompatImageView backBtnManuallyAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (backBtnManuallyAddWidget == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.scrollView6;
      ScrollView scrollView6 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView6 == null) {
        break missingId;
      }

      id = R.id.tVFileScanTitle;
      TextView tVFileScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tVFileScanTitle == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = ViewBindings.findChildViewById(rootView, id);
      if (textView131 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.view49;
      View view49 = ViewBindings.findChildViewById(rootView, id);
      if (view49 == null) {
        break missingId;
      }

      id = R.id.view50;
      View view50 = ViewBindings.findChildViewById(rootView, id);
      if (view50 == null) {
        break missingId;
      }

      id = R.id.viewTopFileScan;
      View viewTopFileScan = ViewBindings.findChildViewById(rootView, id);
      if (viewTopFileScan == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentAddWidgetManuallyBinding((ConstraintLayout) rootView,
          backBtnManuallyAddWidget, imageView17, scrollView6, tVFileScanTitle, textView131,
          textView4, textView77, textView84, view49, view50, viewTopFileScan);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message names the
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
