/*
 * Exposes KeyModule.provide as a Factory of the view model's key string and shares one stateless
 * instance of itself.
 */
package com.velleren.testahel.ui.brand_coupon_code.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandCouponCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's instance, which the JVM creates only when InstanceHolder is first
   * touched, here on the first create() call.
   */
  public static BrandCouponCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method and fails through Preconditions if it ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrandCouponCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BrandCouponCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandCouponCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
