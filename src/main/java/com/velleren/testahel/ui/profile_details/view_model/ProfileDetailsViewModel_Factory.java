/*
 * Creates ProfileDetailsViewModel objects for Dagger and resolves the AuthRepository through a
 * provider on each get call.
 */
package com.velleren.testahel.ui.profile_details.view_model;

import com.velleren.testahel.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailsViewModel_Factory implements Factory<ProfileDetailsViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  public ProfileDetailsViewModel_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ProfileDetailsViewModel get() {
    // Every call fetches a repository and builds a new view model. Nothing is cached here.
    return newInstance(authRepoProvider.get());
  }

  public static ProfileDetailsViewModel_Factory create(Provider<AuthRepository> authRepoProvider) {
    return new ProfileDetailsViewModel_Factory(authRepoProvider);
  }

  /**
   * Lets a caller that already holds an AuthRepository skip the provider.
   */
  public static ProfileDetailsViewModel newInstance(AuthRepository authRepo) {
    return new ProfileDetailsViewModel(authRepo);
  }
}
