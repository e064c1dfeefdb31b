// Stand-in for the Google Mobile Ads SDK (play-services-ads), which can't be had here.
// AdRequest and its Builder: the app only builds requests and hands them to the loaders,
// which never send them. addNetworkExtrasBundle is called by HomeFragment's collapsible banner.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder addNetworkExtrasBundle(
                Class<? extends MediationExtrasReceiver> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
