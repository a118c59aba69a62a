/*
 * Injects just one dependency, the shared preferences helper, into an OtpFragment. The constructor
 * and create() both store the given Provider. injectMembers reads it once per call and hands the
 * value to the static setter, which assigns the field.
 */
package com.velleren.testahel.ui.auth.otp;

import com.velleren.testahel.data.local.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public OtpFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<OtpFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new OtpFragment_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    // No network observer is set here, unlike the sibling injectors in this package tree.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(OtpFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
