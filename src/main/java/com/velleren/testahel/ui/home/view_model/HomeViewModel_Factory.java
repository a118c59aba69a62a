/*
 * Builds HomeViewModel instances for Dagger. get() asks the stored provider for a DataRepository
 * and passes it to newInstance, which calls the constructor. create only wraps the provider
 * without asking it for anything, so the repository is fetched each time get() runs.
 */
package com.velleren.testahel.ui.home.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public HomeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new HomeViewModel_Factory(dataRepositoryProvider);
  }

  public static HomeViewModel newInstance(DataRepository dataRepository) {
    return new HomeViewModel(dataRepository);
  }
}
