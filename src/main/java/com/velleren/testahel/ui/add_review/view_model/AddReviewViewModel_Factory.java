/*
 * Builds AddReviewViewModel instances from a data repository provider. get resolves the provider
 * anew on each call and passes the repository to newInstance, so each call yields a new view
 * model. newInstance alone builds one view model from a repository already resolved.
 */
package com.velleren.testahel.ui.add_review.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReviewViewModel_Factory implements Factory<AddReviewViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public AddReviewViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AddReviewViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static AddReviewViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new AddReviewViewModel_Factory(dataRepositoryProvider);
  }

  public static AddReviewViewModel newInstance(DataRepository dataRepository) {
    return new AddReviewViewModel(dataRepository);
  }
}
