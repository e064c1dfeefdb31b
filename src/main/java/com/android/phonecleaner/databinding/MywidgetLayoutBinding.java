/*
 * Binds the mywidget_layout resource, whose root is a LinearLayout, to twelve typed child
 * references: one LinearLayout, three ProgressBars, three RelativeLayouts and five TextViews.
 * inflate builds the view tree and defers to bind. bind searches for each child by ID in a fixed
 * order and either returns an instance with every field set or throws, naming the first ID it
 * could not find.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class MywidgetLayoutBinding {
  /**
   * Kept private. Callers reach the root only through getRootLayout, which returns it as a
   * LinearLayout, or getRoot, which returns it as a View.
   */
  private final LinearLayout rootView;

  public final LinearLayout ll2;

  public final ProgressBar pb1;

  public final ProgressBar pb2;

  public final ProgressBar pb3;

  public final RelativeLayout rl1;

  public final RelativeLayout rl2;

  public final RelativeLayout rl3;

  public final TextView tvWidgetDate;

  public final TextView tvWidgetJunk;

  public final TextView tvWidgetPowerSave;

  public final TextView tvWidgetRamBoost;

  public final TextView tvWidgetTime;

  private MywidgetLayoutBinding(LinearLayout rootView, LinearLayout ll2,
      ProgressBar pb1, ProgressBar pb2, ProgressBar pb3,
      RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
      TextView tvWidgetDate, TextView tvWidgetJunk,
      TextView tvWidgetPowerSave, TextView tvWidgetRamBoost,
      TextView tvWidgetTime) {
    this.rootView = rootView;
    this.ll2 = ll2;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvWidgetDate = tvWidgetDate;
    this.tvWidgetJunk = tvWidgetJunk;
    this.tvWidgetPowerSave = tvWidgetPowerSave;
    this.tvWidgetRamBoost = tvWidgetRamBoost;
    this.tvWidgetTime = tvWidgetTime;
  }

  /**
   * Same object as getRootLayout, typed as View for code that handles bindings generically.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is created without layout params from a container and left
   * detached.
   */
  public static MywidgetLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MywidgetLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so the call returns this layout's own root. It is added to
    // the parent only afterwards, and only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mywidget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MywidgetLayoutBinding bind(View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: any null result jumps past the return to
    // the error path, with id already set. For example, if the layout lacked tvWidgetJunk, the
    // first eight lookups would succeed, id would be left at R.id.tvWidgetJunk, and the exception
    // would name that ID.
    missingId: {
      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.pb1;
      // Each cast like this one throws ClassCastException, not the NullPointerException below, if
      // the view found under the ID is of another class.
      ProgressBar pb1 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb1);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb2;
      ProgressBar pb2 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb2);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.pb3;
      ProgressBar pb3 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb3);
      if (pb3 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl1);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl2);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl3);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tvWidgetDate;
      TextView tvWidgetDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWidgetDate);
      if (tvWidgetDate == null) {
        break missingId;
      }

      id = R.id.tvWidgetJunk;
      TextView tvWidgetJunk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWidgetJunk);
      if (tvWidgetJunk == null) {
        break missingId;
      }

      id = R.id.tvWidgetPowerSave;
      TextView tvWidgetPowerSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWidgetPowerSave);
      if (tvWidgetPowerSave == null) {
        break missingId;
      }

      id = R.id.tvWidgetRamBoost;
      TextView tvWidgetRamBoost = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWidgetRamBoost);
      if (tvWidgetRamBoost == null) {
        break missingId;
      }

      id = R.id.tvWidgetTime;
      TextView tvWidgetTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWidgetTime);
      if (tvWidgetTime == null) {
        break missingId;
      }

      // Returned only after all twelve lookups find their views. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new MywidgetLayoutBinding((LinearLayout) rootView, ll2, pb1, pb2, pb3, rl1, rl2, rl3,
          tvWidgetDate, tvWidgetJunk, tvWidgetPowerSave, tvWidgetRamBoost, tvWidgetTime);
    }
    // getResourceName converts the stored ID into its resource name so the error points at the XML
    // element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
