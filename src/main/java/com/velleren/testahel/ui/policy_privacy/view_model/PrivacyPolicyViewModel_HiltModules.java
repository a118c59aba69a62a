/*
 * Registers PrivacyPolicyViewModel with Hilt's view-model multibindings under its fully qualified
 * class name. BindsModule adds the instance to a string-keyed map, and KeyModule adds the same
 * name to a string set.
 */
package com.velleren.testahel.ui.policy_privacy.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivacyPolicyViewModel_HiltModules {
  private PrivacyPolicyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule returns, or the key set and the map would name
     * different view models.
     */
    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.policy_privacy.view_model.PrivacyPolicyViewModel")
    public abstract ViewModel binds(PrivacyPolicyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name as a plain string to a set binding. It is separate from the map entry,
     * which holds the instance.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.policy_privacy.view_model.PrivacyPolicyViewModel";
    }
  }
}
