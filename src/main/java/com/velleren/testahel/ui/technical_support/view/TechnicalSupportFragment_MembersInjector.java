/*
 * Fills a TechnicalSupportFragment's networkObserver field from a Dagger provider. The constructor
 * or create stores the provider; injectMembers fetches a NetworkConnectivityObserver and passes it
 * to the static injectNetworkObserver, which assigns the field directly and so needs package-level
 * access to it.
 */
package com.velleren.testahel.ui.technical_support.view;

import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalSupportFragment_MembersInjector implements MembersInjector<TechnicalSupportFragment> {
  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public TechnicalSupportFragment_MembersInjector(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<TechnicalSupportFragment> create(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new TechnicalSupportFragment_MembersInjector(networkObserverProvider);
  }

  @Override
  public void injectMembers(TechnicalSupportFragment instance) {
    // get() is called once for each fragment injected, so the provider's scope decides whether
    // fragments share an observer.
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectNetworkObserver(TechnicalSupportFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
