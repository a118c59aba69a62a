/*
 * Sets the network observer field on a ChooseVerificationMethodFragment. injectMembers takes one
 * value from the Provider held since construction and passes it to the public static setter, which
 * writes the field directly. The field therefore has to be reachable from this package.
 */
package com.velleren.testahel.ui.auth.choose_verification_method;

import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseVerificationMethodFragment_MembersInjector implements MembersInjector<ChooseVerificationMethodFragment> {
  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public ChooseVerificationMethodFragment_MembersInjector(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<ChooseVerificationMethodFragment> create(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new ChooseVerificationMethodFragment_MembersInjector(networkObserverProvider);
  }

  @Override
  public void injectMembers(ChooseVerificationMethodFragment instance) {
    // get() runs on every call, so injecting the same fragment again replaces the field with
    // whatever the provider returns at that moment.
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Callable without an injector instance, for example to hand a fragment a test observer.
   */
  public static void injectNetworkObserver(ChooseVerificationMethodFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
