/*
 * Loads and shows an AdMob app-open ad each time the process comes to the foreground, but only
 * while BillingUtilsIAP reports the user is not premium. The constructor registers for
 * per-activity callbacks, which track the activity to show on and the static activityState flag,
 * and for process lifecycle events, whose ON_START calls showAdIfAvailable. That method passes
 * several time and flag gates, then shows the cached ad or fetches one. A cached ad counts for
 * four hours after loading. After dismissal it is dropped and a new one is fetched, while static
 * appOpenTime and isShowingAd carry show timing and status across calls.
 */
package com.android.phonecleaner.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.phonecleaner.R;
import com.android.phonecleaner.app.MyApp;
import com.android.phonecleaner.ui.activity.MainActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Calendar;
import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Epoch milliseconds of the last app-open ad shown, set when the ad appears; 0 until then,
     * which lets the first capping check compare against a very old time.
     */
    public static Long appOpenTime = 0L;

    /**
     * True from any activity's resume until the next pause.
     */
    public static Boolean activityState = false;
    /**
     * Cached loaded ad; null before the first load completes and again after each dismissal.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApp myApplication;

    /**
     * Activity the ad is shown on and where the overlay view is looked up; updated on start and
     * resume.
     */
    private Activity currentActivity;

    /**
     * Set when the ad appears and cleared on dismissal; while true, showAdIfAvailable neither
     * shows nor fetches.
     */
    private static boolean isShowingAd = false;

    private long loadTime = 0;

    /**
     * Registration must happen here, before any activity starts, so currentActivity is known by
     * the first process ON_START.
     */
    public AppOpenManager(MyApp myApp) {
        this.myApplication = myApp;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public String TAG = "app_open_ad_log";

    /**
     * Returns early for premium users or when a cached ad is still within its four-hour window;
     * otherwise starts an asynchronous load whose result arrives only through loadCallback.
     */
    public void fetchAd() {
        if (!BillingUtilsIAP.Companion.isPremium()) {
            if (isAdAvailable()) {
                return;
            }

            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            // Starts the four-hour validity window at the moment of loading, not
                            // at request time.
                            loadTime = (new Date()).getTime();
                            Log.i(TAG, "onAdLoaded: ");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.i(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    };
            // A synchronous exception from the load call is logged and swallowed, leaving
            // appOpenAd as it was.
            try {
                AdRequest request = getAdRequest();
                AppOpenAd.load(
                        myApplication,
                        myApplication.getString(R.string.ad_mob_app_open_ad_id),
                        request,
                        loadCallback);
            } catch (Exception e) {
                Log.i(TAG, "fetchAd: $e", e);

            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.i("AmbLogs_ActivityState", "onActivityPaused:de_active ");
        activityState = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.i("AmbLogs_ActivityState", "onActivityResumed:active ");
        activityState = true;
        // An activity whose local class name equals this ad SDK activity name is not recorded, so
        // the tracked activity stays the app's own.
        if (!activity.getLocalClassName().equals("com.google.android.gms.ads.AdActivity")) {
            currentActivity = activity;
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!activity.getLocalClassName().equals("com.google.android.gms.ads.AdActivity")) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed; the next start or resume sets it again.
        currentActivity = null;
    }

    /**
     * ProcessLifecycleOwner dispatches ON_START when the app's first activity starts after all
     * were stopped, i.e. on returning to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!BillingUtilsIAP.Companion.isPremium()) {
            showAdIfAvailable();
        }
    }

    /**
     * Gates in order: not premium and MainActivity allows app-open ads, interstitial capping
     * passed, app-open capping passed, then no ad on screen and a valid cached ad. Failing the
     * last gate fetches instead; failing an earlier one does nothing.
     */
    public void showAdIfAvailable() {

        Log.i(TAG, "showAdIfAvailable: showAppOpen: " + MainActivity.Companion.getShowAppOpenAd());
        if (!BillingUtilsIAP.Companion.isPremium() && MainActivity.Companion.getShowAppOpenAd()) {
            // Compares the value timeDifference returns for the last interstitial time with the
            // inters/app-open capping constant.
            if (AmbInterstitialHelper.INSTANCE.timeDifference(AmbInterstitialHelper.INSTANCE.getInterstitialTimeElapsed()) > AdsConstants.Companion.getInters_app_open_capping_time()) {
                // Same check against the last app-open show time and its own capping constant.
                if (AmbInterstitialHelper.INSTANCE.timeDifference(appOpenTime) > AdsConstants.Companion.getApp_open_capping_time()) {
                    if (!isShowingAd && isAdAvailable() && MainActivity.Companion.getShowAppOpenAd()) {
                        FullScreenContentCallback fullScreenContentCallback =
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        if (viewAppOpenAd != null) {
                                            viewAppOpenAd.setVisibility(View.GONE);
                                            viewAppOpenAd = null;
                                        }

                                        // With appOpenAd null, isAdAvailable is false, so the
                                        // following fetchAd does load a fresh ad.
                                        appOpenAd = null;
                                        isShowingAd = false;

                                        fetchAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                        // Only logs: the ad stays cached and isShowingAd stays
                                        // false, so the next foreground may retry it.
                                        Log.i(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());

                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Recorded at display so the app-open capping in
                                        // showAdIfAvailable counts from this show.
                                        appOpenTime = Calendar.getInstance().getTimeInMillis();
                                        // The overlay is found in whichever activity is current; a
                                        // layout without that id yields null and nothing is shown.
                                        viewAppOpenAd = currentActivity.findViewById(R.id.viewAppOpenAd);
                                        if (viewAppOpenAd != null) {
                                            viewAppOpenAd.setVisibility(View.VISIBLE);
                                        }

                                        isShowingAd = true;
                                    }
                                };
                        // Set before show so the shown and dismissed events reach this callback.
                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        appOpenAd.show(currentActivity);
                    } else {
                        fetchAd();
                    }
                }
            }
        }
    }

    /**
     * Overlay view made visible while an ad is on screen and hidden on dismissal.
     */
    private View viewAppOpenAd = null;

    /**
     * With numHours 4 the limit is 4 × 3,600,000 = 14,400,000 ms: loaded three hours ago gives
     * 10,800,000, true; five hours ago gives 18,000,000, false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Both parts needed: a non-null ad older than four hours is treated as absent and gets
     * replaced by fetchAd.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }
}
