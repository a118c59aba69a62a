/*
 * Fills the SharedPrefsHelper and NetworkConnectivityObserver fields of a CouponDetailsFragment
 * from two providers stored at construction. injectMembers fetches one value from each provider
 * per call and passes it to a matching static setter. Other code can also call the setters to
 * assign a single field.
 */
package com.velleren.testahel.ui.coupon_details.view;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsFragment_MembersInjector implements MembersInjector<CouponDetailsFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public CouponDetailsFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<CouponDetailsFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new CouponDetailsFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(CouponDetailsFragment instance) {
    // The preferences helper is set before the observer. Every call asks the providers again, so
    // repeated injection may assign new objects, depending on each provider's scope.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectSharedPrefsHelper(CouponDetailsFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Writes the field directly, so the fragment's field cannot be private.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectNetworkObserver(CouponDetailsFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
