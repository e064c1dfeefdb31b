// Stand-in for the Google Mobile Ads SDK (play-services-ads), which can't be had here.
// AdListener: events of a banner (AdView) or of an AdLoader; the stand-ins only ever call
// onAdFailedToLoad ("no fill").
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
