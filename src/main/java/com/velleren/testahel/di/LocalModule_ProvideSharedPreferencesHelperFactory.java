/*
 * Supplies a SharedPrefsHelper by pulling a SharedPreferences from its provider on each get() call
 * and handing it to LocalModule's provides method. The static create and
 * provideSharedPreferencesHelper entry points let callers build the factory, or call the binding
 * directly, without an existing instance.
 */
package com.velleren.testahel.di;

import android.content.SharedPreferences;

import com.velleren.testahel.data.local.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvideSharedPreferencesHelperFactory implements Factory<SharedPrefsHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalModule_ProvideSharedPreferencesHelperFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    return provideSharedPreferencesHelper(sharedPreferencesProvider.get());
  }

  public static LocalModule_ProvideSharedPreferencesHelperFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalModule_ProvideSharedPreferencesHelperFactory(sharedPreferencesProvider);
  }

  public static SharedPrefsHelper provideSharedPreferencesHelper(
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides turns a null return from the module method into an immediate
    // NullPointerException here, so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideSharedPreferencesHelper(sharedPreferences));
  }
}
