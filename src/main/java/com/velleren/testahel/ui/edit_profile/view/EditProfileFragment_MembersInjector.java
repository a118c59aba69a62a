/*
 * Supplies an EditProfileFragment with its sharedPrefsHelper and networkObserver fields, each
 * taken from its own Provider held since construction. injectMembers runs the two static setters
 * in a fixed order. Each setter can also be called alone to assign just one field without touching
 * any provider.
 */
package com.velleren.testahel.ui.edit_profile.view;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public EditProfileFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new EditProfileFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // The preferences helper is fetched and assigned first. If the observer's provider then
    // throws, this field is already set while networkObserver keeps its previous value.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectSharedPrefsHelper(EditProfileFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectNetworkObserver(EditProfileFragment instance,
      NetworkConnectivityObserver networkObserver) {
    // Direct field write, so networkObserver needs package or wider access on the fragment.
    instance.networkObserver = networkObserver;
  }
}
