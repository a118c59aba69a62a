/*
 * Registers CouponDetailsViewModel with Hilt. KeyModule contributes the view model's fully
 * qualified class name to a set of strings, and BindsModule maps that same string to the view
 * model in a map of ViewModel bindings.
 */
package com.velleren.testahel.ui.coupon_details.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CouponDetailsViewModel_HiltModules {
  private CouponDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds below so the set entry and the map entry share
      // one key.
      return "com.velleren.testahel.ui.coupon_details.view_model.CouponDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.coupon_details.view_model.CouponDetailsViewModel")
    public abstract ViewModel binds(CouponDetailsViewModel vm);
  }
}
