/*
 * Keeps in-memory lists of AppInfo and runs locker database writes for them. getPreSelectedApps
 * must run first, since it sets the DAO that deleteApp and insertData use, and it then starts the
 * preselection loader on an IO coroutine. Each write runs on Dispatchers.IO in its own new scope
 * and invokes its callback on Dispatchers.Main once the DAO call returns.
 */
package com.ixvolix.locker.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.locker.lockall.PreSelectedAppsLoader
import appdb.AppDatabase
import appdb.AppDataDao
import model.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstalledAppsViewModel : ViewModel(){

     @JvmField var loadCallback: (()-> Unit)? = null
     var insertCallback: (()-> Unit)? = null
     var deleteCallback: (()-> Unit)? = null
     var refreshCallback: (()-> Unit)? = null
     /**
      * Unset until getPreSelectedApps runs, so a write before that throws
      * UninitializedPropertyAccessException.
      */
     lateinit var appDataDao: AppDataDao
     var busy: Boolean = false

     val logTag = "AmbLogs-ViewModel"
     @JvmField val appItems = ArrayList<AppInfo>()
     val selectedItems = ArrayList<AppInfo>()

     @JvmField val filteredItems = ArrayList<AppInfo>()

    val excludeList = arrayListOf("com.facebook.katana", "com.facebook.orca",
        "com.instagram.android", "com.whatsapp", "com.snapchat.android",
        "com.whatsapp.w4b", "com.google.android.youtube", "com.android.chrome",
        "com.android.vending", "com.android.settings")

    /**
     * Fills selectedItems and filteredItems with the installed apps of excludeList (off the main
     * thread), then calls refreshCallback. The locker's DAO is taken here, before any insert or
     * delete can run.
     */
    fun getPreSelectedApps(context: Context) {
        appDataDao = AppDatabase.getInstance(context).appDataDao()
        val pm = context.applicationContext.packageManager
        // Returns at once, while the loader is built on an IO thread with this view model and the
        // application's PackageManager.
        CoroutineScope(Dispatchers.IO).launch { PreSelectedAppsLoader(this@InstalledAppsViewModel, pm) }
    }

    fun deleteApp(packageName: String, callback: () -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            // If this call throws, the callback below is never invoked.
            appDataDao.deleteByPackageName(packageName)
            // Report back on the main thread
            withContext(Dispatchers.Main){
                callback.invoke()
            }
        }
    }

    fun insertData(appInfo: AppInfo, callback: () -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            // Copies six fields into a new object, so the row written is separate from the
            // caller's instance.
            val item = AppInfo(appInfo.packageName, appInfo.isSystemApp, appInfo.appName,
                            appInfo.versionName, appInfo.versionCode, appInfo.appPath)

            appDataDao.insert(item)
            // Report back on the main thread
            withContext(Dispatchers.Main){
                callback.invoke()
            }
        }
    }

}
