/*
 * Supplies a RegisteredSuccessfullyFragment with its shared preferences helper and network
 * observer. Two Providers are held from construction. injectMembers asks each for one value and
 * routes it through the matching static setter. Those setters assign the fragment's
 * package-visible fields directly, so they can also be called alone.
 */
package com.velleren.testahel.ui.auth.registered_successfully;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredSuccessfullyFragment_MembersInjector implements MembersInjector<RegisteredSuccessfullyFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public RegisteredSuccessfullyFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    // The providers are stored as given and used only later, inside injectMembers.
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<RegisteredSuccessfullyFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new RegisteredSuccessfullyFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(RegisteredSuccessfullyFragment instance) {
    // Runs the two setters in a fixed order, helper first, then observer. Each get() happens anew
    // on every call, so repeat injection replaces both fields.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Writes the helper straight into the fragment's field without any validation.
   */
  public static void injectSharedPrefsHelper(RegisteredSuccessfullyFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  /**
   * Same pattern for the observer field: direct assignment, usable without a Provider, for example
   * when wiring a fragment by hand in a test.
   */
  public static void injectNetworkObserver(RegisteredSuccessfullyFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
