/*
 * Registers ChangePasswordViewModel through two Dagger multibinding modules. One binds the class
 * into a map of ViewModel keyed by its fully qualified name, and the other adds that same name to
 * a set of strings.
 */
package com.velleren.testahel.ui.change_password.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must remain identical to the string KeyModule.provide returns; moving or renaming
     * the class requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.change_password.view_model.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.change_password.view_model.ChangePasswordViewModel";
    }
  }
}
