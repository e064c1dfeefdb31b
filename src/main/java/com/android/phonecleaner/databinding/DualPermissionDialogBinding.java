/*
 * Holds typed references to the views of the dual_permission_dialog layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated root straight to bind. bind looks up thirteen child views in a fixed order and
 * builds the object only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class DualPermissionDialogBinding {
  /**
   * Root of the bound tree, handed out through getRoot; bind casts it to ConstraintLayout, so the
   * layout's root must be that class.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor and is never null, because bind throws before
   * construction if any lookup fails.
   */
  public final ImageView crossDialogBtn;

  public final ConstraintLayout firstPermissionLayout;

  public final TextView firstPermissionStatementTv;

  public final TextView firstPermissionTitleTv;

  public final ImageView imageView;

  public final ImageView nextArrowFirstPermissionBtn;

  public final ImageView nextArrowSecondPermissionBtn;

  public final TextView permissionTitleTv;

  public final ConstraintLayout secondPermissionLayout;

  public final TextView secondPermissionStatementTv;

  public final TextView secondPermissionTitleTv;

  public final TextView step2Tv;

  public final TextView textView2;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DualPermissionDialogBinding(ConstraintLayout rootView,
      ImageView crossDialogBtn, ConstraintLayout firstPermissionLayout,
      TextView firstPermissionStatementTv, TextView firstPermissionTitleTv,
      ImageView imageView, ImageView nextArrowFirstPermissionBtn,
      ImageView nextArrowSecondPermissionBtn, TextView permissionTitleTv,
      ConstraintLayout secondPermissionLayout,
      TextView secondPermissionStatementTv, TextView secondPermissionTitleTv,
      TextView step2Tv, TextView textView2) {
    this.rootView = rootView;
    this.crossDialogBtn = crossDialogBtn;
    this.firstPermissionLayout = firstPermissionLayout;
    this.firstPermissionStatementTv = firstPermissionStatementTv;
    this.firstPermissionTitleTv = firstPermissionTitleTv;
    this.imageView = imageView;
    this.nextArrowFirstPermissionBtn = nextArrowFirstPermissionBtn;
    this.nextArrowSecondPermissionBtn = nextArrowSecondPermissionBtn;
    this.permissionTitleTv = permissionTitleTv;
    this.secondPermissionLayout = secondPermissionLayout;
    this.secondPermissionStatementTv = secondPermissionStatementTv;
    this.secondPermissionTitleTv = secondPermissionTitleTv;
    this.step2Tv = step2Tv;
    this.textView2 = textView2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place getRoot() in a view
   * tree itself.
   */
  public static DualPermissionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView.
   */
  public static DualPermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params without
    // adding it, and the inflater then returns the layout's own root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.dual_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DualPermissionDialogBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the throw below with id still holding the
    // ID being searched.
    missingId: {
      // id is set before each lookup: if cross_dialog_btn is found but first_permission_layout is
      // not, the break leaves id at R.id.first_permission_layout and the message names that view.
      id = R.id.cross_dialog_btn;
      // findChildViewById searches the children of rootView, not rootView itself; if the found
      // view has another class, the cast throws ClassCastException instead of the message below.
      ImageView crossDialogBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cross_dialog_btn);
      if (crossDialogBtn == null) {
        break missingId;
      }

      id = R.id.first_permission_layout;
      ConstraintLayout firstPermissionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.first_permission_layout);
      if (firstPermissionLayout == null) {
        break missingId;
      }

      id = R.id.first_permission_statement_tv;
      TextView firstPermissionStatementTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.first_permission_statement_tv);
      if (firstPermissionStatementTv == null) {
        break missingId;
      }

      id = R.id.first_permission_title_tv;
      TextView firstPermissionTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.first_permission_title_tv);
      if (firstPermissionTitleTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.next_arrow_first_permission_btn;
      ImageView nextArrowFirstPermissionBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.next_arrow_first_permission_btn);
      if (nextArrowFirstPermissionBtn == null) {
        break missingId;
      }

      id = R.id.next_arrow_second_permission_btn;
      ImageView nextArrowSecondPermissionBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.next_arrow_second_permission_btn);
      if (nextArrowSecondPermissionBtn == null) {
        break missingId;
      }

      id = R.id.permission_title_tv;
      TextView permissionTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_title_tv);
      if (permissionTitleTv == null) {
        break missingId;
      }

      id = R.id.second_permission_layout;
      ConstraintLayout secondPermissionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.second_permission_layout);
      if (secondPermissionLayout == null) {
        break missingId;
      }

      id = R.id.second_permission_statement_tv;
      TextView secondPermissionStatementTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_permission_statement_tv);
      if (secondPermissionStatementTv == null) {
        break missingId;
      }

      id = R.id.second_permission_title_tv;
      TextView secondPermissionTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_permission_title_tv);
      if (secondPermissionTitleTv == null) {
        break missingId;
      }

      id = R.id.step_2_tv;
      TextView step2Tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_2_tv);
      if (step2Tv == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new DualPermissionDialogBinding((ConstraintLayout) rootView, crossDialogBtn,
          firstPermissionLayout, firstPermissionStatementTv, firstPermissionTitleTv, imageView,
          nextArrowFirstPermissionBtn, nextArrowSecondPermissionBtn, permissionTitleTv,
          secondPermissionLayout, secondPermissionStatementTv, secondPermissionTitleTv, step2Tv,
          textView2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
