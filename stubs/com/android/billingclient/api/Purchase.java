// Stand-in for Google Play Billing (billing 4 API), which can't be had here.
// It answers unpaid: no purchase ever exists and no purchase is ever granted.
// The stand-in never makes a Purchase; the class is here because the app reads purchases
// handed to its listeners (state, skus, token, acknowledged).
package com.android.billingclient.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class Purchase {

    /** Purchase states. Only the one the app uses. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final int purchaseState;
    private final String purchaseToken;
    private final boolean acknowledged;
    private final ArrayList<String> skus;

    Purchase(int purchaseState, String purchaseToken, boolean acknowledged, List<String> skus) {
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
        this.skus = new ArrayList<>(skus);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }
}
