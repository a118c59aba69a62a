/*
 * Hands the SharedPreferences built by the INSTANCE singleton of LocalModule to Dagger, taking a
 * Context from contextProvider at each get. Nothing is cached here, so every get calls the module
 * again; any scoping has to come from whatever wraps this factory.
 */
package com.velleren.testahel.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app-wide SharedPreferences through LocalModule.provideSharedPreference.
 */
public final class LocalModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public LocalModule_ProvideSharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(contextProvider.get());
  }

  public static LocalModule_ProvideSharedPreferenceFactory create(Provider<Context> contextProvider) {
    return new LocalModule_ProvideSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreference(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideSharedPreference(context));
  }
}
