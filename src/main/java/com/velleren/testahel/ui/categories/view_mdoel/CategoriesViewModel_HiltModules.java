/*
 * Registers CategoriesViewModel through two Dagger multibinding modules. One binds the class into
 * a map of ViewModel keyed by its fully qualified name, and the other adds the same name to a set
 * of strings.
 */
package com.velleren.testahel.ui.categories.view_mdoel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key includes the package name exactly as spelled and must match KeyModule.provide
     * character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.categories.view_mdoel.CategoriesViewModel")
    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.categories.view_mdoel.CategoriesViewModel";
    }
  }
}
