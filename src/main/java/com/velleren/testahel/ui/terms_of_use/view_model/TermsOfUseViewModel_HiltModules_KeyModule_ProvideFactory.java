/*
 * Exposes KeyModule's name string as a Dagger Factory: get delegates to the static provide, which
 * calls KeyModule.provide and checks the result with checkNotNullFromProvides.
 */
package com.velleren.testahel.ui.terms_of_use.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TermsOfUseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized only when create first reads it, so every caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
