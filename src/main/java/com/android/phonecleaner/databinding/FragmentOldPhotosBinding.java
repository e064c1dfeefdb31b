/*
 * Gives typed access to the eight child views of the fragment_old_photos layout and to its root.
 * Either inflate overload builds the tree and passes it to bind. bind resolves each id in order
 * and, through a labeled block, either constructs the object or throws naming the first absent id.
 * No state is kept beyond the view references.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOldPhotosBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as ConstraintLayout. If the layout gives this id another view type, the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout deleteOldImagesBtnLayout;

  /**
   * Handed out as found: this class sets no adapter or layout manager on it, and a RecyclerView
   * shows no items without both.
   */
  @NonNull
  public final RecyclerView oldImagesRv;

  @NonNull
  public final ImageView selectAllBtn;

  @NonNull
  public final TextView selectedInfoTv;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView144;

  /**
   * Private, so every instance comes from bind with all nine views resolved.
   */
  private FragmentOldPhotosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout deleteOldImagesBtnLayout, @NonNull RecyclerView oldImagesRv,
      @NonNull ImageView selectAllBtn, @NonNull TextView selectedInfoTv,
      @NonNull TextView textView14, @NonNull TextView textView144) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.deleteOldImagesBtnLayout = deleteOldImagesBtnLayout;
    this.oldImagesRv = oldImagesRv;
    this.selectAllBtn = selectAllBtn;
    this.selectedInfoTv = selectedInfoTv;
    this.textView14 = textView14;
    this.textView144 = textView144;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here, so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_old_photos, parent, false);
    // parent may be null only while attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldPhotosBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first missing one, reports its resource name.
    int id;
    // If, say, back_btn and constraintLayout resolve but delete_old_images_btn_layout does not, id
    // equals R.id.delete_old_images_btn_layout at the break, and the message names it.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.delete_old_images_btn_layout;
      ConstraintLayout deleteOldImagesBtnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteOldImagesBtnLayout == null) {
        break missingId;
      }

      id = R.id.old_images_rv;
      RecyclerView oldImagesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (oldImagesRv == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      ImageView selectAllBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.selected_info_tv;
      TextView selectedInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedInfoTv == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      // Reached only with all eight children found. rootView must be a ConstraintLayout for this
      // cast to succeed.
      return new FragmentOldPhotosBinding((ConstraintLayout) rootView, backBtn, constraintLayout,
          deleteOldImagesBtnLayout, oldImagesRv, selectAllBtn, selectedInfoTv, textView14,
          textView144);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
