/*
 * Holds typed references to the views of the fragment_cpu layout so callers reach them without
 * repeated lookups. A caller either calls inflate, which builds the layout and hands its root to
 * bind, or calls bind directly on a root it already has. bind finds twelve required children by id
 * in a fixed order and builds the binding only once all are present; otherwise it throws, naming
 * the first missing id. The root must be a ConstraintLayout, and all fields are final, so a
 * binding never changes after it is made.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.android.phonecleaner.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentCpuBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot and getRootView; it is
   * the same object that was passed to bind.
   */
  private final ConstraintLayout rootView;

  public final RiveAnimationView animationCpuCoolingRav;

  public final ImageView backBtn;

  /**
   * A child found by its own id under the root, so it is a different view from rootView even
   * though both are ConstraintLayouts.
   */
  public final ConstraintLayout constraintLayout;

  /**
   * Setting a ConstraintLayout Group's visibility applies to every view it references, so the
   * three Group fields let callers switch sets of views as units.
   */
  public final Group coolingDoneGroup;

  public final Group cpuCoolingGroup;

  public final ImageView icCoolingDone;

  public final CircularProgressIndicator progressBar;

  public final TextView progressText;

  public final Group scanningAppsGroup;

  public final TextView txtCoolingCpu;

  public final TextView txtDataScanning;

  public final TextView txtDone;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only references it has
   * already checked for null.
   */
  private FragmentCpuBinding(ConstraintLayout rootView,
      RiveAnimationView animationCpuCoolingRav, ImageView backBtn,
      ConstraintLayout constraintLayout, Group coolingDoneGroup,
      Group cpuCoolingGroup, ImageView icCoolingDone,
      CircularProgressIndicator progressBar, TextView progressText,
      Group scanningAppsGroup, TextView txtCoolingCpu,
      TextView txtDataScanning, TextView txtDone) {
    this.rootView = rootView;
    this.animationCpuCoolingRav = animationCpuCoolingRav;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.coolingDoneGroup = coolingDoneGroup;
    this.cpuCoolingGroup = cpuCoolingGroup;
    this.icCoolingDone = icCoolingDone;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.scanningAppsGroup = scanningAppsGroup;
    this.txtCoolingCpu = txtCoolingCpu;
    this.txtDataScanning = txtDataScanning;
    this.txtDone = txtDone;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static FragmentCpuBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentCpuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is passed only so its layout params apply to
    // the root, and attaching is done below. If attachToParent is true with a null parent, addView
    // is called on null and throws.
    View root = inflater.inflate(R.layout.fragment_cpu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCpuBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, skipping the return and falling through to the error path.
    missingId: {
      id = R.id.animation_cpu_cooling_rav;
      RiveAnimationView animationCpuCoolingRav = ViewBindings.findChildViewById(rootView, id);
      if (animationCpuCoolingRav == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cooling_done_group;
      Group coolingDoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (coolingDoneGroup == null) {
        break missingId;
      }

      id = R.id.cpu_cooling_group;
      Group cpuCoolingGroup = ViewBindings.findChildViewById(rootView, id);
      if (cpuCoolingGroup == null) {
        break missingId;
      }

      id = R.id.ic_cooling_done;
      ImageView icCoolingDone = ViewBindings.findChildViewById(rootView, id);
      if (icCoolingDone == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.scanning_apps_group;
      Group scanningAppsGroup = ViewBindings.findChildViewById(rootView, id);
      if (scanningAppsGroup == null) {
        break missingId;
      }

      id = R.id.txt_cooling_cpu;
      TextView txtCoolingCpu = ViewBindings.findChildViewById(rootView, id);
      if (txtCoolingCpu == null) {
        break missingId;
      }

      id = R.id.txt_data_scanning;
      TextView txtDataScanning = ViewBindings.findChildViewById(rootView, id);
      if (txtDataScanning == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCpuBinding((ConstraintLayout) rootView, animationCpuCoolingRav, backBtn,
          constraintLayout, coolingDoneGroup, cpuCoolingGroup, icCoolingDone, progressBar,
          progressText, scanningAppsGroup, txtCoolingCpu, txtDataScanning, txtDone);
    }
    // For example, if animation_cpu_cooling_rav is found but back_btn is absent, id holds
    // R.id.back_btn and the message ends with that resource's full package:id/back_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
