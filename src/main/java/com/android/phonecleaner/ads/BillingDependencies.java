/*
 * Bundles a BillingUtilsIAP and a Context in public final fields, handed on together as an f_2.
 */
package com.android.phonecleaner.ads;

import a4.f_2;

import android.content.Context;

public final class BillingDependencies implements f_2 {
    public final BillingUtilsIAP billingUtils;
    public final Context context;

    public BillingDependencies(BillingUtilsIAP billingUtils, Context context) {
        this.billingUtils = billingUtils;
        this.context = context;
    }
}
