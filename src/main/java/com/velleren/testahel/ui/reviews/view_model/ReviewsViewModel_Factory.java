/*
 * Builds ReviewsViewModel instances for the injection graph. get pulls a DataRepository from the
 * stored provider on every call and passes it to newInstance, which only calls the constructor.
 */
package com.velleren.testahel.ui.reviews.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public ReviewsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ReviewsViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static ReviewsViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new ReviewsViewModel_Factory(dataRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static ReviewsViewModel newInstance(DataRepository dataRepository) {
    return new ReviewsViewModel(dataRepository);
  }
}
