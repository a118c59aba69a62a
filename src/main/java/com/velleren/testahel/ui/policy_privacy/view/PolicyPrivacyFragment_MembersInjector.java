/*
 * Sets a PolicyPrivacyFragment's network observer field. injectMembers takes one observer from the
 * provider and passes it to a static setter, which can also be called directly with an observer
 * the caller already holds.
 */
package com.velleren.testahel.ui.policy_privacy.view;

import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyPrivacyFragment_MembersInjector implements MembersInjector<PolicyPrivacyFragment> {
  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public PolicyPrivacyFragment_MembersInjector(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<PolicyPrivacyFragment> create(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new PolicyPrivacyFragment_MembersInjector(networkObserverProvider);
  }

  @Override
  public void injectMembers(PolicyPrivacyFragment instance) {
    // The provider is queried once per injection. Its binding decides whether the observer is
    // shared or new.
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectNetworkObserver(PolicyPrivacyFragment instance,
      NetworkConnectivityObserver networkObserver) {
    // This writes the field directly, so the fragment's field must be visible from this package.
    instance.networkObserver = networkObserver;
  }
}
