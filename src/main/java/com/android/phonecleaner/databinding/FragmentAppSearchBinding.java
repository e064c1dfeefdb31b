/*
 * Binds the search screen's views from fragment_app_search: a back arrow, a search EditText, a
 * results RecyclerView, and an image and text pair for the no-results state. inflate produces the
 * layout root and hands it to bind, which resolves all five views by id in a fixed order. A
 * missing view stops binding with a NullPointerException that names its resource; otherwise every
 * field is non-null and set once.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appbarArrowBackward;

  @NonNull
  public final ImageView imageViewNoSearchFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBarEditText;

  @NonNull
  public final TextView tvNoSearchFound;

  /**
   * Stores views that bind has already checked; because the constructor is private, no field is
   * ever null.
   */
  private FragmentAppSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appbarArrowBackward, @NonNull ImageView imageViewNoSearchFound,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchBarEditText,
      @NonNull TextView tvNoSearchFound) {
    this.rootView = rootView;
    this.appbarArrowBackward = appbarArrowBackward;
    this.imageViewNoSearchFound = imageViewNoSearchFound;
    this.recyclerView = recyclerView;
    this.searchBarEditText = searchBarEditText;
    this.tvNoSearchFound = tvNoSearchFound;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so the layout params from its XML are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order listed. With both the EditText and the no-results text missing,
      // the break happens at search_bar_edit_text, so only that id is reported.
      id = R.id.appbar_arrowBackward;
      ImageView appbarArrowBackward = ViewBindings.findChildViewById(rootView, id);
      if (appbarArrowBackward == null) {
        break missingId;
      }

      id = R.id.imageView_no_search_found;
      ImageView imageViewNoSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoSearchFound == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar_edit_text;
      EditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      id = R.id.tv_no_search_found;
      TextView tvNoSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchFound == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root class fails here
      // with ClassCastException.
      return new FragmentAppSearchBinding((ConstraintLayout) rootView, appbarArrowBackward,
          imageViewNoSearchFound, recyclerView, searchBarEditText, tvNoSearchFound);
    }
    // getResourceName gives the full package:type/name form, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
