/*
 * Makes NotificationViewModel instances for Dagger. get() requests a DataRepository from the
 * stored provider and passes it to newInstance, which calls the constructor. create stores the
 * provider without asking it for anything, so a fresh request to the provider happens on each
 * get().
 */
package com.velleren.testahel.ui.notification.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public NotificationViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new NotificationViewModel_Factory(dataRepositoryProvider);
  }

  public static NotificationViewModel newInstance(DataRepository dataRepository) {
    return new NotificationViewModel(dataRepository);
  }
}
