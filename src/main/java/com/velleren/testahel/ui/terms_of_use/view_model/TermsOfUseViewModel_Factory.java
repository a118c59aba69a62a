/*
 * Builds TermsOfUseViewModel instances for Dagger. get() pulls a DataRepository from the stored
 * provider on each call and passes it to newInstance, which calls the constructor; create wraps a
 * provider in a new factory.
 */
package com.velleren.testahel.ui.terms_of_use.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsOfUseViewModel_Factory implements Factory<TermsOfUseViewModel> {
  private final Provider<DataRepository> dataRepoProvider;

  public TermsOfUseViewModel_Factory(Provider<DataRepository> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public TermsOfUseViewModel get() {
    return newInstance(dataRepoProvider.get());
  }

  public static TermsOfUseViewModel_Factory create(Provider<DataRepository> dataRepoProvider) {
    return new TermsOfUseViewModel_Factory(dataRepoProvider);
  }

  public static TermsOfUseViewModel newInstance(DataRepository dataRepo) {
    return new TermsOfUseViewModel(dataRepo);
  }
}
