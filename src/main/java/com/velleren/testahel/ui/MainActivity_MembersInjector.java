/*
 * Fills the sharedPrefsHelper field of a MainActivity after the activity already exists, because
 * Android creates activities itself and constructor injection is not available. injectMembers
 * resolves the provider once per call and assigns the result through the static helper.
 */
package com.velleren.testahel.ui;

import com.velleren.testahel.data.local.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public MainActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new MainActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(MainActivity instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // This is a direct field write, so the field cannot be private; calling injectMembers again
    // replaces the earlier helper.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
