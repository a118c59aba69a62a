/*
 * Fills an AccountDetailsFragment's sharedPrefsHelper and networkObserver fields from two
 * providers held since construction. injectMembers pulls one value from each provider and hands it
 * to a static setter: the preferences helper first, then the connectivity observer. The static
 * setters can also be called directly with values already in hand, skipping the providers.
 */
package com.velleren.testahel.ui.account_details.view;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public AccountDetailsFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<AccountDetailsFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new AccountDetailsFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(AccountDetailsFragment instance) {
    // Each injectMembers call asks both providers again rather than reusing earlier values.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectSharedPrefsHelper(AccountDetailsFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // This class assigns the field directly, so the fragment's field must not be private, and
    // renaming it means changing this line too.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectNetworkObserver(AccountDetailsFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
