/*
 * Registers ReviewsViewModel for view model lookup through two Dagger modules. KeyModule adds its
 * fully qualified class name to a set of strings, and BindsModule puts the instance into a map of
 * ViewModel keyed by the same name.
 */
package com.velleren.testahel.ui.reviews.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReviewsViewModel_HiltModules {
  private ReviewsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds below, so the set entry and the map entry name the same
      // class.
      return "com.velleren.testahel.ui.reviews.view_model.ReviewsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.reviews.view_model.ReviewsViewModel")
    public abstract ViewModel binds(ReviewsViewModel vm);
  }
}
