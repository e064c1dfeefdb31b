package com.ixvolix.locker.viewModel

import androidx.lifecycle.ViewModel
import appdb.AppDataDao
import appdata.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstalledAppsViewModel : ViewModel(){

     var loadCallback: (()-> Unit)? = null
     var insertCallback: (()-> Unit)? = null
     var deleteCallback: (()-> Unit)? = null
     var refreshCallback: (()-> Unit)? = null
     /**
      * Assign before deleteApp or insertData runs; otherwise the IO coroutine throws
      * UninitializedPropertyAccessException and the callback never fires.
      */
     lateinit var appDataDao: AppDataDao
     var busy: Boolean = false

     val logTag = "AmbLogs-ViewModel"
     val appItems = ArrayList<AppInfo>()
     val selectedItems = ArrayList<AppInfo>()

     val filteredItems = ArrayList<AppInfo>()

    val excludeList = arrayListOf("com.facebook.katana", "com.facebook.orca",
        "com.instagram.android", "com.whatsapp", "com.snapchat.android",
        "com.whatsapp.w4b", "com.google.android.youtube", "com.android.chrome",
        "com.android.vending", "com.android.settings")

    fun deleteApp(packageName: String, callback: () -> Unit){
        // This scope is not tied to the ViewModel, so the work and callback continue after it is
        // cleared.
        CoroutineScope(Dispatchers.IO).launch {
            appDataDao.deleteByPackageName(packageName)
            // Report back on the main thread
            withContext(Dispatchers.Main){
                callback.invoke()
            }
        }
    }

    fun insertData(appInfo: AppInfo, callback: () -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            // Only these six fields go into the stored row; the caller's object is not handed to
            // the DAO.
            val item = AppInfo(appInfo.packageName, appInfo.isSystemApp, appInfo.appName,
                            appInfo.versionName, appInfo.versionCode, appInfo.installPath)

            appDataDao.insert(item)
            // Report back on the main thread
            withContext(Dispatchers.Main){
                callback.invoke()
            }
        }
    }

}
