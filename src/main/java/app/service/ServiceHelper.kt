package app.service

import ads.JsEventHandler
import ads.JsSession
import ads.JsSessionImpl
import ads.ValueConsumer
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.android.phonecleaner.ui.fragment.widget_frags.WidgetCompat
import config.ConfigFlags
import flags.FlagList
import flags.ValueSupplier
import logging.DebugLog

object ServiceHelper : ValueConsumer, ValueSupplier {


    /**
     * Matches by fully qualified class name. Since Android 8 getRunningServices reports only the
     * caller's own services, so this can only detect services of this app.
     */
    fun isServiceRunning(
        context: Context,
        anyServiceClass: Class<*>
    ): Boolean {
        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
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


    fun startServiceCompat(
        context: Context,
        anyServiceClass: Class<*>
    ) {
        // Skips the start when the service is already listed as running, so it is not started a
        // second time.
        val isRunning = isServiceRunning(context, anyServiceClass)
        if (!isRunning) {
            try {
                // a failure to start the service itself is ignored
                try {
                    // From API 26 a background app may not call startService, so the foreground
                    // variant is used there.
                    if (Build.VERSION.SDK_INT >= 26) {
                        WidgetCompat.startForegroundServiceCompat(
                            context,
                            Intent(context.applicationContext, anyServiceClass)
                        )
                    } else {
                        context.startService(Intent(context, anyServiceClass))
                    }
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Exception", "runService: " + Unit)
            }
        }
    }

    /**
     * The argument must be a JsSessionImpl or the casts throw. Every registered handler is removed
     * from the engine.
     */
    public override fun closeSession(hijriCalendar: Any?) {
        val session = hijriCalendar as JsSession
        DebugLog.debug("Ending javascript session.")
        val sessionImpl = session as JsSessionImpl
        for (entry in sessionImpl.registeredHandlers) {
            DebugLog.debug("Unregistering eventhandler: " + (entry.value as JsEventHandler).toString())
            sessionImpl.engine.unregisterHandler(entry.key as String, entry.value as JsEventHandler)
        }

        // Cleared after the loop rather than during it, so iteration is not disturbed; a second
        // call then finds nothing to unregister.
        sessionImpl.registeredHandlers.clear()

    }

    public override fun getLoadedVersion(): Any? {
        val context = FlagList.flags
        val version = ConfigFlags.instance.current().value()
        return version.toInt()
    }

}
