/*
 * Builds ChangePasswordViewModel instances on demand, taking an AuthRepository from the held
 * Provider for each one; create is a static shorthand for the constructor.
 */
package com.velleren.testahel.ui.change_password.view_model;

import com.velleren.testahel.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  public ChangePasswordViewModel_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  /**
   * Every get() constructs a new view model and fetches the repository again, so this factory
   * keeps no instance.
   */
  @Override
  public ChangePasswordViewModel get() {
    return newInstance(authRepoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<AuthRepository> authRepoProvider) {
    return new ChangePasswordViewModel_Factory(authRepoProvider);
  }

  /**
   * Constructs from a repository already in hand, bypassing the provider.
   */
  public static ChangePasswordViewModel newInstance(AuthRepository authRepo) {
    return new ChangePasswordViewModel(authRepo);
  }
}
