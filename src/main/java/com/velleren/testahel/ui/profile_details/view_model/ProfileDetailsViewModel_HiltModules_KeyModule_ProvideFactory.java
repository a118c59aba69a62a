/*
 * Exposes KeyModule's class-name string as a Factory that is shared through one lazily created
 * instance.
 */
package com.velleren.testahel.ui.profile_details.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first access. The class loader therefore creates the
    // single instance lazily and without races.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so null never enters the set.
    return Preconditions.checkNotNullFromProvides(ProfileDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
