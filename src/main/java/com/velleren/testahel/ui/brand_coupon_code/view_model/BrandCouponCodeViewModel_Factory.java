/*
 * Builds BrandCouponCodeViewModel instances on demand, taking a DataRepository from the held
 * Provider for each one; create is a static shorthand for the constructor.
 */
package com.velleren.testahel.ui.brand_coupon_code.view_model;

import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandCouponCodeViewModel_Factory implements Factory<BrandCouponCodeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public BrandCouponCodeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Every get() constructs a new view model and fetches the repository again, so this factory
   * caches nothing itself.
   */
  @Override
  public BrandCouponCodeViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static BrandCouponCodeViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new BrandCouponCodeViewModel_Factory(dataRepositoryProvider);
  }

  /**
   * Constructs from a repository already in hand, bypassing the provider entirely.
   */
  public static BrandCouponCodeViewModel newInstance(DataRepository dataRepository) {
    return new BrandCouponCodeViewModel(dataRepository);
  }
}
