/*
 * Builds the list of launchable installed apps for the view model, apart from this app,
 * launcher-named apps and the system UI package, sorted by label. Runs as a suspend function: the
 * package scan and the DAO lookups run on the caller's context, and only the two callbacks are
 * switched to the main thread. Results are added to model.appItems, which this code never clears.
 */
package app.locker.lockall

import android.content.Context
import android.util.Log
import com.ixvolix.locker.viewModel.InstalledAppsViewModel
import model.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AllAppsLoader(
    context: Context,
    model: InstalledAppsViewModel
) {
    try {
        val packs = context.packageManager.getInstalledPackages(0)
        for (p in packs) {
            // Each package starts from a blank AppInfo whose fields are then filled in one by one.
            val newInfo = AppInfo("", false, "", "", 0, "")

            /** Note : to prevent adding system unique apps in list like Google Play services ,
            and systemUI, we accept apps that has launcher intent **/
            if (context.packageManager.getLaunchIntentForPackage(p.packageName) == null ||
                p.packageName == context.packageName
            ) {
                continue
            }
            newInfo.offOn =
                context.packageManager.getLaunchIntentForPackage(p.packageName) == null
            newInfo.appName = p.applicationInfo.loadLabel(context.packageManager).toString()
            newInfo.packageName = p.packageName
            newInfo.versionName = p.versionName
            newInfo.versionCode = p.versionCode
            newInfo.appPath = p.applicationInfo.publicSourceDir

            // Only apps matching on both fields are dropped. For example, package "com.x.launcher"
            // with label "X Launcher" is skipped, but the same package labelled "Home" is kept.
            if (newInfo.packageName.contains("launcher", ignoreCase = true) &&
                newInfo.appName.contains("launcher", ignoreCase = true)
            ) {
                continue
            }
            // An app is added only when the DAO lookup does not return its own package name.
            if (model.appDataDao.getPackageName(p.packageName) != p.packageName &&
                newInfo.packageName != "com.android.systemui"
            ) {
                model.appItems.add(newInfo)
            }
        }

        // sort appItems by label
        if (model.appItems.size > 1) {
            // compareValues on Strings is case-sensitive, so "Zoo" sorts before "apple".
            model.appItems.sortWith { o1, o2 ->
                compareValues(
                    o1!!.appName,
                    o2!!.appName
                )
            }
        }

        // Both callbacks run on the main thread, delete before insert, and only after the scan and
        // sort finish.
        withContext(Dispatchers.Main) {
            model.deleteCallback?.invoke()
            model.insertCallback?.invoke()
        }
    } catch (e: java.lang.Exception) {
        Log.i(model.logTag, "exception : " + e.message)
    }
}
