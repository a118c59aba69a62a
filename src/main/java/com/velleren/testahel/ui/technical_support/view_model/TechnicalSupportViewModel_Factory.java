/*
 * Builds TechnicalSupportViewModel instances for Dagger. get() pulls a DataRepository from the
 * stored provider on each call and passes it to newInstance, which calls the constructor; create
 * wraps a provider in a new factory, and newInstance also builds a view model without one.
 */
package com.velleren.testahel.ui.technical_support.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicalSupportViewModel_Factory implements Factory<TechnicalSupportViewModel> {
  private final Provider<DataRepository> dataRepoProvider;

  public TechnicalSupportViewModel_Factory(Provider<DataRepository> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public TechnicalSupportViewModel get() {
    return newInstance(dataRepoProvider.get());
  }

  public static TechnicalSupportViewModel_Factory create(
      Provider<DataRepository> dataRepoProvider) {
    return new TechnicalSupportViewModel_Factory(dataRepoProvider);
  }

  public static TechnicalSupportViewModel newInstance(DataRepository dataRepo) {
    return new TechnicalSupportViewModel(dataRepo);
  }
}
