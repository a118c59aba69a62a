/*
 * Registers BrandCouponCodeViewModel through two Dagger multibinding modules. One binds the class
 * into a map of ViewModel keyed by its fully qualified name, and the other adds that same name to
 * a set of strings. Neither holding class can be instantiated.
 */
package com.velleren.testahel.ui.brand_coupon_code.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrandCouponCodeViewModel_HiltModules {
  private BrandCouponCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide below; moving
     * or renaming the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.brand_coupon_code.view_model.BrandCouponCodeViewModel")
    public abstract ViewModel binds(BrandCouponCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.brand_coupon_code.view_model.BrandCouponCodeViewModel";
    }
  }
}
