/*
 * Supplies the AccountDetailsViewModel key string through one shared factory. create returns a
 * single instance built once, on first access to the nested holder class. get and provide both
 * return KeyModule's constant after a non-null check, which cannot fail for a literal.
 */
package com.velleren.testahel.ui.account_details.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
