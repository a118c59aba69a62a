/*
 * Fills a SplashFragment's two injectable fields by taking one value from each held Provider and
 * assigning it straight to the fragment. create and the constructor only store the providers;
 * nothing is fetched until injectMembers runs.
 */
package com.velleren.testahel.ui.auth.splash;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public SplashFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new SplashFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  /**
   * Each call asks both providers again, so whether fragments share one helper or observer depends
   * on the providers' scoping. The prefs helper is assigned before the network observer.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * These static setters let a caller assign a single field without building an injector. They
   * write the fields directly, so those fields must stay non-private and visible from this
   * package.
   */
  public static void injectSharedPrefsHelper(SplashFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectNetworkObserver(SplashFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
