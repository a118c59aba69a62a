/*
 * Fills two fields of a ForgetPasswordFragment, the shared preferences helper and the network
 * observer, from Providers supplied at construction. injectMembers fetches one value from each
 * provider and sends it through the matching public static setter, which assigns the field
 * directly. No other state is kept between calls beyond the two providers.
 */
package com.velleren.testahel.ui.auth.forget_password;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public ForgetPasswordFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new ForgetPasswordFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    // The preferences helper is set before the network observer. Each provider is asked once per
    // injectMembers call, and its result is assigned without any null check.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Both static setters can be used on their own to set a single field, for example with a test
   * double, without going through a Provider.
   */
  public static void injectSharedPrefsHelper(ForgetPasswordFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectNetworkObserver(ForgetPasswordFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
