/*
 * Builds an EditProfileViewModel by passing it the AuthRepository obtained from a Provider. get
 * asks the provider on every call and constructs with new, so each call yields a separate view
 * model.
 */
package com.velleren.testahel.ui.edit_profile.view_model;

import com.velleren.testahel.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  public EditProfileViewModel_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(authRepoProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<AuthRepository> authRepoProvider) {
    return new EditProfileViewModel_Factory(authRepoProvider);
  }

  /**
   * Static route for callers that already hold an AuthRepository and need no provider.
   */
  public static EditProfileViewModel newInstance(AuthRepository authRepo) {
    return new EditProfileViewModel(authRepo);
  }
}
