// Stand-in for Google Play Billing (billing 4 API), which can't be had here.
// It answers unpaid: no purchase ever exists and no purchase is ever granted.
// Written from the app's callers (ads/BillingUtilsIAP.kt). Every answer is delivered on the main
// looper: setup finishes OK, the purchase query is OK and empty, each requested sku comes back as
// a plain product, a billing flow ends USER_CANCELED without purchases, acknowledging is OK.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /** Response codes of billing requests. Only the ones the app and this stand-in use. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    /** Kinds of products. Only the one the app uses. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
    }

    /** The fixed display price of every product this stand-in describes. */
    static final String DISPLAY_PRICE = "$4.99";

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** The connection is always set up: the listener is told OK on the main looper. */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(
                new BillingResult(BillingResponseCode.OK, "")));
    }

    /**
     * Purchases the tests put here (package-private: only test code in this package, under
     * src/test, adds to it). Nothing in the app or this stand-in ever adds one.
     */
    static final List<Purchase> purchasesSetByTests = new ArrayList<>();

    /** No purchase ever exists (but those a test set): the answer is OK with that list. */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        mainHandler.post(() -> listener.onQueryPurchasesResponse(
                new BillingResult(BillingResponseCode.OK, ""), new ArrayList<Purchase>(purchasesSetByTests)));
    }

    /** Each requested sku is described as a plain product with a fixed display price. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        List<String> skus = params.getSkusList();
        if (skus != null) {
            for (String sku : skus) {
                details.add(new SkuDetails(sku, sku, DISPLAY_PRICE));
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(
                new BillingResult(BillingResponseCode.OK, ""), details));
    }

    /**
     * The flow is started (OK is returned), and then the user is taken to have cancelled it:
     * the purchases listener gets USER_CANCELED and no purchase list.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(
                new BillingResult(BillingResponseCode.OK, "")));
    }
}
