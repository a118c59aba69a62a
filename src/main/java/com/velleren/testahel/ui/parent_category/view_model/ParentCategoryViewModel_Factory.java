/*
 * Creates ParentCategoryViewModel objects for Dagger and resolves the DataRepository through a
 * provider each time get is called.
 */
package com.velleren.testahel.ui.parent_category.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentCategoryViewModel_Factory implements Factory<ParentCategoryViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public ParentCategoryViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ParentCategoryViewModel get() {
    // Every call asks the provider for a repository and builds a new view model. Nothing is cached
    // here.
    return newInstance(dataRepositoryProvider.get());
  }

  public static ParentCategoryViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new ParentCategoryViewModel_Factory(dataRepositoryProvider);
  }

  /**
   * Use this when a repository is already at hand, because it skips the provider.
   */
  public static ParentCategoryViewModel newInstance(DataRepository dataRepository) {
    return new ParentCategoryViewModel(dataRepository);
  }
}
