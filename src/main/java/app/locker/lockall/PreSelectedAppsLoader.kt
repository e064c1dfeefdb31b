/*
 * Turns the package names in model.excludeList into AppInfo entries and appends each one to both
 * selectedItems and filteredItems. Then it fires refreshCallback on the main thread. Packages
 * without a launch intent, or that fail to resolve, are skipped and logged.
 */
package app.locker.lockall

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import com.ixvolix.locker.viewModel.InstalledAppsViewModel
import model.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreSelectedAppsLoader(
    model: InstalledAppsViewModel,
    pm: PackageManager
) {
    Log.i(model.logTag, "coroutine: ")
    try {
        Log.i(model.logTag, "in try: ")
        for (p in model.excludeList) {
            Log.i(model.logTag, "p in  packs : " + model.excludeList.size)
            // Only appName, packageName and appPath are filled in. The version fields keep their
            // blank defaults.
            val newInfo = AppInfo("", false, "", "", 0, "")
            Log.i(model.logTag, "newInfo= " + newInfo.packageName + ": ")
            if (pm.getLaunchIntentForPackage(p) != null) {
                Log.i(model.logTag, "pm.launchIntent != null: ")
                try {
                    // A package that is not installed throws here. The inner catch logs it and the
                    // loop goes on to the next name.
                    val info: ApplicationInfo = pm.getApplicationInfo(p, 0)
                    newInfo.appName = info.loadLabel(pm).toString()
                    newInfo.packageName = info.packageName
                    // appPath holds the data directory here, unlike the source directory used when
                    // loading all apps.
                    newInfo.appPath = info.dataDir

                    model.selectedItems.add(newInfo)
                    model.filteredItems.add(newInfo)
                    Log.i(model.logTag, "getPreSelectedApps: Package = ${newInfo.packageName} ")
                } catch (e: java.lang.Exception) {
                    Log.i(model.logTag, "exception: $e package not installed")
                }
            } else {
                Log.i(model.logTag, "package is null: ")
            }
        }
        // Runs once after the loop, even when no package was added.
        withContext(Dispatchers.Main) {
            model.refreshCallback?.invoke()
        }
    } catch (e: java.lang.Exception) {
        Log.i(model.logTag, "exception = ${e.message}")
    }
}
