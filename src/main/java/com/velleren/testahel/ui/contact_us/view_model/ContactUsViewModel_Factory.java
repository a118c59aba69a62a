/*
 * Creates ContactUsViewModel instances. Each get fetches a DataRepository from the stored provider
 * and passes it to newInstance, giving a new view model per call.
 */
package com.velleren.testahel.ui.contact_us.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<DataRepository> dataRepoProvider;

  public ContactUsViewModel_Factory(Provider<DataRepository> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public ContactUsViewModel get() {
    return newInstance(dataRepoProvider.get());
  }

  public static ContactUsViewModel_Factory create(Provider<DataRepository> dataRepoProvider) {
    return new ContactUsViewModel_Factory(dataRepoProvider);
  }

  /**
   * Passes the given repository to the constructor as is. Wiring code can use this or create
   * without holding a factory.
   */
  public static ContactUsViewModel newInstance(DataRepository dataRepo) {
    return new ContactUsViewModel(dataRepo);
  }
}
