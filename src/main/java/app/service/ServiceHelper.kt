/*
 * Starts a service by class only when the activity manager does not already list it as running. On
 * API 26 and up, the start is routed through WidgetCompat's foreground-start helper, and older
 * versions call startService. Both calls are stateless, static for Java callers, and share no
 * fields.
 */
package app.service

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.android.phonecleaner.ui.fragment.widget_frags.WidgetCompat

object ServiceHelper {


    @JvmStatic fun isServiceRunning(
        context: Context,
        anyServiceClass: Class<*>
    ): Boolean {
        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches on the fully qualified class name. On API 26 and up, getRunningServices reports
        // only the caller's own services.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (anyServiceClass.name == service.service.className) {
                Log.d(
                    "isMyServiceRunning",
                    "isMyServiceRunning: true  " + service.service.className
                )
                return true
            }
        }
        return false
    }


    @JvmStatic fun startServiceCompat(
        context: Context,
        anyServiceClass: Class<*>
    ) {
        // If the service is already listed as running, no new start is requested, so repeated
        // calls do not send duplicate start intents.
        val isRunning = isServiceRunning(context, anyServiceClass)
        if (!isRunning) {
            try {
                // a failure to start the service itself is logged
                try {
                    if (Build.VERSION.SDK_INT >= 26) {
                        WidgetCompat.startForegroundServiceCompat(
                            context,
                            Intent(context.applicationContext, anyServiceClass)
                        )
                    } else {
                        context.startService(Intent(context, anyServiceClass))
                    }
                } catch (e: Exception) {
                    // A failed start is only logged; the exception is not rethrown to the caller.
                    Log.e("ServiceHelper", "startServiceCompat: " + anyServiceClass.name, e)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Exception", "runService: " + Unit)
            }
        }
    }

}
