/*
 * Exposes KeyModule's name string as a Dagger Factory: get delegates to the static provide, which
 * calls KeyModule.provide and passes the result through checkNotNullFromProvides so a null result
 * fails immediately.
 */
package com.velleren.testahel.ui.technical_support.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TechnicalSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TechnicalSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TechnicalSupportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized only when create first reads it, giving one shared factory instance.
   */
  private static final class InstanceHolder {
    private static final TechnicalSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TechnicalSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
