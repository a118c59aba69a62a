/*
 * Registers TechnicalSupportViewModel with Hilt's view-model multibindings. KeyModule contributes
 * the class's qualified name to a set of strings, while BindsModule binds the
 * TechnicalSupportViewModel into a ViewModel map under that same name, so both literals must
 * match. Private constructors keep the holder and modules from being instantiated.
 */
package com.velleren.testahel.ui.technical_support.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TechnicalSupportViewModel_HiltModules {
  private TechnicalSupportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.technical_support.view_model.TechnicalSupportViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.technical_support.view_model.TechnicalSupportViewModel")
    public abstract ViewModel binds(TechnicalSupportViewModel vm);
  }
}
