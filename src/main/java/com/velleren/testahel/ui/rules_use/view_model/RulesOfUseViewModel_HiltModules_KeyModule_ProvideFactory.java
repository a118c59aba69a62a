/*
 * Wraps KeyModule.provide as a Factory of String. get delegates to the static provide, which
 * returns the class-name key and fails through the null check if the module method returns null.
 */
package com.velleren.testahel.ui.rules_use.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RulesOfUseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RulesOfUseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RulesOfUseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this holder on the first call to create, so all callers share one factory
   * instance.
   */
  private static final class InstanceHolder {
    private static final RulesOfUseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RulesOfUseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
