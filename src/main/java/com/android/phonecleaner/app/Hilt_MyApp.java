/*
 * Base Application for MyApp that owns the app-wide Hilt component and injects MyApp exactly once.
 * The component manager builds the component from its supplier, and onCreate injects before
 * super.onCreate so fields are filled before startup continues.
 */
package com.android.phonecleaner.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MyApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * Supplier the manager calls to build the singleton component, giving it this application as its
   * context module.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerMyApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_MyApp.this))
              .build();
        }
      });

  /**
   * Gets the component managed by this class.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag turns repeat calls into no-ops, so MyApp is injected at most once even if this is
    // called again.
    if (!injected) {
      injected = true;
      ((MyApp_GeneratedInjector) generatedComponent()).injectMyApp((MyApp) this);
    }
  }
}
