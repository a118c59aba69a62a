/*
 * Supplies an AuthRepository built from an AuthService and a SharedPrefsHelper. The constructor
 * only stores the two providers, and nothing is resolved until get(), which pulls one instance
 * from each and forwards them to RepositoryModule.provideAuthRepo. The static provideAuthRepo
 * holds the not-null check, so the get() path and direct static callers share the same null guard.
 */
package com.velleren.testahel.di;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.data.remote.AuthService;
import com.velleren.testahel.data.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepoFactory implements Factory<AuthRepository> {
  private final Provider<AuthService> authServiceProvider;

  /**
   * Despite the field name, this provider yields a SharedPrefsHelper, not a raw SharedPreferences.
   */
  private final Provider<SharedPrefsHelper> sharedPreferencesProvider;

  public RepositoryModule_ProvideAuthRepoFactory(Provider<AuthService> authServiceProvider,
      Provider<SharedPrefsHelper> sharedPreferencesProvider) {
    this.authServiceProvider = authServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepo(authServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepoFactory create(
      Provider<AuthService> authServiceProvider,
      Provider<SharedPrefsHelper> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideAuthRepoFactory(authServiceProvider, sharedPreferencesProvider);
  }

  public static AuthRepository provideAuthRepo(AuthService authService,
      SharedPrefsHelper sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthRepo(authService, sharedPreferences));
  }
}
