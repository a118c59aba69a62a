/*
 * Sets the single injected networkObserver field of a HotelsRulesFragment. injectMembers fetches a
 * value from the stored provider when it runs and passes it to the static setter, which writes the
 * field directly, so the field must be visible within this package.
 */
package com.velleren.testahel.ui.rules_hotels.view;

import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelsRulesFragment_MembersInjector implements MembersInjector<HotelsRulesFragment> {
  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public HotelsRulesFragment_MembersInjector(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<HotelsRulesFragment> create(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new HotelsRulesFragment_MembersInjector(networkObserverProvider);
  }

  @Override
  public void injectMembers(HotelsRulesFragment instance) {
    // Each injection calls get again, and the provider's scoping decides whether the instances are
    // shared.
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectNetworkObserver(HotelsRulesFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
