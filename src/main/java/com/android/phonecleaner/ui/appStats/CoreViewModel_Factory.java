/*
 * Provider that builds a fresh CoreViewModel on every get() call, taking the Application from the
 * injected provider. create() wraps a provider in the factory, and newInstance() does the
 * construction, so the injected path and a direct call build the view model the same way.
 */
package com.android.phonecleaner.ui.appStats;

import android.app.Application;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  public CoreViewModel_Factory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoreViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static CoreViewModel_Factory create(javax.inject.Provider<Application> applicationProvider) {
    return new CoreViewModel_Factory(applicationProvider);
  }

  public static CoreViewModel newInstance(Application application) {
    return new CoreViewModel(application);
  }
}
