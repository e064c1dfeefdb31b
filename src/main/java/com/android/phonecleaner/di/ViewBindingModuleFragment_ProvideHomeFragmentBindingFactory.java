/*
 * Wraps ViewBindingModuleFragment.provideHomeFragmentBinding as a javax.inject Provider. Each
 * get() pulls the Context from its provider and calls the static helper. The helper inflates a new
 * home binding through the module and rejects a null result.
 */
package com.android.phonecleaner.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.android.phonecleaner.databinding.FragmentHomeBinding;

import javax.inject.Provider;

public final class ViewBindingModuleFragment_ProvideHomeFragmentBindingFactory implements Provider {
  private final ViewBindingModuleFragment module;

  private final Provider<Context> contextProvider;

  public ViewBindingModuleFragment_ProvideHomeFragmentBindingFactory(
      ViewBindingModuleFragment module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FragmentHomeBinding get() {
    // No caching: each call inflates a new binding, and the context must be a MainActivity.
    return provideHomeFragmentBinding(module, contextProvider.get());
  }

  public static ViewBindingModuleFragment_ProvideHomeFragmentBindingFactory create(
      ViewBindingModuleFragment module, Provider<Context> contextProvider) {
    return new ViewBindingModuleFragment_ProvideHomeFragmentBindingFactory(module, contextProvider);
  }

  public static FragmentHomeBinding provideHomeFragmentBinding(ViewBindingModuleFragment instance,
      Context context) {
    FragmentHomeBinding binding = instance.provideHomeFragmentBinding(context);
    // Throws if the module returned null rather than handing null to the injection site.
    Preconditions.checkNotNullFromProvides(binding);
    return binding;
  }
}
