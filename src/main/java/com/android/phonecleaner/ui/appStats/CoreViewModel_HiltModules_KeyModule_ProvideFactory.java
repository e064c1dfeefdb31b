/*
 * Supplies CoreViewModel's key string as a provider. get() and the static provide() return the
 * same value, and create() always hands out the one shared factory instead of building a new one.
 */
package com.android.phonecleaner.ui.appStats;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The key from KeyModule is passed to Preconditions.checkNotNullFromProvides and then returned unchanged.
  public static String provide() {
    String key = CoreViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The JVM initialises INSTANCE only when create() first touches InstanceHolder, so the single
  // factory is built lazily and without explicit locking.
  public static final class InstanceHolder {
    private static final CoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
