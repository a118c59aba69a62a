/*
 * Builds RulesOfUseViewModel instances for the injection graph. get takes a DataRepository from
 * the stored provider on each call and passes it to newInstance, which only invokes the
 * constructor.
 */
package com.velleren.testahel.ui.rules_use.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesOfUseViewModel_Factory implements Factory<RulesOfUseViewModel> {
  private final Provider<DataRepository> dataRepoProvider;

  public RulesOfUseViewModel_Factory(Provider<DataRepository> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public RulesOfUseViewModel get() {
    return newInstance(dataRepoProvider.get());
  }

  public static RulesOfUseViewModel_Factory create(Provider<DataRepository> dataRepoProvider) {
    return new RulesOfUseViewModel_Factory(dataRepoProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without a provider.
   */
  public static RulesOfUseViewModel newInstance(DataRepository dataRepo) {
    return new RulesOfUseViewModel(dataRepo);
  }
}
