/*
 * Handles the ACTION_EXIT broadcast by setting the stored notification-service flag to false and
 * stopping NotificationService. Because the flag is cleared, BootUpReceiver will not start the
 * service again. Any other action, or a null action, is ignored.
 */
package com.android.phonecleaner.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.phonecleaner.services.NotificationService;
import com.android.phonecleaner.utils.AkPref;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationActionReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      Log.i("monReceive", "NotificationActionReceiver: ");
      if (intent.getAction() != null) {
         String action = intent.getAction();
         // The hashCode comparison is a cheap first test; equals makes the final match.
         if (action != null && action.hashCode() == -529143417 && action.equals("ACTION_EXIT")) {
            (new Intent()).setAction("ACTION_EXIT");
            AkPref pref = new AkPref(context);
            pref.setboolean(pref.getNotificationServiceKey(), false);
            context.stopService(new Intent(context, NotificationService.class));
         }
      }

   }
}
