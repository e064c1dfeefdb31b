/*
 * Adapts FragmentObjectInjection.provideHandler to a javax.inject Provider. The instance form
 * pulls a Context from its provider on each get and hands it to the static form. The static form
 * calls the module and rejects a null result.
 */
package com.android.phonecleaner.di;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentObjectInjection_ProvideHandlerFactory implements Provider {
  private final FragmentObjectInjection module;

  private final Provider<Context> contextProvider;

  public FragmentObjectInjection_ProvideHandlerFactory(FragmentObjectInjection module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Handler get() {
    // Nothing is cached: every get() fetches the context again and returns a new Handler.
    return provideHandler(module, contextProvider.get());
  }

  public static FragmentObjectInjection_ProvideHandlerFactory create(
      FragmentObjectInjection module, Provider<Context> contextProvider) {
    return new FragmentObjectInjection_ProvideHandlerFactory(module, contextProvider);
  }

  public static Handler provideHandler(FragmentObjectInjection instance, Context context) {
    Handler handler = instance.provideHandler(context);
    // Dagger's check throws if the module method returns null, so callers never receive a null
    // Handler.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
