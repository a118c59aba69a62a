/*
 * Populates a LoginFragment's shared preferences helper and network observer. The two Providers
 * are stored when the injector is built. Each injectMembers call then draws one value from each
 * provider and writes it into the fragment through the public static setters.
 */
package com.velleren.testahel.ui.auth.login;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  /**
   * Both providers are kept as final references and read only inside injectMembers, so nothing is
   * fetched until a fragment is injected.
   */
  public LoginFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new LoginFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Order is fixed: preferences helper first, then network observer. Calling this twice on one
    // fragment overwrites both fields with fresh provider results.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectSharedPrefsHelper(LoginFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  /**
   * Assigns the field directly, so the LoginFragment field must not be private.
   */
  public static void injectNetworkObserver(LoginFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
