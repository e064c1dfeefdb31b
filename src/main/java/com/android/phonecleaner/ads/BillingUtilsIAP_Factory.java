/*
 * Provider that creates a new BillingUtilsIAP on every get, pulling a Context and a
 * PreferenceDataStore from the two providers it holds. create wraps providers into a factory;
 * newInstance builds directly when both values are already at hand.
 */
package com.android.phonecleaner.ads;

import android.content.Context;

import com.android.phonecleaner.datastore.PreferenceDataStore;

import javax.inject.Provider;

public final class BillingUtilsIAP_Factory implements Provider<BillingUtilsIAP> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceDataStore> preferenceDataStoreProvider;

  public BillingUtilsIAP_Factory(Provider<Context> contextProvider,
      Provider<PreferenceDataStore> preferenceDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
  }

  @Override
  public BillingUtilsIAP get() {
    // Each call queries both providers anew and builds a fresh object; nothing is cached here.
    return newInstance(contextProvider.get(), preferenceDataStoreProvider.get());
  }

  public static BillingUtilsIAP_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceDataStore> preferenceDataStoreProvider) {
    return new BillingUtilsIAP_Factory(contextProvider, preferenceDataStoreProvider);
  }

  public static BillingUtilsIAP newInstance(Context context,
      PreferenceDataStore preferenceDataStore) {
    return new BillingUtilsIAP(context, preferenceDataStore);
  }
}
