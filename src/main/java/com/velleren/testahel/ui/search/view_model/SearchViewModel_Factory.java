/*
 * Builds SearchViewModel instances for Dagger. get() asks the stored DataRepository provider for a
 * repository on each call and hands it to newInstance, which calls the constructor; create wraps a
 * provider in a new factory.
 */
package com.velleren.testahel.ui.search.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public SearchViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new SearchViewModel_Factory(dataRepositoryProvider);
  }

  public static SearchViewModel newInstance(DataRepository dataRepository) {
    return new SearchViewModel(dataRepository);
  }
}
