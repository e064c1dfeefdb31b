/*
 * Static helpers for joining three strings and for reading the host activity's default view model
 * creation extras, plus an aa.e_2 implementation whose b delegates to
 * FirebaseInstallationsRegistrar.a.
 */
package com.android.phonecleaner.ui.appStats;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class CreationExtrasHelper implements aa.e_2 {

  public static String concat3(String str1, String str2, String str3) {
    return str1+ str2 + str3;
  }

  public static CreationExtras getActivityCreationExtras(Fragment $this$activityCreationExtras, String activityCreationExtraMessage) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so call this only while it is attached.
        CreationExtras creationExtras = $this$activityCreationExtras.requireActivity().getDefaultViewModelCreationExtras();
      xc.i_2.e(activityCreationExtraMessage, creationExtras);
      return creationExtras;
    }


  @Override
  public Object b(aa.x_2 container) {
    return FirebaseInstallationsRegistrar.a(container);
  }
}
