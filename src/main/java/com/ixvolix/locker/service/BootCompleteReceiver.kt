/*
 * Restarts the app lock service after the device boots. It does so only if the app may draw
 * overlays, holds usage-stats access and has at least one entry in its app database. The
 * permission checks run on the broadcast thread; the database read runs in an IO coroutine, and
 * the service start switches back to the main thread.
 */
package com.ixvolix.locker.service

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import foreground.BaseReceiver
import app.service.ServiceHelper
import appdb.AppDataDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BootCompleteReceiver : BaseReceiver() {

   lateinit var appDataDao: AppDataDao

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // Start your service here
            if (Settings.canDrawOverlays(context)) {
                var granted = false
                // A missing package leaves granted false, so the service is not started.
                try {
                    val packageManager = context.packageManager
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
                    val systemService = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    val checkOpNoThrow = systemService.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid,
                        applicationInfo.packageName
                    )
                    // Only MODE_ALLOWED counts; default or ignored modes are treated as not
                    // granted.
                    granted = checkOpNoThrow == AppOpsManager.MODE_ALLOWED
                } catch (e: PackageManager.NameNotFoundException) {
                }
                if (granted) {

                    CoroutineScope(Dispatchers.IO).launch {

                        val lockedApps = appDataDao.getAllApps()

                        // An empty list means nothing is locked, so there is no reason to start
                        // the service.
                        if (lockedApps.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                ServiceHelper.startServiceCompat(
                                    context,
                                    AppService::class.java
                                )

                            }
                        }

                    }

                }
            }

        }
    }
}
