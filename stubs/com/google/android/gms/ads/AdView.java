// Stand-in for the Google Mobile Ads SDK (play-services-ads), which can't be had here.
// AdView: the banner view HomeFragment creates in code. loadAd answers "no fill" on the main
// thread later, to the listener set by then (HomeFragment sets it after loadAd), so the app
// hides the banner container. The SDK's AdView sits under a BaseAdView; here it is a plain
// FrameLayout that stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    // The SDK's destroy(): the banner is finished and no listener call follows.
    public void destroy() {
        adListener = null;
    }
}
