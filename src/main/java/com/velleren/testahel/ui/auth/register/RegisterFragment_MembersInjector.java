/*
 * Copies a shared preferences helper and a network observer into a RegisterFragment. The Providers
 * are captured at construction, either directly or through create(). injectMembers pulls one value
 * from each and passes it to the public static setter of the same name, which writes the
 * fragment's field.
 */
package com.velleren.testahel.ui.auth.register;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public RegisterFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    // The stored providers are not called here; values are requested only when injectMembers runs.
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new RegisterFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Fields are filled in declaration order, preferences helper then observer, with one get() per
    // provider per call.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectSharedPrefsHelper(RegisterFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  /**
   * Plain field assignment with no checks, so a null argument leaves the fragment with a null
   * observer.
   */
  public static void injectNetworkObserver(RegisterFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
