/*
 * Builds a FilterSheetViewModel from the DataRepository that a Provider supplies. get queries the
 * provider on every call and constructs with new, so no view model is ever reused between calls.
 */
package com.velleren.testahel.ui.filter_sheet.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSheetViewModel_Factory implements Factory<FilterSheetViewModel> {
  private final Provider<DataRepository> dataRepoProvider;

  public FilterSheetViewModel_Factory(Provider<DataRepository> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public FilterSheetViewModel get() {
    return newInstance(dataRepoProvider.get());
  }

  public static FilterSheetViewModel_Factory create(Provider<DataRepository> dataRepoProvider) {
    return new FilterSheetViewModel_Factory(dataRepoProvider);
  }

  /**
   * Static route for callers that already hold a DataRepository and need no provider.
   */
  public static FilterSheetViewModel newInstance(DataRepository dataRepo) {
    return new FilterSheetViewModel(dataRepo);
  }
}
