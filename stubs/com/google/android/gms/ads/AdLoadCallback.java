// Stand-in for the Google Mobile Ads SDK (play-services-ads), which can't be had here.
// AdLoadCallback: base of AppOpenAdLoadCallback and InterstitialAdLoadCallback; the app
// overrides both methods and calls super.onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
