package com.android.phonecleaner.ads;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * How code outside injection reaches the app's one BillingUtilsIAP (built by its factory in the
 * singleton component): the upgrade screen starts its purchase through it.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface BillingEntryPoint {
    BillingUtilsIAP billingUtilsIAP();
}
