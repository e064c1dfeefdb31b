// Stand-in for the Google Mobile Ads SDK (play-services-ads), which can't be had here.
// FullScreenContentCallback: the app overrides these for app-open and interstitial ads. The
// stand-in ads never load, so nothing calls them.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
