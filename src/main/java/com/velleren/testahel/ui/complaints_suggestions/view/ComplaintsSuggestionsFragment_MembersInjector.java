/*
 * Fills the SharedPrefsHelper and NetworkConnectivityObserver fields of a
 * ComplaintsSuggestionsFragment from providers stored at construction. injectMembers asks each
 * provider for a value at call time and hands it to a static setter. Other code can also call
 * these static setters to assign a single field without building a MembersInjector.
 */
package com.velleren.testahel.ui.complaints_suggestions.view;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.utils.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintsSuggestionsFragment_MembersInjector implements MembersInjector<ComplaintsSuggestionsFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  public ComplaintsSuggestionsFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<ComplaintsSuggestionsFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider) {
    return new ComplaintsSuggestionsFragment_MembersInjector(sharedPrefsHelperProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(ComplaintsSuggestionsFragment instance) {
    // Each get runs on every injectMembers call, so the value set depends on that provider's
    // scope. The preferences helper is assigned before the observer.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectSharedPrefsHelper(ComplaintsSuggestionsFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Writes the field directly, so the fragment's field cannot be private.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectNetworkObserver(ComplaintsSuggestionsFragment instance,
      NetworkConnectivityObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
