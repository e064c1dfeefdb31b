/*
 * Binds the fragment_add_widget layout and exposes twenty-four of its views as public final
 * fields: four TextView buttons, nine ImageViews, six more TextViews and five plain Views. Both
 * inflate overloads delegate to bind, which looks up each ID among the root's children in a fixed
 * sequence. The first lookup that returns null ends the sequence and produces a
 * NullPointerException naming that ID. Only a complete set reaches the private constructor.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddWidgetBinding {
  /**
   * Private root returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView btnAddWdgt;

  public final TextView btnAddWdgtBat;

  public final TextView btnAddWdgtCpuTemp;

  public final TextView btnAddWdgtStorage;

  public final ImageView imageView103;

  public final ImageView imageView12;

  public final ImageView imageView13;

  public final ImageView imageView17;

  public final ImageView imageView18;

  public final ImageView imageView19;

  public final ImageView imageView20;

  public final ImageView imageView21;

  public final ImageView imageView22;

  public final TextView textBackAddWidgets;

  public final TextView textView134;

  public final TextView textView136;

  public final TextView textView53;

  public final TextView textView55;

  public final TextView tvViewAddManually;

  /**
   * view4 through view7 and viewAddManually are typed as plain View, so bind does no cast for them
   * and they work whatever widget class the layout uses.
   */
  public final View view4;

  public final View view5;

  public final View view6;

  public final View view7;

  public final View viewAddManually;

  /**
   * Private; the argument order must match the call at the end of bind, because many parameters
   * share a type and a swap would still compile but assign the wrong views to fields.
   */
  private FragmentAddWidgetBinding(ConstraintLayout rootView,
      TextView btnAddWdgt, TextView btnAddWdgtBat,
      TextView btnAddWdgtCpuTemp, TextView btnAddWdgtStorage,
      ImageView imageView103, ImageView imageView12, ImageView imageView13,
      ImageView imageView17, ImageView imageView18, ImageView imageView19,
      ImageView imageView20, ImageView imageView21, ImageView imageView22,
      TextView textBackAddWidgets, TextView textView134,
      TextView textView136, TextView textView53, TextView textView55,
      TextView tvViewAddManually, View view4, View view5,
      View view6, View view7, View viewAddManually) {
    this.rootView = rootView;
    this.btnAddWdgt = btnAddWdgt;
    this.btnAddWdgtBat = btnAddWdgtBat;
    this.btnAddWdgtCpuTemp = btnAddWdgtCpuTemp;
    this.btnAddWdgtStorage = btnAddWdgtStorage;
    this.imageView103 = imageView103;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.textBackAddWidgets = textBackAddWidgets;
    this.textView134 = textView134;
    this.textView136 = textView136;
    this.textView53 = textView53;
    this.textView55 = textView55;
    this.tvViewAddManually = tvViewAddManually;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.viewAddManually = viewAddManually;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent supplies layout params for the root and it is left
   * unattached.
   */
  public static FragmentAddWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAddWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root; with true it
    // would return parent, and bind would search parent's tree instead.
    View root = inflater.inflate(R.layout.fragment_add_widget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the root joins parent here with the layout params worked out
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a fragment_add_widget root inflated anywhere; it does not inflate and only searches
   * the existing tree.
   */
  public static FragmentAddWidgetBinding bind(View rootView) {
    int id;
    // Each step records the ID before searching, so a break carries the ID of the view that was
    // not found to the throw after the block.
    missingId: {
      id = R.id.btnAddWdgt;
      TextView btnAddWdgt = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAddWdgt);
      if (btnAddWdgt == null) {
        break missingId;
      }

      id = R.id.btnAddWdgtBat;
      TextView btnAddWdgtBat = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAddWdgtBat);
      if (btnAddWdgtBat == null) {
        break missingId;
      }

      id = R.id.btnAddWdgtCpuTemp;
      TextView btnAddWdgtCpuTemp = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAddWdgtCpuTemp);
      if (btnAddWdgtCpuTemp == null) {
        break missingId;
      }

      id = R.id.btnAddWdgtStorage;
      TextView btnAddWdgtStorage = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAddWdgtStorage);
      if (btnAddWdgtStorage == null) {
        break missingId;
      }

      id = R.id.imageView103;
      ImageView imageView103 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView103);
      if (imageView103 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView12);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView13);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView17);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView18);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView19);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView20);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView21);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView22);
      if (imageView22 == null) {
        break missingId;
      }

      // The lookup order only decides which missing ID is reported first; fields are matched by
      // position in the constructor call, not by this order.
      id = R.id.textBackAddWidgets;
      TextView textBackAddWidgets = (TextView) ViewBindings.findChildViewById(rootView, R.id.textBackAddWidgets);
      if (textBackAddWidgets == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView134);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.textView136;
      TextView textView136 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView136);
      if (textView136 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView53);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView55);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.tvViewAddManually;
      TextView tvViewAddManually = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvViewAddManually);
      if (tvViewAddManually == null) {
        break missingId;
      }

      id = R.id.view4;
      // No cast here because the result is already a View, so only the null check can fail.
      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, R.id.view7);
      if (view7 == null) {
        break missingId;
      }

      // Last lookup; if every earlier one succeeded and this fails, the message names
      // viewAddManually.
      id = R.id.viewAddManually;
      View viewAddManually = ViewBindings.findChildViewById(rootView, R.id.viewAddManually);
      if (viewAddManually == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views.
      return new FragmentAddWidgetBinding((ConstraintLayout) rootView, btnAddWdgt, btnAddWdgtBat,
          btnAddWdgtCpuTemp, btnAddWdgtStorage, imageView103, imageView12, imageView13, imageView17,
          imageView18, imageView19, imageView20, imageView21, imageView22, textBackAddWidgets,
          textView134, textView136, textView53, textView55, tvViewAddManually, view4, view5, view6,
          view7, viewAddManually);
    }
    // Turns id into its resource name; getResourceName throws Resources.NotFoundException instead
    // if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
