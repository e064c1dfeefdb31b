/*
 * Holds two Hilt module shells for this package's ViewModel class: an abstract binding that
 * exposes it as androidx.lifecycle.ViewModel, and a key equal to its fully qualified class name.
 */
package com.android.phonecleaner.ui.appStats;

public final class ViewModel_HiltModules {
  private ViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The androidx type is written fully qualified because it shares its simple name with this
     * package's ViewModel.
     */
    public abstract androidx.lifecycle.ViewModel binds(ViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.android.phonecleaner.ui.appStats.ViewModel";
    }
  }
}
