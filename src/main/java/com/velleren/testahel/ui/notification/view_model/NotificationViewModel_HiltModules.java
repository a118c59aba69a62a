/*
 * Hooks NotificationViewModel into Hilt's view-model lookup. BindsModule binds the instance into a
 * ViewModel map whose key is the fully qualified class name. KeyModule adds that identical name to
 * a set of key strings, so both modules use the same literal.
 */
package com.velleren.testahel.ui.notification.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.notification.view_model.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.notification.view_model.NotificationViewModel";
    }
  }
}
