/*
 * Provider that builds a fresh instance of this package's ViewModel class on every get() call,
 * taking the Application from the injected provider. create() wraps a provider, and newInstance()
 * constructs the view model directly.
 */
package com.android.phonecleaner.ui.appStats;

import android.app.Application;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  public ViewModel_Factory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModel get() {
    // Each call asks applicationProvider again and creates a new view model; nothing here caches
    // the result.
    return newInstance(applicationProvider.get());
  }

  public static ViewModel_Factory create(javax.inject.Provider<Application> applicationProvider) {
    return new ViewModel_Factory(applicationProvider);
  }

  public static ViewModel newInstance(Application application) {
    return new ViewModel(application);
  }
}
