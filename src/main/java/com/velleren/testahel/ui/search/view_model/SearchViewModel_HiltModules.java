/*
 * Registers SearchViewModel with Hilt's view-model multibindings. KeyModule adds the class's
 * qualified name to a set of strings, and BindsModule maps that same name to the SearchViewModel
 * as a ViewModel, so the two literals must match exactly.
 */
package com.velleren.testahel.ui.search.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.search.view_model.SearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.search.view_model.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
