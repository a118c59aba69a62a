/*
 * Builds AccountDetailsViewModel instances from an auth repository and a data repository. get
 * resolves both providers at call time and passes the results to newInstance, so each get call
 * constructs a new view model. create wraps the two providers, and newInstance builds one view
 * model directly from repositories already resolved.
 */
package com.velleren.testahel.ui.account_details.view_model;

import com.velleren.testahel.data.repository.AuthRepository;
import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public AccountDetailsViewModel_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.authRepoProvider = authRepoProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // The argument order must match the constructor: auth repository first, then data repository.
    return newInstance(authRepoProvider.get(), dataRepositoryProvider.get());
  }

  public static AccountDetailsViewModel_Factory create(
      Provider<AuthRepository> authRepoProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new AccountDetailsViewModel_Factory(authRepoProvider, dataRepositoryProvider);
  }

  public static AccountDetailsViewModel newInstance(AuthRepository authRepo,
      DataRepository dataRepository) {
    return new AccountDetailsViewModel(authRepo, dataRepository);
  }
}
