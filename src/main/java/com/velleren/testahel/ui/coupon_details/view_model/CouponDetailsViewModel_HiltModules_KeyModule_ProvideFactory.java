/*
 * Exposes the CouponDetailsViewModel key from its KeyModule in two ways: statically through
 * provide(), and as a Factory<String> whose get() delegates to it.
 */
package com.velleren.testahel.ui.coupon_details.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same instance, which holds no state.
   */
  public static CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from KeyModule.provide() throws here.
   */
  public static String provide() {
    // Yields the same class-name string used as BindsModule's @StringKey.
    return Preconditions.checkNotNullFromProvides(CouponDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
