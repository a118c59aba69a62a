/*
 * Creates ItemDetailsViewModel instances for Dagger. get() takes a DataRepository from the stored
 * provider and hands it to newInstance, which runs the constructor. create wraps the provider
 * without asking it for anything, so a repository is requested on every get() call and not when
 * the factory is built.
 */
package com.velleren.testahel.ui.item_details.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailsViewModel_Factory implements Factory<ItemDetailsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public ItemDetailsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ItemDetailsViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static ItemDetailsViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new ItemDetailsViewModel_Factory(dataRepositoryProvider);
  }

  public static ItemDetailsViewModel newInstance(DataRepository dataRepository) {
    return new ItemDetailsViewModel(dataRepository);
  }
}
