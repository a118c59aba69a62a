/*
 * Fills a CategoriesFragment's one injectable field, the network observer, by taking a value from
 * the held Provider and assigning it straight to the fragment.
 */
package com.velleren.testahel.ui.categories.view;

import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public CategoriesFragment_MembersInjector(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new CategoriesFragment_MembersInjector(networkObserverProvider);
  }

  /**
   * The provider is queried on every injection, so its scoping decides whether fragments share one
   * observer instance.
   */
  @Override
  public void injectMembers(CategoriesFragment instance) {
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Writes the field directly, so networkObserver must stay non-private and visible from this
   * package.
   */
  public static void injectNetworkObserver(CategoriesFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
