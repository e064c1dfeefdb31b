/*
 * Hosts the app's navigation screen and keeps its shared view models in step with package
 * broadcasts. On each resume it registers a receiver for package add, remove, change and
 * data-clear events, then re-runs the usage-stats loading chain if that permission is granted. The
 * receiver calls back into the two trigger methods, which patch the view models' app lists in
 * place. A launch extra can route straight to the junk scan screen, and each screen view is logged
 * to Firebase Analytics.
 */
package com.android.phonecleaner.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.app.MyApp
import com.android.phonecleaner.databinding.ActivityMainBinding
import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.receiver.AppInstallUninstallReceiver
import com.android.phonecleaner.ui.appStats.CoreViewModel
import com.android.phonecleaner.ui.appStats.ViewModel
import com.android.phonecleaner.ui.unInstallingApp.ActivityFocusListener
import com.android.phonecleaner.utils.LocaleHelper
import com.android.phonecleaner.utils.checkPermissionForReadWriteStorage
import com.android.phonecleaner.utils.hasUsageStatsPermission
import com.android.phonecleaner.viewModel.HomeViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), AppInstallUninstallReceiver.AppInstallUninstallInterface {
    /**
     * Scoped to the activity, so fragments asking for the same activity-scoped view model share
     * these instances and their lists.
     */
    val coreViewModel by viewModels<CoreViewModel>()
    private val viewModel by viewModels<ViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>()
    private var binding: ActivityMainBinding? = null

    /**
     * These fields live for the whole process and are shared by every instance; of them, this file
     * reads only focusListener and TAG.
     */
    companion object {
        var lastCoolDownTime = 0L
        var mainLoadAdCallback = false
        var showAppOpenAd = true
        var showSplashAd = false
        var focusListener: ActivityFocusListener? = null
        var lastUsedMemAfterBoosting = 0L
        const val TAG = "MainActivity"
    }

    private fun init() {
        Log.i("CoreViewModel", "getAllApps: main activity")
        // Each step starts only in the previous step's callback, so the app list exists before
        // events are analysed and the stats are combined last. The 7-day window starts 6 ×
        // 86,400,000 = 518,400,000 ms back, and the 24-hour window starts 86,400,000 ms back.
        coreViewModel.getAllApps {
            coreViewModel.analyzeEventsFor7Days(
                System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000, System.currentTimeMillis()
            ) {
                coreViewModel.analyzeEventsFor24Hours(
                    System.currentTimeMillis() - 24 * 60 * 60 * 1000, System.currentTimeMillis()
                ) {
                    coreViewModel.analyzeStat {}
                }
            }
        }
    }

    override fun appDataClearedTrigger(packageName: String, isSuccess: Boolean) {
        // The package may be a system or a third-party app, so both lists are searched; a package
        // found in neither is ignored.
        val appStat = (coreViewModel.systemAppsStat.value.orEmpty() + coreViewModel.thirdPartyAppsStat.value.orEmpty()).firstOrNull {
            it.appPackage == packageName
        }
        appStat?.let {
            coreViewModel.updateStatForPackage(packageName) { updatedApp ->
                if (viewModel.appsList.value?.contains(updatedApp) == true && updatedApp != null) {
                    val newList =
                        viewModel.appsList.value!!.toMutableList() // Create a new list from the existing one
                    // Replace the item at the specific position with updatedApp
                    newList.set(
                        viewModel.appsList.value?.indexOf(updatedApp) ?: 0,
                        updatedApp
                    ) // Modify the new list
                    // Set the new list to trigger the observer
                    viewModel.setList(newList)
                }
            }
        }
    }

    /**
     * Only uninstalls are handled; install events reach this method but change nothing.
     */
    override fun appInstallUninstallTrigger(appPackage: String, isUninstall: Boolean) {
        if (isUninstall) {
            CoroutineScope(Dispatchers.Main).launch {
                // The system list is searched first, and the third-party list only when the system
                // list has no match.
                val appStat =
                    coreViewModel.systemAppsStat.value?.find { it.appPackage == appPackage }
                        ?: coreViewModel.thirdPartyAppsStat.value?.find { it.appPackage == appPackage }

                if (appStat != null) {
                    coreViewModel.removeAppFromList(appStat)
                    if (viewModel.appsList.value?.contains(appStat) == true) {
                        val newList = viewModel.appsList.value?.toMutableList()
                        val currentIndex = newList?.indexOf(appStat) ?: 0
                        val selectedTab = viewModel.currentViewPagerTab.value
                        // When the selected tab points at the item being removed, selection moves
                        // back one first. For example, removing index 3 while tab 3 is shown
                        // selects tab 2, while removing index 0 leaves the tab at 0.
                        if (currentIndex != 0 && selectedTab == currentIndex) {
                            viewModel.setCurrentViewPagerTab(currentIndex - 1)
                        }
                        newList?.remove(appStat)
                        viewModel.setList(newList)
                    }
                }
            }
        }
    }

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    private val appInstallUninstallReceiver = AppInstallUninstallReceiver()
    private var appBarConfiguration: androidx.navigation.ui.AppBarConfiguration? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // From API 31 the window's layout direction follows the configuration, so right-to-left
        // locales lay out mirrored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.decorView.layoutDirection = resources.configuration.layoutDirection
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        postFragNameAnalytic("main_activity")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy: Main")
        // Pairs with the registration in onResume.
        unregisterReceiver(appInstallUninstallReceiver)
        AmbInterstitialHelper.interstitialTimeElapsed = 0L
    }

    override fun onResume() {
        super.onResume()
        // app resources
        MyApp.myAppResource = resources

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addAction(Intent.ACTION_PACKAGE_DATA_CLEARED)
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED)
        filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
        // Package broadcasts carry a package: data URI. Without this scheme the filter would match
        // none of the actions above.
        filter.addDataScheme("package")

        registerReceiver(appInstallUninstallReceiver, filter)
        // Routes the receiver's callbacks to this activity's two trigger methods.
        AppInstallUninstallReceiver.setAppInstallUninstallInterface(this)

        if (hasUsageStatsPermission(this)) {
            init()
        }

        // Permission check for storage access
        if (checkPermissionForReadWriteStorage(this)) {
            // True is posted only when the stored value is not already true, so observers are not
            // re-notified. False is always posted.
            if (homeViewModel.isStoragePermissionGranted.value != true) {
                homeViewModel.updateStoragePermission(true)
            }
        } else {
            homeViewModel.updateStoragePermission(false)
        }
    }

    override fun onStart() {
        super.onStart()

        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        // open the junk scan when launched with a junk action
        if (intent.extras != null && intent.getStringExtra("intent_action") != null) {
            // Either junk action opens the junk scan. Removing the extra stops a later onStart on
            // the same intent from navigating again.
            if (intent.getStringExtra("intent_action") == "action_junk_reminder" || intent.getStringExtra(
                    "intent_action"
                ) == "action_junk_alert"
            ) {

                navController.navigate(R.id.junkScanFragment, null, null)
                intent.removeExtra("intent_action")
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Notify the listener about window focus change

        focusListener?.onFocusChanged(hasFocus)
    }

    fun postFragNameAnalytic(name: String) {
        try {
            val bundle = Bundle()
            bundle.putString("screen_name", name)
            // Before onCreate assigns the analytics instance this call is skipped. Failures are
            // caught and logged without the exception.
            mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        } catch (e: Exception) {
            Log.i("AmbLogs", "postFragNameAnalytic: ")
        }
    }

    override fun attachBaseContext(context: Context?) {
        // Wraps the base context through LocaleHelper so resources resolve for its locale. A null
        // context is passed through unchanged.
        super.attachBaseContext(context?.let { LocaleHelper.INSTANCE.onAttach(it) })
    }
}
