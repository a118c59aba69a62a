/*
 * Fills the sharedPrefsHelper field of a PopUpFragment after the fragment exists, because the
 * framework instantiates fragments without constructor arguments. injectMembers resolves the
 * provider once per call and assigns the result through the static helper.
 */
package com.velleren.testahel.ui.PopUp.view;

import com.velleren.testahel.data.local.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopUpFragment_MembersInjector implements MembersInjector<PopUpFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public PopUpFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<PopUpFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new PopUpFragment_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(PopUpFragment instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(PopUpFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // This is a direct field write, so the field cannot be private; calling injectMembers again
    // replaces the earlier helper.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
