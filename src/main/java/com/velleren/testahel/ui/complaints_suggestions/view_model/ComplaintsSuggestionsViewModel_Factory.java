/*
 * Builds ComplaintsSuggestionsViewModel instances from a DataRepository provider held in a final
 * field.
 */
package com.velleren.testahel.ui.complaints_suggestions.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintsSuggestionsViewModel_Factory implements Factory<ComplaintsSuggestionsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public ComplaintsSuggestionsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ComplaintsSuggestionsViewModel get() {
    // Pulls a repository from the provider on every call and passes it to newInstance, so each get
    // returns a new view model.
    return newInstance(dataRepositoryProvider.get());
  }

  public static ComplaintsSuggestionsViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new ComplaintsSuggestionsViewModel_Factory(dataRepositoryProvider);
  }

  /**
   * Static so wiring code can construct the view model from an existing repository without holding
   * a factory.
   */
  public static ComplaintsSuggestionsViewModel newInstance(DataRepository dataRepository) {
    return new ComplaintsSuggestionsViewModel(dataRepository);
  }
}
