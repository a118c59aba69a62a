/*
 * Fills a DetailsFragment's sharedPrefsHelper field from a stored Provider. The constructor or
 * create captures the provider, and injectMembers reads it again on every call.
 */
package com.velleren.testahel.ui.details_sheet.view;

import com.velleren.testahel.data.local.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public DetailsFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new DetailsFragment_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // The provider is consulted on each injection, so the fragment holds whatever instance the
    // provider returns at that moment.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(DetailsFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Writes the field directly, so sharedPrefsHelper on the fragment cannot be private.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
