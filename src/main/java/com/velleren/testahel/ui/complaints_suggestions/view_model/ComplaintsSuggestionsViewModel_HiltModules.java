/*
 * Registers ComplaintsSuggestionsViewModel with Hilt in two ways. KeyModule adds the view model's
 * fully qualified class name to a set of strings. BindsModule puts the view model into a map of
 * ViewModel bindings under that same name, so a lookup by class name finds it.
 */
package com.velleren.testahel.ui.complaints_suggestions.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ComplaintsSuggestionsViewModel_HiltModules {
  private ComplaintsSuggestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds below, so the set entry and the map entry share
      // one key.
      return "com.velleren.testahel.ui.complaints_suggestions.view_model.ComplaintsSuggestionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.complaints_suggestions.view_model.ComplaintsSuggestionsViewModel")
    public abstract ViewModel binds(ComplaintsSuggestionsViewModel vm);
  }
}
