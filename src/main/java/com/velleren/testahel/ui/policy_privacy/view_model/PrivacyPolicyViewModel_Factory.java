/*
 * Creates PrivacyPolicyViewModel objects for Dagger and takes the DataRepository from a provider
 * on each get call.
 */
package com.velleren.testahel.ui.policy_privacy.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<DataRepository> dataRepoProvider;

  public PrivacyPolicyViewModel_Factory(Provider<DataRepository> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // A repository is fetched and a new view model is built on every call. This factory keeps no
    // instance.
    return newInstance(dataRepoProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(Provider<DataRepository> dataRepoProvider) {
    return new PrivacyPolicyViewModel_Factory(dataRepoProvider);
  }

  /**
   * Skips the provider when the caller already has a repository.
   */
  public static PrivacyPolicyViewModel newInstance(DataRepository dataRepo) {
    return new PrivacyPolicyViewModel(dataRepo);
  }
}
