/*
 * Creates AboutViewModel instances through constructor injection, pulling a DataRepository from
 * its provider on every get(). No null check is applied, since a constructor call cannot return
 * null.
 */
package com.velleren.testahel.ui.about.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<DataRepository> dataRepoProvider;

  public AboutViewModel_Factory(Provider<DataRepository> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(dataRepoProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<DataRepository> dataRepoProvider) {
    return new AboutViewModel_Factory(dataRepoProvider);
  }

  public static AboutViewModel newInstance(DataRepository dataRepo) {
    // newInstance is static, so a caller that already holds a DataRepository can build the view
    // model without a factory.
    return new AboutViewModel(dataRepo);
  }
}
