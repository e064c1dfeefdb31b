/*
 * For any broadcast it receives, without checking the action, it logs and then starts
 * NotificationService through AkUtils.runService, but only when the notification-service flag
 * stored in AkPref is true.
 */
package com.android.phonecleaner.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.phonecleaner.services.NotificationService;
import com.android.phonecleaner.utils.AkPref;
import com.android.phonecleaner.utils.AkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BootUpReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      boolean serviceEnabled;
      Log.d("onReceiveBoot", "onReceive: Cleaner 2023 BootUpReceiver");
      AkPref pref = new AkPref(context);
      // Reading the stored flag means a service that the user stopped through
      // NotificationActionReceiver's exit action, which clears this flag, is not started again.
      if (pref.getboolean(pref.getNotificationServiceKey())) {
         serviceEnabled = true;
      } else {
         serviceEnabled = false;
      }

      if (serviceEnabled) {
         (new AkUtils()).runService(context, NotificationService.class);
      }

   }
}
