/*
 * Wraps ViewBindingModuleFragment.provideFragmentDoneBoostingBinding as a javax.inject Provider.
 * create() stores the module and a Context provider. Each get() resolves the context and calls the
 * static helper, which inflates a new binding through the module and rejects null.
 */
package com.android.phonecleaner.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.android.phonecleaner.databinding.FragmentDoneBoostingBinding;

import javax.inject.Provider;

public final class ViewBindingModuleFragment_ProvideFragmentDoneBoostingBindingFactory implements Provider {
  private final ViewBindingModuleFragment module;

  private final Provider<Context> contextProvider;

  public ViewBindingModuleFragment_ProvideFragmentDoneBoostingBindingFactory(
      ViewBindingModuleFragment module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FragmentDoneBoostingBinding get() {
    // Every get() inflates a new view hierarchy rather than reusing an earlier binding.
    return provideFragmentDoneBoostingBinding(module, contextProvider.get());
  }

  public static ViewBindingModuleFragment_ProvideFragmentDoneBoostingBindingFactory create(
      ViewBindingModuleFragment module, Provider<Context> contextProvider) {
    return new ViewBindingModuleFragment_ProvideFragmentDoneBoostingBindingFactory(module, contextProvider);
  }

  public static FragmentDoneBoostingBinding provideFragmentDoneBoostingBinding(
      ViewBindingModuleFragment instance, Context context) {
    FragmentDoneBoostingBinding binding = instance.provideFragmentDoneBoostingBinding(context);
    // Throws if the module returned null, so injected fields always receive a binding.
    Preconditions.checkNotNullFromProvides(binding);
    return binding;
  }
}
