/*
 * Binds the installed_apk_kunk_child_item_layout views to typed fields: an image, a check box and
 * two text views under a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * its root to bind, and bind can also take a root inflated elsewhere. bind finds each child by id
 * in a fixed order and throws NullPointerException naming the first id it cannot find, so every
 * field of a returned binding is non-null.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class InstalledApkKunkChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final CheckBox installationApkChildCheckBox;

  @NonNull
  public final TextView installedApkJunkFileNameTv;

  @NonNull
  public final TextView installedApkJunkFileSizeTv;

  private InstalledApkKunkChildItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14, @NonNull CheckBox installationApkChildCheckBox,
      @NonNull TextView installedApkJunkFileNameTv, @NonNull TextView installedApkJunkFileSizeTv) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.installationApkChildCheckBox = installationApkChildCheckBox;
    this.installedApkJunkFileNameTv = installedApkJunkFileNameTv;
    this.installedApkJunkFileSizeTv = installedApkJunkFileSizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstalledApkKunkChildItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a null result leaves it naming that view; if both text
    // views are missing, the message names installed_apk_junk_file_name_tv because it is checked
    // first.
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.installation_apk_child_check_box;
      CheckBox installationApkChildCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (installationApkChildCheckBox == null) {
        break missingId;
      }

      id = R.id.installed_apk_junk_file_name_tv;
      TextView installedApkJunkFileNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (installedApkJunkFileNameTv == null) {
        break missingId;
      }

      id = R.id.installed_apk_junk_file_size_tv;
      TextView installedApkJunkFileSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (installedApkJunkFileSizeTv == null) {
        break missingId;
      }

      return new InstalledApkKunkChildItemLayoutBinding((ConstraintLayout) rootView, imageView14,
          installationApkChildCheckBox, installedApkJunkFileNameTv, installedApkJunkFileSizeTv);
    }
    // getResourceName turns the int id into a package:id/name string for the message, and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InstalledApkKunkChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstalledApkKunkChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root LayoutParams from its layout
    // attributes, yet returns the root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.installed_apk_kunk_child_item_layout, parent, false);
    // The root is added here by hand, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
