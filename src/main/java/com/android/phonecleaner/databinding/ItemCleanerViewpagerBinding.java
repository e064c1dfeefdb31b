/*
 * Binds the item_cleaner_viewpager layout, whose root is a CardView, to a button, three image
 * views and two text views. inflate builds the layout and hands the root to bind, which finds each
 * child by id in a fixed order and throws NullPointerException naming the first missing id. The
 * field clItemCleanerViewpager is not looked up: it is the root itself, so it and getRoot() return
 * the same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCleanerViewpagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnItemCleaner;

  /**
   * Same object as rootView, so changes made through either reference act on the one card.
   */
  @NonNull
  public final CardView clItemCleanerViewpager;

  @NonNull
  public final ImageView ivIllii;

  @NonNull
  public final ImageView ivItemCleanerIcon;

  @NonNull
  public final ImageView ivItemCleanerImg;

  @NonNull
  public final TextView tvItemCleanerT1;

  @NonNull
  public final TextView tvItemCleanerT2;

  private ItemCleanerViewpagerBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnItemCleaner, @NonNull CardView clItemCleanerViewpager,
      @NonNull ImageView ivIllii, @NonNull ImageView ivItemCleanerIcon,
      @NonNull ImageView ivItemCleanerImg, @NonNull TextView tvItemCleanerT1,
      @NonNull TextView tvItemCleanerT2) {
    this.rootView = rootView;
    this.btnItemCleaner = btnItemCleaner;
    this.clItemCleanerViewpager = clItemCleanerViewpager;
    this.ivIllii = ivIllii;
    this.ivItemCleanerIcon = ivItemCleanerIcon;
    this.ivItemCleanerImg = ivItemCleanerImg;
    this.tvItemCleanerT1 = tvItemCleanerT1;
    this.tvItemCleanerT2 = tvItemCleanerT2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanerViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btn_item_cleaner, ivIllii, iv_item_cleaner_icon, iv_item_cleaner_img,
    // tv_item_cleaner_t1, tv_item_cleaner_t2; the first null breaks out with id still holding that
    // view's id.
    missingId: {
      id = R.id.btn_item_cleaner;
      AppCompatButton btnItemCleaner = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnItemCleaner == null) {
        break missingId;
      }

      // No lookup is made for this field; findChildViewById searches only views below the root, so
      // the root is cast and reused instead. This cast throws ClassCastException if the root is
      // not a CardView, and it runs before the remaining children are checked.
      CardView clItemCleanerViewpager = (CardView) rootView;

      id = R.id.ivIllii;
      ImageView ivIllii = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIllii == null) {
        break missingId;
      }

      id = R.id.iv_item_cleaner_icon;
      ImageView ivItemCleanerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemCleanerIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_cleaner_img;
      ImageView ivItemCleanerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemCleanerImg == null) {
        break missingId;
      }

      id = R.id.tv_item_cleaner_t1;
      TextView tvItemCleanerT1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemCleanerT1 == null) {
        break missingId;
      }

      id = R.id.tv_item_cleaner_t2;
      TextView tvItemCleanerT2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemCleanerT2 == null) {
        break missingId;
      }

      return new ItemCleanerViewpagerBinding((CardView) rootView, btnItemCleaner,
          clItemCleanerViewpager, ivIllii, ivItemCleanerIcon, ivItemCleanerImg, tvItemCleanerT1,
          tvItemCleanerT2);
    }
    // Only reached by a break; when ivIllii is the first absent view, the text is the fixed prefix
    // followed by ivIllii's name in package:id/ivIllii form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCleanerViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanerViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the CardView root gets LayoutParams from its layout attributes;
    // attach stays false so the call returns the root, not the parent.
    View root = inflater.inflate(R.layout.item_cleaner_viewpager, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
