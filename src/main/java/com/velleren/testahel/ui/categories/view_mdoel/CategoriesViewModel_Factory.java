/*
 * Builds CategoriesViewModel instances on demand, taking a DataRepository from the held Provider
 * for each one; create is a static shorthand for the constructor.
 */
package com.velleren.testahel.ui.categories.view_mdoel;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public CategoriesViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Every get() constructs a new view model and fetches the repository again, so nothing is cached
   * here.
   */
  @Override
  public CategoriesViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new CategoriesViewModel_Factory(dataRepositoryProvider);
  }

  /**
   * Constructs from a repository already in hand, bypassing the provider.
   */
  public static CategoriesViewModel newInstance(DataRepository dataRepository) {
    return new CategoriesViewModel(dataRepository);
  }
}
