/*
 * Supplies the AuthViewModel key string. Both get() and the static provide() forward to
 * AuthViewModel_HiltModules.KeyModule.provide() and fail on a null result, while create() returns
 * one shared instance that the holder class builds on first use.
 */
package com.velleren.testahel.ui.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Yields the same class-name string used as BindsModule's @StringKey.
    return Preconditions.checkNotNullFromProvides(AuthViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
