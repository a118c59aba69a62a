/*
 * Sets the single injected networkObserver field of a RulesOfUseFragment. injectMembers asks the
 * stored provider for a value when it runs and passes it to the static setter, which assigns the
 * field directly, so the field must be reachable from this package.
 */
package com.velleren.testahel.ui.rules_use.view;

import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RulesOfUseFragment_MembersInjector implements MembersInjector<RulesOfUseFragment> {
  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public RulesOfUseFragment_MembersInjector(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<RulesOfUseFragment> create(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new RulesOfUseFragment_MembersInjector(networkObserverProvider);
  }

  @Override
  public void injectMembers(RulesOfUseFragment instance) {
    // Every injection calls get again, and the provider's scoping decides whether the same
    // observer is reused.
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectNetworkObserver(RulesOfUseFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
