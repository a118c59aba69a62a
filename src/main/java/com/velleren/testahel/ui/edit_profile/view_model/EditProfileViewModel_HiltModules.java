/*
 * Registers EditProfileViewModel with Dagger under its fully qualified class name. One module puts
 * the view model into a map of ViewModel keyed by that name, and the other adds the same name to a
 * set of strings.
 */
package com.velleren.testahel.ui.edit_profile.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay equal to the string KeyModule returns, or the two entries no longer
     * pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.edit_profile.view_model.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.edit_profile.view_model.EditProfileViewModel";
    }
  }
}
