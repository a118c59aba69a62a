/*
 * Creates CouponDetailsViewModel instances from two providers, one for DataRepository and one for
 * AuthRepository. Each get fetches one value from each provider, data repository first, and passes
 * them to newInstance in constructor order, so every call returns a new view model.
 */
package com.velleren.testahel.ui.coupon_details.view_model;

import com.velleren.testahel.data.repository.AuthRepository;
import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailsViewModel_Factory implements Factory<CouponDetailsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public CouponDetailsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CouponDetailsViewModel get() {
    return newInstance(dataRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static CouponDetailsViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new CouponDetailsViewModel_Factory(dataRepositoryProvider, authRepositoryProvider);
  }

  public static CouponDetailsViewModel newInstance(DataRepository dataRepository,
      AuthRepository authRepository) {
    // Argument order follows the constructor: data repository first, then auth repository. Because
    // the two types differ, swapping them in create or newInstance would not compile.
    return new CouponDetailsViewModel(dataRepository, authRepository);
  }
}
