/*
 * Fills a ProfileDetailsFragment's preferences helper and network observer from two providers.
 * injectMembers takes one value from each provider, preferences first and then network, and passes
 * each to a static setter that writes the fragment's field directly. The static setters can also
 * be called on their own when the caller already holds the values.
 */
package com.velleren.testahel.ui.profile_details.view;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailsFragment_MembersInjector implements MembersInjector<ProfileDetailsFragment> {
  /**
   * injectMembers calls get on this once per call. The binding behind the provider decides whether
   * the helper is shared or fresh.
   */
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public ProfileDetailsFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<ProfileDetailsFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new ProfileDetailsFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsFragment instance) {
    // Each value is stored as received. The two calls are independent, so their order matters only
    // if a provider's get has side effects.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectSharedPrefsHelper(ProfileDetailsFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // This writes the field directly, so the fragment's field must be visible from this package.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectNetworkObserver(ProfileDetailsFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
