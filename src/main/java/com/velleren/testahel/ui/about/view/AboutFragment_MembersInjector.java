/*
 * Fills the networkObserver field of an AboutFragment with a NetworkConnectivityObserver after the
 * fragment exists, because the framework instantiates fragments without constructor arguments.
 * injectMembers resolves the provider once per call and assigns the result through the static
 * helper.
 */
package com.velleren.testahel.ui.about.view;

import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public AboutFragment_MembersInjector(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new AboutFragment_MembersInjector(networkObserverProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectNetworkObserver(AboutFragment instance,
      NetworkConnectivityObserver networkObserver) {
    // This is a direct field write, so the field cannot be private; calling injectMembers again
    // overwrites the earlier observer.
    instance.networkObserver = networkObserver;
  }
}
