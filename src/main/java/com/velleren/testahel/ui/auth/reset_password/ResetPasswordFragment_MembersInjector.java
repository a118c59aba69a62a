/*
 * Wires a ResetPasswordFragment's shared preferences helper and network observer from two
 * Providers captured when the injector is built. On each injectMembers call, one value is taken
 * from each provider and assigned through the public static setters. Those setters write the
 * fields directly and hold no state of their own.
 */
package com.velleren.testahel.ui.auth.reset_password;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    // Nothing is fetched at construction; the providers are read only when a fragment is injected.
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new ResetPasswordFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The preferences helper is assigned before the observer. Both values come from fresh get()
    // calls, so a second injection overwrites the earlier ones.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectSharedPrefsHelper(ResetPasswordFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  /**
   * Direct field assignment with no null check, reachable from outside the injector for manual
   * wiring.
   */
  public static void injectNetworkObserver(ResetPasswordFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
