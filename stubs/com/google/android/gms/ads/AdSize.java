// Stand-in for the Google Mobile Ads SDK (play-services-ads), which can't be had here.
// AdSize: HomeFragment asks for an anchored adaptive banner size of the screen width; the
// stand-in answers that width by 50 dp (the banner never shows anyway).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
