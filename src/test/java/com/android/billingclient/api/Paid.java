package com.android.billingclient.api;

import java.util.Collections;

/** Test-only: what the billing stand-in's Play account holds (the app itself can never add to it). */
public final class Paid {

    private Paid() {
    }

    /** The account bought the product earlier. */
    public static void own(String sku) {
        BillingClient.purchasesSetByTests.add(new Purchase(Purchase.PurchaseState.PURCHASED, "test-token", true,
                Collections.singletonList(sku)));
    }

    /** Nothing bought, as the stand-in always answers. */
    public static void none() {
        BillingClient.purchasesSetByTests.clear();
    }
}
