// Stand-in for the Google Mobile Ads SDK (play-services-ads), which can't be had here.
// AdMobAdapter: only used as the class key of AdRequest.Builder.addNetworkExtrasBundle
// (HomeFragment's "collapsible" banner extra).
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
