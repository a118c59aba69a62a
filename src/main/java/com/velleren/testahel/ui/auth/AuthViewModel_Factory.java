/*
 * Builds AuthViewModel instances from an auth repository and a data repository. get resolves both
 * providers at call time and passes them to newInstance, so each call constructs a fresh view
 * model. create wraps the providers, and newInstance builds directly from repositories already
 * resolved.
 */
package com.velleren.testahel.ui.auth;

import com.velleren.testahel.data.repository.AuthRepository;
import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public AuthViewModel_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.authRepoProvider = authRepoProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // The argument order must match the constructor: the auth repository comes first, then the
    // data repository.
    return newInstance(authRepoProvider.get(), dataRepositoryProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new AuthViewModel_Factory(authRepoProvider, dataRepositoryProvider);
  }

  public static AuthViewModel newInstance(AuthRepository authRepo, DataRepository dataRepository) {
    return new AuthViewModel(authRepo, dataRepository);
  }
}
