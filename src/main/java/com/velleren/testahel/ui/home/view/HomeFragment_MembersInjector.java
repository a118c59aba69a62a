/*
 * Fills the two dependency fields of a HomeFragment from providers. injectMembers takes one
 * SharedPrefsHelper and one NetworkConnectivityObserver from its providers and passes each to a
 * static setter that writes the field on the fragment directly. A caller that already holds a
 * value can call a static setter on its own to set just that field.
 */
package com.velleren.testahel.ui.home.view;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public HomeFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new HomeFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Both providers are asked again on every injection, so whether fragments share an instance
    // depends on the providers passed to the constructor.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectSharedPrefsHelper(HomeFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectNetworkObserver(HomeFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
