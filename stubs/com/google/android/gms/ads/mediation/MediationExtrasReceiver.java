// Stand-in for the Google Mobile Ads SDK (play-services-ads), which can't be had here.
// MediationExtrasReceiver: marker type of the adapter class given to
// AdRequest.Builder.addNetworkExtrasBundle (HomeFragment passes AdMobAdapter).
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
