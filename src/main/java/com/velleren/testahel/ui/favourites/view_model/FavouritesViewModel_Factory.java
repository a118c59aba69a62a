/*
 * Creates FavouritesViewModel instances from a DataRepository Provider. get reads the provider
 * each time and constructs a new view model, while create only wraps the provider without building
 * anything.
 */
package com.velleren.testahel.ui.favourites.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public FavouritesViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public FavouritesViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static FavouritesViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new FavouritesViewModel_Factory(dataRepositoryProvider);
  }

  /**
   * Skips the provider when the caller already has a DataRepository.
   */
  public static FavouritesViewModel newInstance(DataRepository dataRepository) {
    return new FavouritesViewModel(dataRepository);
  }
}
