/*
 * Fills a ChangePasswordFragment's two injectable fields by taking one value from each held
 * Provider and assigning it straight to the fragment. create and the constructor only store the
 * providers, and nothing is fetched until injectMembers runs.
 */
package com.velleren.testahel.ui.change_password.view;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new ChangePasswordFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  /**
   * Each call asks both providers again, so whether fragments share one helper or observer depends
   * on the providers' scoping. The prefs helper is assigned before the network observer.
   */
  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * These static setters let a caller assign one field without building an injector. They write
   * the fields directly, so sharedPrefsHelper and networkObserver must stay non-private and
   * visible from this package.
   */
  public static void injectSharedPrefsHelper(ChangePasswordFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectNetworkObserver(ChangePasswordFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
