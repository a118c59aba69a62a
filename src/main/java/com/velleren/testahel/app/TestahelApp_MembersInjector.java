/*
 * Injects TestahelApp's SharedPrefsHelper: injectMembers takes a value from the provider on each
 * call and writes it through the static setter.
 */
package com.velleren.testahel.app;

import com.velleren.testahel.data.local.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestahelApp_MembersInjector implements MembersInjector<TestahelApp> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public TestahelApp_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<TestahelApp> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new TestahelApp_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(TestahelApp instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(TestahelApp instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Assigns the field directly, so sharedPrefsHelper in TestahelApp must stay non-private and
    // visible to this package.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
