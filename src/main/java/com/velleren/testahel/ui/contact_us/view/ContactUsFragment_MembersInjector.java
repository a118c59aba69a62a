/*
 * Sets the NetworkConnectivityObserver field of a ContactUsFragment. Each time injectMembers runs,
 * it fetches a value from the provider stored at construction and passes it to the static
 * injectNetworkObserver. Other code can also call injectNetworkObserver directly.
 */
package com.velleren.testahel.ui.contact_us.view;

import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public ContactUsFragment_MembersInjector(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new ContactUsFragment_MembersInjector(networkObserverProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectNetworkObserver(ContactUsFragment instance,
      NetworkConnectivityObserver networkObserver) {
    // Writes the field directly, so the fragment's field cannot be private.
    instance.networkObserver = networkObserver;
  }
}
