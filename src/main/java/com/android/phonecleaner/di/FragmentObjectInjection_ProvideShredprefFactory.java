/*
 * Adapts FragmentObjectInjection.provideShredpref to a javax.inject Provider. get() takes a fresh
 * Context from the supplied provider and passes it to the static helper. The helper builds the
 * AkPref through the module and rejects null.
 */
package com.android.phonecleaner.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.android.phonecleaner.utils.AkPref;

import javax.inject.Provider;

public final class FragmentObjectInjection_ProvideShredprefFactory implements Provider {
  private final FragmentObjectInjection module;

  private final Provider<Context> contextProvider;

  public FragmentObjectInjection_ProvideShredprefFactory(FragmentObjectInjection module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AkPref get() {
    // Each call builds a separate AkPref, because the module constructs a new one every time.
    return provideShredpref(module, contextProvider.get());
  }

  public static FragmentObjectInjection_ProvideShredprefFactory create(
      FragmentObjectInjection module, Provider<Context> contextProvider) {
    return new FragmentObjectInjection_ProvideShredprefFactory(module, contextProvider);
  }

  public static AkPref provideShredpref(FragmentObjectInjection instance, Context context) {
    AkPref pref = instance.provideShredpref(context);
    // Dagger's check throws when the module returns null instead of passing null on.
    Preconditions.checkNotNullFromProvides(pref);
    return pref;
  }
}
