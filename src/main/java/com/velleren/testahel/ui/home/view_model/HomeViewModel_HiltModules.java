/*
 * Registers HomeViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * ViewModel map under its fully qualified class name. KeyModule adds that same name string to a
 * set of keys, so the map key and the key-set entry are the same literal.
 */
package com.velleren.testahel.ui.home.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.home.view_model.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.home.view_model.HomeViewModel";
    }
  }
}
