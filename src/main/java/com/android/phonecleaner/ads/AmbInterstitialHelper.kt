/*
 * Loads and shows one cached interstitial ad through Google Mobile Ads, gated by premium status,
 * an enabled flag, network availability and a time cap. loadInterstitialAd fills the shared
 * mInterAd slot, and isIntersAdLoading keeps two loads from overlapping. showAndLoadInterstitial
 * uses that slot: it shows the ad after a short loading dialog and asks for a new one after
 * dismissal or a failed show. The last impression time and AppOpenManager.appOpenTime both go
 * through timeDifference for capping, while MainActivity.showAppOpenAd is turned off around the
 * interstitial and back on afterward.
 */
package com.android.phonecleaner.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import com.android.phonecleaner.R
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.LoadingDialog

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AmbInterstitialHelper {
    /**
     * Holds at most one loaded ad; it is cleared on impression or on a failed show, which lets the
     * next load through the null check.
     */
    internal var mInterAd: InterstitialAd? = null
    /**
     * True from the start of a load until its callback runs.
     */
    internal var isIntersAdLoading: Boolean = false
    var isRecreated: Boolean = false
    /**
     * Epoch millis of the last impression; at 0 the elapsed seconds are huge, so the first call is
     * never capped by this value.
     */
    var interstitialTimeElapsed: Long = 0
    internal val TAG = "interstitial_ad_log"

    /**
     * Gives true only when the active network has Wi-Fi, cellular or Ethernet transport; missing
     * capabilities or any other transport gives false.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val currentNetwork = connectivityManager.activeNetwork ?: return false // No active network

        val networkCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork) ?: return false

        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Loads only for non-premium users when no ad is cached and none is loading; in every other
     * case it calls back with true without requesting anything, and false comes only from a failed
     * load.
     */
    fun loadInterstitialAd(activity: Activity, adId: String, callback: (Boolean) -> Unit) {
        if (!BillingUtilsIAP.isPremium && mInterAd == null && !isIntersAdLoading) {
            Log.i(TAG, "loadInterstitialAd: adId: $adId")
            isIntersAdLoading = true
            val request = AdRequest.Builder().build()
            InterstitialAd.load(activity, adId, request, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.i(TAG, "loadInterstitialAd: onAdFailedToLoad: error: ${adError.message}")
                    // Clearing the flag lets a later call retry.
                    isIntersAdLoading = false
                    callback(false)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.i(TAG, "loadInterstitialAd: onAdLoaded: adId: $adId")
                    mInterAd = interstitialAd
                    isIntersAdLoading = false
                    callback(true)
                }
            })
        } else {
            Log.i(TAG, "loadInterstitialAd: else")
            callback(true)
        }
    }

    /**
     * Reports each outcome as a reason string through dismissCallback. It returns at once when the
     * ad is disabled (adEnabled 0), there is no network, or either the last impression or the last
     * app-open ad is within the capping seconds. For example, with a cap of 30 and an impression
     * 20 s ago, timeDifference gives 20, which is at most 30, so it reports "high_prem_or_capped".
     */
    fun showAndLoadInterstitial(activity: Activity, adEnabled: Int, dismissCallback: (String) -> Unit) {
        if (BillingUtilsIAP.isPremium || adEnabled == 0 || !isNetworkAvailable(activity)
            || timeDifference(interstitialTimeElapsed) <= AdsConstants.interstitial_capping_time
            || timeDifference(AppOpenManager.appOpenTime) <= AdsConstants.interstitial_capping_time
        ) {
            Log.i(TAG, "showAndLoadInterstitial: premium or time capped")
            dismissCallback("high_prem_or_capped")
            return
        }

        Log.i(TAG, "showAndLoadInterstitial: called")
        if (mInterAd != null) {
            // Keeps an app-open ad from appearing over the interstitial.
            MainActivity.showAppOpenAd = false
            Log.i(TAG, "showAndLoadInterstitial:  Interstitial is not null")
            LoadingDialog.showLoadingDialog(activity)

            // Short pause with the loading dialog visible, then show the ad on the main thread
            CoroutineScope(Dispatchers.IO).launch {
                delay(600)
                withContext(Dispatchers.Main) {
                    mInterAd?.show(activity)
                    mInterAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            super.onAdClicked()
                            dismissCallback("inters_ad_click")
                        }

                        // mInterAd is not cleared here, so the reload below starts only if
                        // onAdImpression already set it to null.
                        override fun onAdDismissedFullScreenContent() {
                            Log.i(TAG, "showAndLoadInterstitial: onAdDismissedFullScreenContent: ")
                            super.onAdDismissedFullScreenContent()
                            MainActivity.showAppOpenAd = true
                            LoadingDialog.hideLoadingDialog()
                            loadInterstitialAd(activity, activity.getString(R.string.main_inter_id)) {}
                            LoadingDialog.hideLoadingDialog()
                        }

                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            Log.i(TAG, "showAndLoadInterstitial: onAdFailedToShowFullScreenContent: error: ${error.message} ")
                            super.onAdFailedToShowFullScreenContent(error)
                            LoadingDialog.hideLoadingDialog()
                            MainActivity.showAppOpenAd = true
                            // Drops the ad that could not be shown so the reload below passes the
                            // mInterAd == null check.
                            mInterAd = null
                            loadInterstitialAd(activity, activity.getString(R.string.main_inter_id)) {}
                            dismissCallback("inters_fail_to_show")
                        }

                        override fun onAdImpression() {
                            Log.i(TAG, "showAndLoadInterstitial: onAdImpression: ")
                            super.onAdImpression()
                            MainActivity.showAppOpenAd = false
                            mInterAd = null
                            // Starts the capping window that the next call measures with
                            // timeDifference.
                            interstitialTimeElapsed = Calendar.getInstance().timeInMillis
                            dismissCallback("inters_ad_impression")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.i(TAG, "showAndLoadInterstitial: onAdShowedFullScreenContent: ")
                            super.onAdShowedFullScreenContent()
                            MainActivity.showAppOpenAd = false
                            LoadingDialog.hideLoadingDialog()
                        }
                    }
                    LoadingDialog.hideLoadingDialog()
                }
            }
        } else {
            // With no cached ad, it requests one for a later call and reports back right away
            // without showing anything.
            Log.i(TAG, "showAndLoadInterstitial: Interstitial is null")
            loadInterstitialAd(activity, activity.getString(R.string.main_inter_id)) {}
            dismissCallback("interstitial is null")
        }
    }

    /**
     * Gives whole seconds since timeInMilli, rounded down; for example, a difference of 45,900 ms
     * gives 45.
     */
    fun timeDifference(timeInMilli: Long): Int {
        val now = Calendar.getInstance().timeInMillis
        val diff = now - timeInMilli
        return TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
    }
}
