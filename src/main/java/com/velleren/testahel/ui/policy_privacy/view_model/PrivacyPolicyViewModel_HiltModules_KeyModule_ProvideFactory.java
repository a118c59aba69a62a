/*
 * Exposes KeyModule's class-name string as a Factory that is shared through one lazily created
 * instance.
 */
package com.velleren.testahel.ui.policy_privacy.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access only. The single instance is therefore
    // created lazily, and the class loader keeps that race-free.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so null cannot reach the set.
    return Preconditions.checkNotNullFromProvides(PrivacyPolicyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
