/*
 * Adds ItemDetailsViewModel to Hilt's view-model lookup. BindsModule binds the instance into a
 * ViewModel map keyed by its fully qualified class name. KeyModule contributes the same name to a
 * string set, so the map key and the set entry are the same literal.
 */
package com.velleren.testahel.ui.item_details.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItemDetailsViewModel_HiltModules {
  private ItemDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.item_details.view_model.ItemDetailsViewModel")
    public abstract ViewModel binds(ItemDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.item_details.view_model.ItemDetailsViewModel";
    }
  }
}
