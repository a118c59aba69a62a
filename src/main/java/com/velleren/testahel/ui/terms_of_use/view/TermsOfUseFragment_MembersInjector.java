/*
 * Fills a TermsOfUseFragment's networkObserver field from a Dagger provider. The constructor or
 * create stores the provider; injectMembers fetches a NetworkConnectivityObserver and passes it to
 * the static injectNetworkObserver, which assigns the field directly and so needs package-level
 * access to it.
 */
package com.velleren.testahel.ui.terms_of_use.view;

import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsOfUseFragment_MembersInjector implements MembersInjector<TermsOfUseFragment> {
  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public TermsOfUseFragment_MembersInjector(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<TermsOfUseFragment> create(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new TermsOfUseFragment_MembersInjector(networkObserverProvider);
  }

  @Override
  public void injectMembers(TermsOfUseFragment instance) {
    // get() runs once per injected fragment; the provider's scope decides whether observers are
    // shared.
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectNetworkObserver(TermsOfUseFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
