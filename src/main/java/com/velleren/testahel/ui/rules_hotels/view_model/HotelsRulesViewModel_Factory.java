/*
 * Builds HotelsRulesViewModel instances for the injection graph. On every call get takes a
 * DataRepository from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.velleren.testahel.ui.rules_hotels.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelsRulesViewModel_Factory implements Factory<HotelsRulesViewModel> {
  private final Provider<DataRepository> dataRepoProvider;

  public HotelsRulesViewModel_Factory(Provider<DataRepository> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public HotelsRulesViewModel get() {
    return newInstance(dataRepoProvider.get());
  }

  public static HotelsRulesViewModel_Factory create(Provider<DataRepository> dataRepoProvider) {
    return new HotelsRulesViewModel_Factory(dataRepoProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without a provider.
   */
  public static HotelsRulesViewModel newInstance(DataRepository dataRepo) {
    return new HotelsRulesViewModel(dataRepo);
  }
}
