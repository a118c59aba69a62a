/*
 * Registers ProfileDetailsViewModel with Hilt's view-model multibindings under its fully qualified
 * class name. BindsModule adds the instance to a string-keyed map, and KeyModule adds the same
 * name to a string set.
 */
package com.velleren.testahel.ui.profile_details.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileDetailsViewModel_HiltModules {
  private ProfileDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns. If they differ, the key set and the
     * map no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.profile_details.view_model.ProfileDetailsViewModel")
    public abstract ViewModel binds(ProfileDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name as a plain string to a set binding. It is separate from the map entry,
     * which carries the instance.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.profile_details.view_model.ProfileDetailsViewModel";
    }
  }
}
