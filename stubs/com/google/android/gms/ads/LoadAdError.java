// Stand-in for the Google Mobile Ads SDK (play-services-ads), which can't be had here.
// LoadAdError: what every stand-in load answers with, "no fill" (code 3, "No fill.").
// The app reads getCode() and getMessage(). The 3-argument constructor is this stand-in's own;
// only the stand-in loaders call it.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
