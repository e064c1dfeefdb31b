/*
 * Sets up the process when the app starts: it creates a notification channel, exposes the app's
 * resources through a static field, applies the stored theme and starts Firebase, an SDK and an
 * app-open ad manager. The theme preference is collected as a flow on an IO coroutine, and each
 * value is applied as the default night mode on the main thread. remoteConfig sets a one-hour
 * fetch interval and XML defaults, then, if fetch-and-activate succeeds, copies the remote values
 * into static fields of Constants and AdsConstants. Until that callback runs, those fields keep
 * whatever values they already held.
 */
package com.android.phonecleaner.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.AppOpenManager
import com.android.phonecleaner.constants.Constants
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.SdkInitializer

/**
 * The annotation makes Hilt generate the Hilt_MyApp base class that this class extends, so
 * super.onCreate must run before anything that depends on injection.
 */
@HiltAndroidApp
class MyApp : Hilt_MyApp() {

    /**
     * Log tag shared by the onCreate exception log and the remote config failure log.
     */
    private val TAG: String = "AmbLogs_MyApp"

    companion object {
        /**
         * Assigned in onCreate and never cleared, so code that reads it before
         * Application.onCreate has run gets null.
         */
        var myAppResource: Resources? = null
    }

    /**
     * Assigned in onCreate before the theme collector starts; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferenceDataStore: PreferenceDataStore
    /**
     * Holds the last theme string emitted by the datastore. It is written only on the main thread
     * and stays empty until the first emission.
     */
    var themeMode: String = ""

    /**
     * NotificationChannel exists only from API 26, so on older devices this method does nothing.
     * Creating a channel whose id already exists does not add a second channel, so calling this on
     * every launch is harmless.
     */
    private fun createChannelForNotificationService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.notification_service_channel_id)
            val channelName = getString(R.string.notification_service_channel_name)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            try {
                val updateChannel = NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(updateChannel)
            } catch (ignored: Exception) {
                val updateChannel = NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(updateChannel)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The channel is created first, so any notification posted later in startup already has a
        // channel to use.
        createChannelForNotificationService()
        // Publishes resources for code that has no Context of its own; see the companion field.
        myAppResource = applicationContext?.resources
        preferenceDataStore = PreferenceDataStore(this)

        // This scope is not tied to any lifecycle, so the collector runs for the life of the
        // process and applies each later theme change as well. The empty catch ends the flow
        // silently on an upstream error, and the last mode applied stays in effect.
        CoroutineScope(Dispatchers.IO).launch {
            preferenceDataStore.themeMode
                .catch { }
                .collect { theme ->
                    withContext(Dispatchers.Main) {
                        themeMode = theme
                        // Any string other than "system", "light" or "dark", including the initial
                        // empty value, leaves the current default night mode unchanged.
                        when (themeMode) {
                            "system" -> setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
                            "light" -> setDefaultNightMode(MODE_NIGHT_NO)
                            "dark" -> setDefaultNightMode(MODE_NIGHT_YES)
                        }
                    }
                }
        }

        // FirebaseApp must be initialized before remoteConfig calls
        // FirebaseRemoteConfig.getInstance. If initializeApp throws, the exception is only logged,
        // and remoteConfig and the SDK init are skipped, but AppOpenManager below is still
        // created.
        try {
            FirebaseApp.initializeApp(this)
            remoteConfig()

            // Initialize the SDK once per application
            SdkInitializer.initialize(this, packageName)
        } catch (e: Exception) {
            Log.i(TAG, "onCreate: Exception: ${e.message}")
        }

        // The instance is created with the application but not stored in any field here.
        AppOpenManager(this)
    }

    /**
     * Fetches remote values and copies them into the static ad and UI settings. It is called from
     * onCreate, and the copying happens only inside the completion callback.
     */
    fun remoteConfig() {

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // 3600 seconds means values already fetched are reused for up to an hour before the
        // network is asked again.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600) // Set cache expiration
            .build()
        // The settings and defaults calls return Tasks that are not awaited; fetchAndActivate is
        // issued right after them.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // Set Remote Config default values
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default)

        // Task listeners added without an executor run on the main thread. On success, every key
        // is read from the active config whether or not the fetch brought new values.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(OnCompleteListener<Boolean?> { task: Task<Boolean?>? ->
            if (task!!.isSuccessful()) {

                // Constant values
                Constants.home_colored_icon =
                    firebaseRemoteConfig.getLong("home_colored_icon").toInt()

                // Ads
                val interstitialCappingTime = "interstitial_capping_time"
                AdsConstants.interstitial_capping_time = firebaseRemoteConfig.getLong(interstitialCappingTime).toInt()

                val show_cpu_done_interstitial = "show_cpu_done_interstitial"
                AdsConstants.show_cpu_done_interstitial =
                    firebaseRemoteConfig.getLong(show_cpu_done_interstitial).toInt()

                val show_uninstall_done_interstitial = "show_uninstall_done_interstitial"
                AdsConstants.show_uninstall_done_interstitial =
                    firebaseRemoteConfig.getLong(show_uninstall_done_interstitial).toInt()

                val show_junk_done_interstitial = "show_junk_done_interstitial"
                AdsConstants.show_junk_done_interstitial =
                    firebaseRemoteConfig.getLong(show_junk_done_interstitial).toInt()

                val show_media_done_interstitial = "show_media_done_interstitial"
                AdsConstants.show_media_done_interstitial =
                    firebaseRemoteConfig.getLong(show_media_done_interstitial).toInt()

                val show_app_usage_done_interstitial = "show_app_usage_done_interstitial"
                AdsConstants.show_app_usage_done_interstitial =
                    firebaseRemoteConfig.getLong(show_app_usage_done_interstitial).toInt()

                val show_duplicate_delete_interstitial = "show_duplicate_delete_interstitial"
                AdsConstants.show_duplicate_delete_interstitial =
                    firebaseRemoteConfig.getLong(show_duplicate_delete_interstitial).toInt()

                val show_all_native = "show_all_native"
                AdsConstants.show_all_native =
                    firebaseRemoteConfig.getLong(show_all_native).toInt()

                val cta_round_percent = "cta_round_percent"
                // This is read as a double, not an int, so fractional values from the config are
                // kept.
                AdsConstants.cta_round_percent = firebaseRemoteConfig.getDouble(cta_round_percent)


                val cta_color_code = "cta_color_code"
                // This is the only value here read as a string; it is stored as is, with no
                // parsing or checking.
                AdsConstants.cta_color_code = firebaseRemoteConfig.getString(cta_color_code)


                val home_native_design = "home_native_design"
                AdsConstants.home_native_design =
                    firebaseRemoteConfig.getLong(home_native_design).toInt()


                val show_home_native = "show_home_native"
                AdsConstants.show_home_native =
                    firebaseRemoteConfig.getLong(show_home_native).toInt()

                val show_boost_native = "show_boost_native"
                AdsConstants.show_boost_native =
                    firebaseRemoteConfig.getLong(show_boost_native).toInt()

                val boost_native_design = "boost_native_design"
                AdsConstants.boost_native_design =
                    firebaseRemoteConfig.getLong(boost_native_design).toInt()


                val show_cpu_native = "show_cpu_native"
                AdsConstants.show_cpu_native =
                    firebaseRemoteConfig.getLong(show_cpu_native).toInt()

                val cpu_native_design = "cpu_native_design"
                AdsConstants.cpu_native_design =
                    firebaseRemoteConfig.getLong(cpu_native_design).toInt()

                val show_uninstall_native = "show_uninstall_native"
                AdsConstants.show_uninstall_native =
                    firebaseRemoteConfig.getLong(show_uninstall_native).toInt()

                val uninstall_native_design = "uninstall_native_design"
                AdsConstants.uninstall_native_design =
                    firebaseRemoteConfig.getLong(uninstall_native_design).toInt()

                val show_junk_native = "show_junk_native"
                AdsConstants.show_junk_native =
                    firebaseRemoteConfig.getLong(show_junk_native).toInt()

                val junk_native_design = "junk_native_design"
                AdsConstants.junk_native_design =
                    firebaseRemoteConfig.getLong(junk_native_design).toInt()

                val show_media_native = "show_media_native"
                AdsConstants.show_media_native =
                    firebaseRemoteConfig.getLong(show_media_native).toInt()

                val media_native_design = "media_native_design"
                AdsConstants.media_native_design =
                    firebaseRemoteConfig.getLong(media_native_design).toInt()

                val show_duplicate_native = "show_duplicate_native"
                AdsConstants.show_duplicate_native =
                    firebaseRemoteConfig.getLong(show_duplicate_native).toInt()

                val duplicate_native_design = "duplicate_native_design"
                AdsConstants.duplicate_native_design =
                    firebaseRemoteConfig.getLong(duplicate_native_design).toInt()

                val show_battery_native = "show_battery_native"
                AdsConstants.show_battery_native =
                    firebaseRemoteConfig.getLong(show_battery_native).toInt()

                val battery_native_design = "battery_native_design"
                AdsConstants.battery_native_design =
                    firebaseRemoteConfig.getLong(battery_native_design).toInt()

                // The config key carries a "show_" prefix that this local name lacks, and it must
                // match the key in the remote and default configs.
                val on_boarding_clean_native = "show_on_boarding_clean_native"
                AdsConstants.show_on_boarding_clean_native = firebaseRemoteConfig.getLong(on_boarding_clean_native).toInt()

                val on_boarding_native_design = "on_boarding_native_design"
                AdsConstants.on_boarding_native_design =
                    firebaseRemoteConfig.getLong(on_boarding_native_design).toInt()

                val on_boarding_native_position = "on_boarding_native_position"
                AdsConstants.on_boarding_native_position = firebaseRemoteConfig.getLong(on_boarding_native_position).toInt()


                //AppOpen & InterstitialAd
                AdsConstants.inters_app_open_capping_time = firebaseRemoteConfig.getLong("inters_app_open_capping_time").toInt()
                // This capping time and the inters_app_open one above are read from separate keys,
                // so each can be tuned on its own.
                AdsConstants.app_open_capping_time = firebaseRemoteConfig.getLong("app_open_capping_time").toInt()
                AdsConstants.show_home_banner =
                    firebaseRemoteConfig.getLong("show_home_banner").toInt()
                AdsConstants.show_native_collapsing =
                    firebaseRemoteConfig.getLong("show_native_collapsing").toInt()

            } else {
                // On failure nothing is retried here, and every Constants and AdsConstants field
                // keeps its earlier value for this session.
                Log.i(TAG, "Failed")
            }
        })
    }
}
