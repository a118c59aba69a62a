/*
 * Registers AboutViewModel in two multibindings. BindsModule maps its fully qualified class name
 * to the instance as a ViewModel, and KeyModule adds the same name to a set of strings. The two
 * string literals must match exactly, or the key set and the map would disagree.
 */
package com.velleren.testahel.ui.about.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.about.view_model.AboutViewModel")
    public abstract ViewModel binds(AboutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.about.view_model.AboutViewModel";
    }
  }
}
